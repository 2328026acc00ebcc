/*
 * Shows the sound and vibration switches and reflects their stored state. onCreate looks up the
 * rows, labels and icons and reads isSoundOn and isVibrationOn from the shared preferences file,
 * each defaulting to true. It draws them through refreshViews, then attaches a
 * SettingsClickListener with its own integer code to the back icon and to each row and label.
 * refreshViews reads only the soundOn and vibrationOn fields, so any code that changes those
 * fields must call it again for the screen to follow.
 */
package com.soldemex.country.flags.capitals.quiz;

import androidx.core.content.res.ResourcesCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.SettingsClickListener;

public class Settings extends AppCompatActivity
{	public ImageView soundIcon;
	public ImageView vibrationIcon;
	/**
	 * The initial true is replaced in onCreate by the stored value. This class only ever assigns
	 * these boxed fields from primitive booleans, so they are never null here.
	 */
	public Boolean soundOn = true;
	public Boolean vibrationOn = true;
	public TextView soundLabel;
	public TextView vibrationLabel;
	public RelativeLayout row3Layout;
	public RelativeLayout row5Layout;
	public SharedPreferences prefs;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);

		soundIcon = findViewById(R.id.row2LeftImage);
		vibrationIcon = findViewById(R.id.row4LeftImage);

		soundLabel = findViewById(R.id.row2Label);
		vibrationLabel = findViewById(R.id.row4Label);

		final RelativeLayout row2Layout = findViewById(R.id.row2);
		final RelativeLayout row4Layout = findViewById(R.id.row4);
		row3Layout = findViewById(R.id.row3);
		row5Layout = findViewById(R.id.row5);

		final ImageView backIcon = findViewById(R.id.backIcon_Settings);
		backIcon.setOnClickListener(new SettingsClickListener(Settings.this, 0));

		// Same file name as Result uses, so these switches share a store with quiz progress.
		prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		soundOn = prefs.getBoolean("isSoundOn", true);
		vibrationOn = prefs.getBoolean("isVibrationOn", true);

		// Must follow the view lookups and the prefs reads, since refreshViews dereferences all
		// four views and renders whatever the two flags currently hold.
		refreshViews();

		// Each listener receives this activity and an integer code from 0 to 6. The code is the
		// only thing that tells the seven listeners apart.
		row2Layout.setOnClickListener(new SettingsClickListener(Settings.this, 1));

		row3Layout.setOnClickListener(new SettingsClickListener(Settings.this, 2));
		soundLabel.setOnClickListener(new SettingsClickListener(Settings.this, 3));

		row5Layout.setOnClickListener(new SettingsClickListener(Settings.this, 4));
		vibrationLabel.setOnClickListener(new SettingsClickListener(Settings.this, 5));
		row4Layout.setOnClickListener(new SettingsClickListener(Settings.this, 6));
	}

	public final void refreshViews()
	{	if(soundOn)
			{soundLabel.setText(getResources().getString(R.string.sound_on));
			 // Icons are set as the view background, not the image source. Passing a null theme
			 // loads the drawable without applying theme attributes.
			 soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sound_icon, null));
			}
		else
			{soundLabel.setText(getResources().getString(R.string.sound_off));
			 soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sound_off_icon, null));
			}
		if(vibrationOn)
			{vibrationLabel.setText(getResources().getString(R.string.vibration_on));
			 vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibration_icon, null));
			}
		else
			{vibrationLabel.setText(getResources().getString(R.string.vibration_off));
			 vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibration_off, null));
			}
	}
}

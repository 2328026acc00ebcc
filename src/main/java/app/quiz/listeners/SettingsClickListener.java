/*
 * Handles taps on the settings screen, one action code per listener instance. Some codes flip the
 * sound or vibration flag, save it and redraw the screen. Others close the screen, open About, or
 * show a confirmation dialog whose confirm button is handled by DialogClickHandler with code 22.
 * The flags and preferences live on the Settings activity, which must have prefs ready before any
 * toggle runs.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import alerts.AlertParams;
import DialogBuilders.DialogBuilder;
import com.soldemex.country.flags.capitals.quiz.About;
import com.soldemex.country.flags.capitals.quiz.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int i) {
        this.action = i;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.settings.finish();
                break;
            case 1:
                Settings settings = this.settings;
                settings.startActivity(new Intent(settings, About.class));
                break;
            case 2:
                // Codes 2 and 3 run the identical toggle. The flag flips first, is saved under
                // isSoundOn, and then refreshViews redraws from the new value.
                this.settings.soundOn = !this.settings.soundOn;
                this.settings.prefs.edit().putBoolean("isSoundOn", this.settings.soundOn).apply();
                Settings settings2 = this.settings;
                settings2.refreshViews();
                break;
            case 3:
                this.settings.soundOn = !this.settings.soundOn;
                this.settings.prefs.edit().putBoolean("isSoundOn", this.settings.soundOn).apply();
                Settings settings3 = this.settings;
                settings3.refreshViews();
                break;
            case 4:
                // Codes 4 and 5 repeat the same flip, save and redraw steps for vibration, using
                // the key isVibrationOn.
                this.settings.vibrationOn = !this.settings.vibrationOn;
                this.settings.prefs.edit().putBoolean("isVibrationOn", this.settings.vibrationOn).apply();
                Settings settings4 = this.settings;
                settings4.refreshViews();
                break;
            case 5:
                this.settings.vibrationOn = !this.settings.vibrationOn;
                this.settings.prefs.edit().putBoolean("isVibrationOn", this.settings.vibrationOn).apply();
                Settings settings5 = this.settings;
                settings5.refreshViews();
                break;
            default:
                // Any code outside 0 to 5 opens this confirmation. The negative button has no
                // listener and only closes the dialog, so only confirming triggers further work.
                Settings settings6 = this.settings;
                DialogBuilder dialogBuilder = new DialogBuilder(settings6);
                AlertParams alertParams = dialogBuilder.params;
                alertParams.iconId = 2131755413;
                dialogBuilder.setTitle(2131952033);
                alertParams.message = settings6.getString(2131952034);
                dialogBuilder.setNegativeButton(2131951708, null);
                dialogBuilder.setPositiveButton(2131951958, new DialogClickHandler(this, 22));
                dialogBuilder.show();
                break;
        }
    }
}

/*
 * Shows the end-of-quiz summary and updates stored progress. onCreate reads the score, total,
 * league name and playing time from the launching Intent, fills the result, percentage, points,
 * league and timer views, and, on a perfect score in one of the listed leagues or levels, stores a
 * 1 under that league's key in the shared preferences file. It then rereads every one of those 32
 * keys, counts how many are set in four groups, and writes the four totals back. Because the
 * totals are recounted from the stored flags each time, they never drift from the flags
 * themselves. Unlimited mode skips the percentage and the achievement step.
 */
package com.soldemex.country.flags.capitals.quiz;

import QuizTextHelper.ProgressTextAppender;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.CityListLoader;

public class Result extends AppCompatActivity
{	public String leagueName;
	/**
	 * Opened in onCreate on the same file name that Settings opens, so achievement flags, the
	 * solved totals and the sound and vibration switches all live in one private store.
	 */
	public SharedPreferences preferences;
	public final int defaultHints = 20;

	/**
	 * Precondition: the "league" extra must be present, because leagueName is used with
	 * equalsIgnoreCase throughout with no null check. Missing int and long extras fall back to 0.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_layout);

		Intent resultIntent = getIntent();
		// The key must match the sender's key character for character; any mismatch silently
		// yields 0 correct answers.
		int correctAnswers = resultIntent.getIntExtra("corect answers", 0);
		int totalAnswers = resultIntent.getIntExtra("total answers", 0);
		leagueName = resultIntent.getStringExtra("league");
		long playingTime = resultIntent.getLongExtra("time", 0);
		int hints = resultIntent.getIntExtra("hints", 0);

		preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);



		TextView result_text = findViewById(R.id.result);
		TextView percent_text = findViewById(R.id.extra_text_result);
		TextView points_text = findViewById(R.id.points_text_result);

		TextView league_text = findViewById(R.id.league);
		Chronometer chr = findViewById(R.id.playing_time);


		// The Chronometer's default text is MM:SS under an hour and H:MM:SS from an hour on.
		// Prefixing "00:" below 3600000 ms makes both cases show an hours field, provided
		// playingTime is the elapsed milliseconds. For example, 125000 ms shows as 02:05 and so as
		// 00:02:05.
		if(playingTime < 3600000)
		{
			chr.setFormat("00:%s");
		}

		// The match is case-insensitive, so the "Unlimited" name checked in the title chain below
		// also lands in the else branch here.
		if(leagueName.equalsIgnoreCase("unlimited") == false) {
			// Both operands are cast to double, so 7 of 10 gives 70.0 rather than integer
			// division's 0. A total of 0 gives NaN or Infinity instead of throwing.
			double percentFloat = ((double) correctAnswers / (double) totalAnswers) * 100.00;

			// Only an exact match counts as perfect, and then the league's own key is set to 1.
			// Names not listed here, such as the mode names handled further down, get the
			// excellent text but store nothing. The match ignores case, but the key written always
			// uses the canonical spelling, which is the spelling the counters below read.
			if (correctAnswers == totalAnswers) {
				CityListLoader.setResultText(Result.this, R.string.excellent, result_text);

				//write the achievemnt to sharedPreferences
				if (leagueName.equalsIgnoreCase("North AmericaFlags"))
				{	ProgressTextAppender.putInt(preferences, "North AmericaFlags", 1);
				}
				else if (leagueName.equalsIgnoreCase("South AmericaFlags"))
				{	ProgressTextAppender.putInt(preferences, "South AmericaFlags", 1);
				}
				else if (leagueName.equalsIgnoreCase("AsiaFlags"))
				{	ProgressTextAppender.putInt(preferences, "AsiaFlags", 1);
				}
				else if (leagueName.equalsIgnoreCase("AfricaFlags"))
				{	ProgressTextAppender.putInt(preferences, "AfricaFlags", 1);
				}
				else if (leagueName.equalsIgnoreCase("AustraliaFlags"))
				{	ProgressTextAppender.putInt(preferences, "AustraliaFlags", 1);
				}

				else if (leagueName.equalsIgnoreCase("North AmericaCities"))
				{	ProgressTextAppender.putInt(preferences, "North AmericaCities", 1);
				}
				else if (leagueName.equalsIgnoreCase("South AmericaCities"))
				{	ProgressTextAppender.putInt(preferences, "South AmericaCities", 1);
				}
				else if (leagueName.equalsIgnoreCase("AsiaCities"))
				{	ProgressTextAppender.putInt(preferences, "AsiaCities", 1);
				}
				else if (leagueName.equalsIgnoreCase("AfricaCities"))
				{	ProgressTextAppender.putInt(preferences, "AfricaCities", 1);
				}
				else if (leagueName.equalsIgnoreCase("AustraliaCities"))
				{	ProgressTextAppender.putInt(preferences, "AustraliaCities", 1);
				}

				else if (leagueName.equalsIgnoreCase("EuropaFlags"))
				{	ProgressTextAppender.putInt(preferences, "EuropaFlags", 1);
				}
				else if (leagueName.equalsIgnoreCase("EuropaCities"))
				{	ProgressTextAppender.putInt(preferences, "EuropaCities", 1);
				}

				else if (leagueName.equalsIgnoreCase("LevelFlags1"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags1", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags2"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags2", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags3"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags3", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags4"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags4", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags5"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags5", 1);
				}

				else if (leagueName.equalsIgnoreCase("LevelFlags6"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags6", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags7"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags7", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags8"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags8", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags9"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags9", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelFlags10"))
				{	ProgressTextAppender.putInt(preferences, "LevelFlags10", 1);
				}

				else if (leagueName.equalsIgnoreCase("LevelCities1"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities1", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities2"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities2", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities3"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities3", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities4"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities4", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities5"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities5", 1);
				}

				else if (leagueName.equalsIgnoreCase("LevelCities6"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities6", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities7"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities7", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities8"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities8", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities9"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities9", 1);
				}
				else if (leagueName.equalsIgnoreCase("LevelCities10"))
				{	ProgressTextAppender.putInt(preferences, "LevelCities10", 1);
				}

			} else {
				// With any score short of the total, no flag is written, so the counts below only
				// recount what earlier runs stored.
				CityListLoader.setResultText(Result.this, R.string.not_excellent, result_text);
			}

			// %.2f uses the default locale, so 2 of 3 shows as 66.67% or, where the comma is the
			// decimal separator, 66,67%.
			String pointsForDispaly = correctAnswers + " / " + totalAnswers;
			percent_text.setText(String.format("%.2f", percentFloat).concat("%"));
			points_text.setText(pointsForDispaly);
		}
		else {	percent_text.setText("-- %");
				// Unlimited mode has no fixed total, so the percentage is a placeholder and the
				// points line pairs the count with the localized unlimited label. No achievement
				// flag is written on this path.
				String pointsForDispaly = correctAnswers + " / " + getResources().getString(R.string.unlimited);
				points_text.setText(pointsForDispaly);

				result_text.setText(getResources().getString(R.string.number_of_clean));

			}

		// Chooses the title shown in league_text. This chain runs for every league, unlimited
		// included. A name matching none of the cases leaves league_text as the layout defined it.
		if(leagueName.equalsIgnoreCase("Play Time"))
		{
			CityListLoader.setResultText(Result.this, R.string.playtime, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Play No Mistakes"))
		{
			CityListLoader.setResultText(Result.this, R.string.play_noMistakes, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Free Play"))
		{
			CityListLoader.setResultText(Result.this, R.string.play_free, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Unlimited"))
		{
			CityListLoader.setResultText(Result.this, R.string.unlimited, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Fun Facts"))
		{
			CityListLoader.setResultText(Result.this, R.string.fun_facts, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Questions"))
		{
			CityListLoader.setResultText(Result.this, R.string.questions_mode, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Population"))
		{
			CityListLoader.setResultText(Result.this, R.string.population_mode, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Country Territory"))
		{
			CityListLoader.setResultText(Result.this, R.string.area_mode, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Six Flags"))
		{
			CityListLoader.setResultText(Result.this, R.string.six_flags, league_text);
		}
		else if(leagueName.equalsIgnoreCase("Landmarks"))
		{
			CityListLoader.setResultText(Result.this, R.string.landmarks, league_text);
		}
		else if(leagueName.equalsIgnoreCase("SurfaceArea"))
		{
			CityListLoader.setResultText(Result.this, R.string.surface_area, league_text);
		}

		else if(leagueName.equalsIgnoreCase("LevelFlags1"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags1, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags2"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags2, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags3"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags3, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags4"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags4, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags5"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags5, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags6"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags6, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags7"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags7, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags8"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags8, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags9"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags9, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelFlags10"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags10, league_text);
		}

		else if(leagueName.equalsIgnoreCase("LevelCities1"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags1, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities2"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags2, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities3"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags3, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities4"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags4, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities5"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags5, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities6"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags6, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities7"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags7, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities8"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags8, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities9"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags9, league_text);
		}
		else if(leagueName.equalsIgnoreCase("LevelCities10"))
		{	CityListLoader.setResultText(Result.this, R.string.levelFlags10, league_text);
		}

		else if (leagueName.equalsIgnoreCase("North AmericaFlags"))
		{	CityListLoader.setResultText(Result.this, R.string.north_america, league_text);
		}
		else if (leagueName.equalsIgnoreCase("South AmericaFlags"))
		{	CityListLoader.setResultText(Result.this, R.string.south_america, league_text);
		}
		else if (leagueName.equalsIgnoreCase("AsiaFlags"))
		{	CityListLoader.setResultText(Result.this, R.string.asia, league_text);
		}
		else if (leagueName.equalsIgnoreCase("AfricaFlags"))
		{	CityListLoader.setResultText(Result.this, R.string.africa, league_text);
		}
		else if (leagueName.equalsIgnoreCase("AustraliaFlags"))
		{	CityListLoader.setResultText(Result.this, R.string.australia, league_text);
		}
		else if (leagueName.equalsIgnoreCase("EuropaFlags"))
		{	CityListLoader.setResultText(Result.this, R.string.europa, league_text);
		}

		else if (leagueName.equalsIgnoreCase("North AmericaCities"))
		{	CityListLoader.setResultText(Result.this, R.string.north_america, league_text);
		}
		else if (leagueName.equalsIgnoreCase("South AmericaCities"))
		{	CityListLoader.setResultText(Result.this, R.string.south_america, league_text);
		}
		else if (leagueName.equalsIgnoreCase("AsiaCities"))
		{	CityListLoader.setResultText(Result.this, R.string.asia, league_text);
		}
		else if (leagueName.equalsIgnoreCase("AfricaCities"))
		{	CityListLoader.setResultText(Result.this, R.string.africa, league_text);
		}
		else if (leagueName.equalsIgnoreCase("AustraliaCities"))
		{	CityListLoader.setResultText(Result.this, R.string.australia, league_text);
		}
		else if (leagueName.equalsIgnoreCase("EuropaCities"))
		{	CityListLoader.setResultText(Result.this, R.string.europa, league_text);
		}

		// Runs after setFormat, so the "00:" prefix, when chosen, applies to the time shown.
		CityListLoader.setChronometerElapsed(playingTime, chr);

		// count the solved leagues and levels and store the totals
		int numberOfSolvedCountryFlags = 0;

		// A key counts only when it holds exactly 1, and a missing key reads as 0. These reads
		// follow the achievement step, so a flag stored there in this run is counted. For example,
		// perfecting AsiaFlags as the third continent makes this total 3. The range is 0 to 6.
		if(preferences.getInt("North AmericaFlags", 0) == 1) {	numberOfSolvedCountryFlags++;
			}
		if(preferences.getInt("South AmericaFlags", 0) == 1) {	numberOfSolvedCountryFlags++;
			}
		if(preferences.getInt("AsiaFlags", 0) == 1) {	numberOfSolvedCountryFlags++;
			}
		if(preferences.getInt("AfricaFlags", 0) == 1) {	numberOfSolvedCountryFlags++;
			}
		if(preferences.getInt("AustraliaFlags", 0) == 1) {	numberOfSolvedCountryFlags++;
			}
		if(preferences.getInt("EuropaFlags", 0) == 1) {	numberOfSolvedCountryFlags++;
			}


		// Same scheme for the six capital-city continent keys, giving 0 to 6.
		int numberOfSolvedCapitalCities = 0;

		if(preferences.getInt("North AmericaCities", 0) == 1) {	numberOfSolvedCapitalCities++;
			}
		if(preferences.getInt("South AmericaCities", 0) == 1) {	numberOfSolvedCapitalCities++;
		}
		if(preferences.getInt("AsiaCities", 0) == 1) {	numberOfSolvedCapitalCities++;
		}
		if(preferences.getInt("AfricaCities", 0) == 1) {	numberOfSolvedCapitalCities++;
		}
		if(preferences.getInt("AustraliaCities", 0) == 1) {	numberOfSolvedCapitalCities++;
		}
		if(preferences.getInt("EuropaCities", 0) == 1) {	numberOfSolvedCapitalCities++;
		}


		// Ten flag levels, so this total ends between 0 and 10.
		int numberOfSolvedCountryFlagsLevels = 0;

		if(preferences.getInt("LevelFlags1", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
			}
		if(preferences.getInt("LevelFlags2", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
			}
		if(preferences.getInt("LevelFlags3", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
			}
		if(preferences.getInt("LevelFlags4", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
			}
		if(preferences.getInt("LevelFlags5", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
			}

		if(preferences.getInt("LevelFlags6", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
		}
		if(preferences.getInt("LevelFlags7", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
		}
		if(preferences.getInt("LevelFlags8", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
		}
		if(preferences.getInt("LevelFlags9", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
		}
		if(preferences.getInt("LevelFlags10", 0) == 1) {	numberOfSolvedCountryFlagsLevels++;
		}

		// Ten city levels, also 0 to 10.
		int numberOfSolvedCapitalCitiesLevels = 0;

		if(preferences.getInt("LevelCities1", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities2", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities3", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities4", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities5", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities6", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities7", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities8", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities9", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}
		if(preferences.getInt("LevelCities10", 0) == 1) {	numberOfSolvedCapitalCitiesLevels++;
		}

		// Totals overwrite the stored values rather than adding to them, so perfecting an already
		// solved league again leaves every total unchanged.
		ProgressTextAppender.putInt(preferences, "numberOfSolvedCountryFlags", numberOfSolvedCountryFlags);
		ProgressTextAppender.putInt(preferences, "numberOfSolvedCapitalCities", numberOfSolvedCapitalCities);
		ProgressTextAppender.putInt(preferences, "numberOfSolvedCountryFlagsLevels", numberOfSolvedCountryFlagsLevels);
		ProgressTextAppender.putInt(preferences, "numberOfSolvedCapitalCitiesLevels", numberOfSolvedCapitalCitiesLevels);

	}

	/**
	 * Adds nothing to the base class teardown.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();

	}
}

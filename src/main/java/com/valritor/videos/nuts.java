/*
 * Static helpers that connect the game to Android. They launch intents, read display density, time
 * and launch data, set the screen-on flag and read the locale. Each one reaches the platform
 * through the activity or view returned by BBAndroidGame.AndroidGame().
 */
package com.valritor.videos;

import android.content.Intent;
import android.util.DisplayMetrics;

import java.util.Locale;

class nuts {

	static void startActivityWithIntent(String action, String[] data) {
		Intent i = new Intent();
		i.setAction(action);
		// data alternates extra names and values, so it needs an even length; an odd length reads
		// past the end of the array.
		for (int j=0; j < data.length; j+=2) {
			i.putExtra(data[j], data[j+1]);
		}
		BBAndroidGame.AndroidGame().GetActivity().startActivity(i);
	}

	static void launchEmail(String toemail, String subject, String message) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] {
			toemail
		});
		i.putExtra(Intent.EXTRA_SUBJECT, subject);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, message);
		BBAndroidGame.AndroidGame().GetActivity().startActivity(i);
	}

	static float xDPI() {
		DisplayMetrics dm = new DisplayMetrics();
		BBAndroidGame.AndroidGame().GetActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.xdpi;
	}

	static float yDPI() {
		DisplayMetrics dm = new DisplayMetrics();
		BBAndroidGame.AndroidGame().GetActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.ydpi;
	}

	static int nativeTimeMs() {
		// Casting the epoch milliseconds to int keeps only the low 32 bits, so the value can be
		// negative and wraps. Subtract two readings rather than treating one as a date.
		return (int)System.currentTimeMillis();
	}

	static String getIntentData() {
		String URI = BBAndroidGame.AndroidGame().GetActivity().getIntent().getDataString();
		// Returns an empty string instead of null when the launching intent carried no data URI.
		if (URI == null) URI = "";
		return URI;
	}

	static void keepScreenOn(boolean on) { 
		// The flag is set inside a Runnable posted to the game view, which Android runs on the UI
		// thread that owns that view.
		BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() { 
			@Override
			public void run() { BBAndroidGame.AndroidGame().GetGameView().setKeepScreenOn(on); } 
		}); 
	}

	static String userLanguage() {
		return Locale.getDefault().getLanguage();
	}
}

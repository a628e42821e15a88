/*
 * Runs one game session under Robolectric. State from a file is put into the app's preferences
 * before the game starts, the requested taps are sent with one second of play before each, and
 * after some real-time seconds the screen, the visible texts and the GA or videos log lines are
 * reported. The preferences' state string is then written back to the same file, so the next run
 * resumes from it.
 */
package com.valritor.videos;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start command: runs the launcher Activity for some seconds, taps where asked
 * (-Dstart.taps="x,y;x,y"), writes the screen to a PNG and keeps the saved state in a file
 * between runs (-Dstart.state; delete it for a fresh start).
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
	@Test
	public void start() throws Exception {
		File t_state = new File(System.getProperty("start.state", "target/start-state.json"));
		File t_png = new File(System.getProperty("start.png", "target/screen.png"));
		int t_seconds = Integer.parseInt(System.getProperty("start.seconds", "5"));
		SharedPreferences t_prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", 0);
		if (t_state.exists()) {
			// This has to happen before GameDriver.start so the game loads the state on launch;
			// commit writes it synchronously.
			t_prefs.edit().putString("state", new String(Files.readAllBytes(t_state.toPath()), StandardCharsets.UTF_8)).commit();
		}
		GameDriver t_game = GameDriver.start();
		for (String t_tap : System.getProperty("start.taps", "").split(";")) {
			if (t_tap.trim().isEmpty()) continue;
			// One second of game time before each tap lets the previous tap take effect first.
			t_game.run(1000);
			String[] t_xy = t_tap.split(",");
			t_game.tap(Float.parseFloat(t_xy[0].trim()), Float.parseFloat(t_xy[1].trim()));
			System.out.println("tapped " + t_tap.trim());
		}
		t_game.runRealTime(t_seconds * 1000);
		Bitmap t_screen = bb_graphics.g_renderDevice.m_bitmap;
		t_png.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream t_out = new FileOutputStream(t_png)) {
			t_screen.compress(Bitmap.CompressFormat.PNG, 100, t_out);
		}
		System.out.println("scene " + t_game.scene().getClass().getSimpleName() + " " + t_screen.getWidth() + "x" + t_screen.getHeight() + " written to " + t_png);
		for (String t_text : t_game.texts()) {
			System.out.println("  shows: " + t_text.replace("\n", " / "));
		}
		for (ShadowLog.LogItem t_log : ShadowLog.getLogs()) {
			if (t_log.tag.equals("GA") || t_log.tag.equals("videos")) System.out.println("  log " + t_log.tag + ": " + t_log.msg);
		}
		t_state.getAbsoluteFile().getParentFile().mkdirs();
		// Written after the run so the taps and play carry over to the next start. An empty string
		// is written when the game saved nothing.
		Files.write(t_state.toPath(), t_prefs.getString("state", "").getBytes(StandardCharsets.UTF_8));
		t_game.stop();
	}
}

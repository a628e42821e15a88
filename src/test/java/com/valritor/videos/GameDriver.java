package com.valritor.videos;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


/** Starts the real launcher Activity and drives it the way a player does: frames, taps and Back. */
final class GameDriver {
	ActivityController<VideosGame> controller;
	VideosGame activity;

	static GameDriver start() {
		GameDriver t_driver = new GameDriver();
		t_driver.controller = Robolectric.buildActivity(VideosGame.class).setup();
		t_driver.activity = t_driver.controller.get();
		t_driver.run(500);
		return t_driver;
	}

	/** Runs the game's frames for the given milliseconds of the main looper's clock. */
	void run(int ms) {
		for (int t_done = 0; t_done < ms; t_done += 16) {
			ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
		}
	}

	/** Runs frames while letting wall-clock time pass, so background work (HTTP, image loads) can finish. */
	void runRealTime(int ms) throws InterruptedException {
		for (int t_done = 0; t_done < ms; t_done += 16) {
			Thread.sleep(4);
			run(16);
		}
	}

	/** The texts of the visible labels of the active scene, in drawing order. */
	java.util.List<String> texts() {
		java.util.List<String> t_texts = new java.util.ArrayList<>();
		collect(scene(), t_texts);
		return t_texts;
	}

	private static void collect(c_Node2d node, java.util.List<String> texts) {
		if (!node.p_visible()) return;
		if (node instanceof c_Label && !((c_Label) node).m__text.isEmpty()) texts.add(((c_Label) node).m__text);
		for (int t_i = 0; t_i < node.m_children.p_Size(); t_i++) collect(node.m_children.p_Get2(t_i), texts);
	}

	void touch(int action, float x, float y) {
		long t_now = SystemClock.uptimeMillis();
		MotionEvent t_event = MotionEvent.obtain(t_now, t_now, action, x, y, 0);
		BBAndroidGame.AndroidGame().GetGameView().dispatchTouchEvent(t_event);
		t_event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(48);
		touch(MotionEvent.ACTION_UP, x, y);
		run(400);
	}

	/** Taps the centre of a node that the active scene shows. */
	void tap(c_Node2d node) {
		c_Point t_at = node.p_parent2().p_toScene(node.p_centerX(), node.p_centerY());
		tap(t_at.m_x, t_at.m_y);
	}

	void drag(float x, float y, float toX, float toY, int ms) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		int t_steps = Math.max(1, ms / 16);
		for (int t_i = 1; t_i <= t_steps; t_i++) {
			run(16);
			touch(MotionEvent.ACTION_MOVE, x + (toX - x) * t_i / t_steps, y + (toY - y) * t_i / t_steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		run(50);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(200);
	}

	/** Ends this run of the app and starts it again; saved preferences stay. */
	GameDriver restart() {
		stop();
		return start();
	}

	void stop() {
		controller.pause().stop().destroy();
	}

	c_Scene scene() {
		return bb_director.g_activeScene;
	}
}

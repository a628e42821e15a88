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

	/** Starts the app and picks a language on the first-start language screen (0 English). */
	static GameDriver startIn(int language) {
		GameDriver t_driver = start();
		c_LanguageScene t_scene = (c_LanguageScene) t_driver.scene();
		t_driver.tap(t_scene.m_buttons.p_Get2(language));
		return t_driver;
	}

	/** The first visible node of the given type in the active scene, or null. */
	<T> T find(Class<T> type) {
		java.util.List<c_Node2d> t_nodes = new java.util.ArrayList<>();
		nodes(scene(), t_nodes);
		for (c_Node2d t_node : t_nodes) if (type.isInstance(t_node)) return type.cast(t_node);
		return null;
	}

	/** The visible label showing exactly this text, or null. */
	c_Label label(String text) {
		java.util.List<c_Node2d> t_nodes = new java.util.ArrayList<>();
		nodes(scene(), t_nodes);
		for (c_Node2d t_node : t_nodes) if (t_node instanceof c_Label && ((c_Label) t_node).m__text.equals(text)) return (c_Label) t_node;
		return null;
	}

	private static void nodes(c_Node2d node, java.util.List<c_Node2d> into) {
		if (!node.p_visible()) return;
		into.add(node);
		for (int t_i = 0; t_i < node.m_children.p_Size(); t_i++) nodes(node.m_children.p_Get2(t_i), into);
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
		java.util.List<c_Node2d> t_nodes = new java.util.ArrayList<>();
		nodes(scene(), t_nodes);
		java.util.List<String> t_texts = new java.util.ArrayList<>();
		for (c_Node2d t_node : t_nodes) if (t_node instanceof c_Label && !((c_Label) t_node).m__text.isEmpty()) t_texts.add(((c_Label) t_node).m__text);
		return t_texts;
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

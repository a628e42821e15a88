package com.valritor.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level list: its tiles, which of them open, scrolling, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

	/** Starts in English and taps PLAY on the title. */
	static GameDriver openLevelList() {
		GameDriver t_game = GameDriver.startIn(0);
		t_game.tap(((c_TitleScene) t_game.scene()).m_playButton);
		assertTrue(t_game.scene() instanceof c_LevelScene);
		return t_game;
	}

	@Test
	public void freshListShowsLevelOneOpenTheRestLockedAndBackReturnsToTitle() {
		GameDriver t_game = openLevelList();
		c_Carousel t_list = ((c_LevelScene) t_game.scene()).m_levelList;
		assertEquals(31, t_list.m_tiles.p_Size());
		assertNotNull(t_game.label("choose level"));
		assertNotNull(t_game.label("Episode 1"));
		assertNotNull(t_game.label("Episode 2"));
		for (int t_i = 0; t_i < 31; t_i++) {
			assertEquals("level " + t_i, t_i > 0, ((c_LevelTile) t_list.m_tiles.p_Get2(t_i)).m_isLocked);
		}
		t_game.tap(t_list.m_tiles.p_Get2(1));
		assertTrue(t_game.scene() instanceof c_LevelScene);
		t_game.back();
		assertTrue(t_game.scene() instanceof c_TitleScene);
	}

	@Test
	public void listScrollsByDragAndFlingAndStopsAtItsEnds() {
		GameDriver t_game = openLevelList();
		c_Carousel t_list = ((c_LevelScene) t_game.scene()).m_levelList;
		assertEquals(0f, t_list.p_getScrollPosition(), 0.01f);
		float t_end = t_list.p_height() - 31 * t_list.m_tiles.p_Get2(0).p_height();
		// a slow drag that holds still before release moves the list by the drag and no further, never past the top
		slowDrag(t_game, 360, 600, 360, 900);
		assertEquals(0f, t_list.p_getScrollPosition(), 0.01f);
		slowDrag(t_game, 360, 900, 360, 600);
		t_game.run(300);
		assertEquals(-300f, t_list.p_getScrollPosition(), 1f);
		// a quick flick keeps it moving after release
		t_game.drag(360, 900, 360, 700, 100);
		float t_atRelease = t_list.p_getScrollPosition();
		t_game.run(1700);
		assertTrue(t_list.p_getScrollPosition() < t_atRelease - 200);
		// long flings stop at either end
		t_game.drag(360, 1100, 360, 300, 100);
		t_game.run(1700);
		assertEquals(t_end, t_list.p_getScrollPosition(), 1f);
		t_game.drag(360, 300, 360, 1100, 100);
		t_game.run(1700);
		assertEquals(0f, t_list.p_getScrollPosition(), 1f);
	}

	/** Presses, waits a few frames, moves in 20 steps, holds still for half a second and lifts. */
	static void slowDrag(GameDriver game, float x, float y, float toX, float toY) {
		game.touch(MotionEvent.ACTION_DOWN, x, y);
		game.run(50);
		for (int t_i = 1; t_i <= 20; t_i++) {
			game.run(16);
			game.touch(MotionEvent.ACTION_MOVE, x + (toX - x) * t_i / 20, y + (toY - y) * t_i / 20);
		}
		game.run(500);
		game.touch(MotionEvent.ACTION_UP, toX, toY);
		game.run(50);
	}
}

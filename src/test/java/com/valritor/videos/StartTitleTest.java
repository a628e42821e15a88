/*
 * Starts the game through GameDriver under Robolectric, taps language and title buttons, and
 * checks the scene, the labels and c_Data values, often again after restart() to show they were
 * saved. Sound is measured through Robolectric's SoundPool shadow by counting plays of the first
 * sample in the sound manager's pool. Saved state is either written straight into the app's
 * preferences before a start or built with c_Data calls and saved before restarting.
 */
package com.valritor.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** First start, language choice, title settings (sound, night mode, reset), Back and saved progress. */
@RunWith(RobolectricTestRunner.class)
public class StartTitleTest {

	/** Times the click sound has been played by the current run's SoundPool. */
	private static int clicks() {
		ShadowSoundPool t_pool = Shadow.extract(bb_audio.g_device);
		// playedSounds is a private field of the shadow, so it is read by reflection; it belongs
		// to the current run's device, which is why a restarted game counts from zero.
		List<ShadowSoundPool.Playback> t_played = ReflectionHelpers.getField(t_pool, "playedSounds");
		// The click is taken to be the first sound in the manager's pool, and its SoundPool id is
		// what the shadow records for each play.
		int t_click = bb_director.g_soundManager.m__soundPool.p_Get2(0).m_sound.m_sample.sound;
		int t_count = 0;
		for (ShadowSoundPool.Playback t_p : t_played) if (t_p.soundId == t_click) t_count++;
		return t_count;
	}

	private static void saveState(String state) {
		RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", 0).edit().putString("state", state).commit();
	}

	/** Unlocks levels 1..upTo-1 and saves, as solving words does. */
	private static void unlockLevels(int upTo) {
		// unlockLevels(31) opens levels 1 to 30, which counts as all levels unlocked, while
		// unlockLevels(30) leaves level 30 locked.
		for (int t_i = 1; t_i < upTo; t_i++) c_Data.m_unlockLevel(t_i);
		c_Data.m_saveData();
	}

	@Test
	public void firstStartShowsSevenLanguageButtons() {
		GameDriver t_game = GameDriver.start();
		assertTrue(t_game.scene() instanceof c_LanguageScene);
		assertEquals(7, ((c_LanguageScene) t_game.scene()).m_buttons.p_Size());
		assertTrue(t_game.texts().containsAll(java.util.Arrays.asList("ENGLISH", "FRANÇAIS", "РУССКИЙ", "ESPAÑOL", "PORTUGUÊS", "DEUTSCH", "ITALIANO")));
	}

	@Test
	public void choosingFrenchShowsFrenchTitleAlsoAfterRestart() {
		GameDriver t_game = GameDriver.startIn(1);
		assertTrue(t_game.scene() instanceof c_TitleScene);
		assertNotNull(t_game.label("langue"));
		t_game = t_game.restart();
		assertTrue(t_game.scene() instanceof c_TitleScene);
		assertNotNull(t_game.label("langue"));
		assertEquals(1, c_Data.m_language);
	}

	/**
	 * The tap that turns sound off still plays its click. After a restart with sound saved off, a
	 * PLAY tap plays none.
	 */
	@Test
	public void soundButtonSilencesClicksAlsoAfterRestart() {
		GameDriver t_game = GameDriver.startIn(0);
		c_TitleScene t_title = (c_TitleScene) t_game.scene();
		int t_before = clicks();
		t_game.tap(t_title.m_soundButton);
		assertEquals("the tap that turns sound off still clicks", t_before + 1, clicks());
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		t_game = t_game.restart();
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		t_game.tap(((c_TitleScene) t_game.scene()).m_playButton);
		assertTrue(t_game.scene() instanceof c_LevelScene);
		assertEquals(0, clicks());
	}

	@Test
	public void nightModeButtonSwitchesColoursAlsoAfterRestart() {
		GameDriver t_game = GameDriver.startIn(0);
		c_TitleScene t_title = (c_TitleScene) t_game.scene();
		assertFalse(t_title.m_bg.m__hasCustomColor);
		t_game.tap(t_title.m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		assertTrue(t_title.m_bg.m__hasCustomColor);
		// Night mode gives the title background the custom grey; turning it off drops the custom
		// colour rather than setting another.
		assertArrayEquals(c_ImageManager.m_COLOR_GREY_64, t_title.m_bg.m__color);
		t_game = t_game.restart();
		t_title = (c_TitleScene) t_game.scene();
		assertTrue(c_ImageManager.m_isNightMode);
		assertArrayEquals(c_ImageManager.m_COLOR_GREY_64, t_title.m_bg.m__color);
		t_game.tap(t_title.m_colorModeButton);
		assertFalse(c_ImageManager.m_isNightMode);
		assertFalse(t_title.m_bg.m__hasCustomColor);
	}

	@Test
	public void resetFromTitleErasesProgressOnlyOnConfirm() {
		GameDriver t_game = GameDriver.startIn(0);
		c_Data.m_addCoins(50);
		unlockLevels(31);
		t_game = t_game.restart();
		c_TitleScene t_title = (c_TitleScene) t_game.scene();
		assertTrue(t_title.m_resetButton.p_visible());
		t_game.tap(t_title.m_resetButton);
		assertTrue(t_title.m_resetDialog.p_visible());
		t_game.tap(t_title.m_resetDialog.m_buttons[1]);
		assertFalse(t_title.m_resetDialog.p_visible());
		assertTrue(c_Data.m_allLevelsUnlocked());
		t_game.tap(t_title.m_resetButton);
		t_game.back();
		assertFalse(t_title.m_resetDialog.p_visible());
		// Back is taken by the open dialog here, not by the title, where it would end the app.
		assertFalse(t_game.activity.isFinishing());
		assertTrue(c_Data.m_allLevelsUnlocked());
		t_game.tap(t_title.m_resetButton);
		t_game.tap(t_title.m_resetDialog.m_buttons[0]);
		assertFalse(t_title.m_resetDialog.p_visible());
		assertFalse(t_title.m_resetButton.p_visible());
		t_game = t_game.restart();
		assertEquals(0, c_Data.m_getLevelStatus2(1));
		assertEquals("coins are not part of the erased language pack", 50, c_Data.m_getCoinCount());
		assertFalse(((c_TitleScene) t_game.scene()).m_resetButton.p_visible());
	}

	@Test
	public void resetButtonHiddenUntilLastLevelUnlocked() {
		GameDriver t_game = GameDriver.startIn(0);
		unlockLevels(30);
		t_game = t_game.restart();
		assertFalse(((c_TitleScene) t_game.scene()).m_resetButton.p_visible());
	}

	@Test
	public void resetKeepsOtherLanguagesProgress() {
		GameDriver t_game = GameDriver.startIn(1);
		c_Data.m_updateWordStatus("1", 0, 1, 0);
		// Switching to English before unlocking puts the unlocks and the later reset on English
		// progress only.
		c_Data.m_setLanguage(0);
		unlockLevels(31);
		t_game = t_game.restart();
		c_TitleScene t_title = (c_TitleScene) t_game.scene();
		t_game.tap(t_title.m_resetButton);
		t_game.tap(t_title.m_resetDialog.m_buttons[0]);
		t_game = t_game.restart();
		assertFalse(c_Data.m_allLevelsUnlocked());
		c_Data.m_setLanguage(1);
		assertEquals("French progress survives the English reset", 1, c_Data.m_getDoneCount(0));
	}

	@Test
	public void backOnLanguageAndTitleScreensEndsTheApp() {
		// With no language chosen, the restart opens the language scene again; only after one is
		// chosen does Back on the title end the app.
		GameDriver t_game = GameDriver.start();
		t_game.back();
		assertTrue(t_game.activity.isFinishing());
		t_game = t_game.restart();
		t_game.tap(((c_LanguageScene) t_game.scene()).m_buttons.p_Get2(0));
		assertTrue(t_game.scene() instanceof c_TitleScene);
		assertFalse(t_game.activity.isFinishing());
		t_game.back();
		assertTrue(t_game.activity.isFinishing());
	}

	@Test
	public void coinsAndSolvedWordKeptAcrossRestart() {
		GameDriver t_game = GameDriver.startIn(0);
		// Word 0 of puzzle 1 and 25 coins are saved, so after the restart the level list shows one
		// solved word of 24.
		c_Data.m_updateWordStatus("1", 0, 1, 0);
		c_Data.m_addCoins(25);
		c_Data.m_saveData();
		t_game = t_game.restart();
		assertEquals(25, c_Data.m_getCoinCount());
		t_game.tap(((c_TitleScene) t_game.scene()).m_playButton);
		assertTrue(t_game.texts().contains("solved 1 of 24"));
	}

	@Test
	public void savedStateWithoutOrWithEmptyDataStartsFreshGame() {
		// Both states keep night mode but hold no usable data, one lacking the key and one with an
		// empty string. Each must start at the language choice with no coins.
		for (String t_state : new String[] {"{\"nightMode\":true}", "{\"nightMode\":true,\"data\":\"\"}"}) {
			saveState(t_state);
			GameDriver t_game = GameDriver.start();
			assertTrue(t_state, t_game.scene() instanceof c_LanguageScene);
			assertTrue(t_state, c_ImageManager.m_isNightMode);
			assertEquals(t_state, 0, c_Data.m_getCoinCount());
			// Stops each driver before the loop starts the next one.
			t_game.stop();
		}
	}
}

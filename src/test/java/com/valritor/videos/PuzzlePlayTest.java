/*
 * Drives the game through GameDriver under Robolectric, from the title into a level's puzzles, and
 * checks what the player sees and what c_Data keeps. The setup helpers write progress straight
 * into c_Data and save it. enter then taps PLAY and a level tile, and tile, tapWord and settle
 * play words from the current puzzle's syllable lists. Each tapped word has to wait for the
 * keyboard's refill animation before the next taps, which settle enforces. Level progress, coins
 * and the rating flag are read through static c_Data calls, so a test that restarts the game sees
 * what was saved before.
 */
package com.valritor.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Playing the puzzles of a level: tiles, the input line, solving, the level's end, rating and leaving. */
@RunWith(RobolectricTestRunner.class)
public class PuzzlePlayTest {

	/** Marks the first n words of a puzzle solved and saves, as solving them does. */
	static void solved(int puzzleId, int n) {
		// Sets word t_i to status 1 with a purchase count of 0; puzzle ids are passed as strings.
		for (int t_i = 0; t_i < n; t_i++) c_Data.m_updateWordStatus(String.valueOf(puzzleId), t_i, 1, 0);
		c_Data.m_saveData();
	}

	/** Marks a level solved but for its last word. */
	static void allButLast(int level) {
		// Level L holds puzzles 4L+1 to 4L+4 of six words each. For level 1 this marks ids 5, 6
		// and 7 fully and id 8 up to word 4, so 23 of 24 are solved and word 5 of the last puzzle
		// is left for finishLevel.
		for (int t_p = 1; t_p <= 4; t_p++) solved(4 * level + t_p, t_p < 4 ? 6 : 5);
	}

	/** From the title: PLAY, then the tile of the level. */
	static c_PuzzleScene enter(GameDriver game, int level) {
		game.tap(((c_TitleScene) game.scene()).m_playButton);
		// p_Get2 takes the zero-based level index, so level 0 is the tile that shows EPISODE 1.
		game.tap(((c_LevelScene) game.scene()).m_levelList.m_tiles.p_Get2(level));
		return (c_PuzzleScene) game.scene();
	}

	static String saved() {
		// Returns the raw saved state under the key "state", or an empty string if nothing was
		// ever saved.
		return RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", 0).getString("state", "");
	}

	/** The first keyboard tile showing these letters that is not selected. */
	static c_Tile tile(c_PuzzleScene scene, String letters) {
		for (int t_i = 0; t_i < scene.m_keyboard.m_tiles.p_Size(); t_i++) {
			c_Tile t_tile = scene.m_keyboard.m_tiles.p_Get2(t_i);
			// Status 0 marks a free tile, so a second tile with the same letters can still be
			// found after one is selected.
			if (t_tile.m_status == 0 && t_tile.m_letters.equals(letters)) return t_tile;
		}
		// Fails when the letters are not on the keyboard or every matching tile is already
		// selected.
		throw new AssertionError("no tile " + letters);
	}

	/** Taps the tiles of word i of the current puzzle in order and lets the keyboard refill. */
	static void tapWord(GameDriver game, c_PuzzleScene scene, int i) {
		c_StringArrayList t_syllables = scene.m_currentData.m_syllables[i];
		// Taps syllables in their stored order, since an out-of-order input such as ENGRE is not
		// taken as a word.
		for (int t_s = 0; t_s < t_syllables.p_Size(); t_s++) game.tap(tile(scene, t_syllables.p_GetString(t_s)));
		// Settling before returning lets the caller tap the next word at once.
		settle(game, scene);
	}

	/** Runs frames until the keyboard's refill animation is over. */
	static void settle(GameDriver game, c_PuzzleScene scene) {
		// Advances in 100 ms frames, at most 80 of them (8000 ms), and stops as soon as the lock
		// clears.
		for (int t_ms = 0; t_ms < 8000 && scene.m_keyboard.m_isAnimationLocked; t_ms += 100) game.run(100);
		// A lock that outlasts the limit fails here instead of showing up later as a wrong tile
		// state.
		assertFalse(scene.m_keyboard.m_isAnimationLocked);
	}

	static String input(c_PuzzleScene scene) {
		return scene.m_inputLine.p_getText();
	}

	/**
	 * Each solved word pays 3 coins: 3 after RED, 18 after all six words of puzzle 1, and 21 after
	 * the one word still open in level 0 once puzzles 2 to 4 are set up.
	 */
	@Test
	public void firstPuzzleByTapsThenTheLevelEnds() {
		GameDriver t_game = GameDriver.startIn(0);
		c_PuzzleScene t_scene = enter(t_game, 0);
		assertNotNull(t_game.label("EPISODE 1"));
		t_game.tap(t_scene.m_instructionsPopup.m_okButton);
		assertFalse(t_scene.m_instructionsPopup.p_visible());
		assertEquals("1", t_scene.m_currentData.m_id);
		assertNotNull(t_game.label("•••"));
		// RED is RE+D: select, deselect by a second tap, backspace the last one
		c_Tile t_re = tile(t_scene, "RE");
		t_game.tap(t_re);
		assertEquals("RE", input(t_scene));
		t_game.tap(t_re);
		assertEquals("", input(t_scene));
		t_game.tap(t_re);
		c_Tile t_bl = tile(t_scene, "BL");
		t_game.tap(t_bl);
		assertEquals("REBL", input(t_scene));
		t_game.tap(t_scene.m_inputLine.m_backspace);
		assertEquals("RE", input(t_scene));
		// Backspace also deselects the removed tile, so BL is free again.
		assertEquals(0, t_bl.m_status);
		t_game.tap(tile(t_scene, "D"));
		assertNotNull(t_game.label("RED"));
		assertEquals(3, c_Data.m_getCoinCount());
		assertNotNull(t_game.label("solved 1 of 24"));
		settle(t_game, t_scene);
		assertEquals("", input(t_scene));
		// Words 1 to 5 follow word 0, RED, which was tapped by hand above.
		for (int t_i = 1; t_i < 6; t_i++) tapWord(t_game, t_scene, t_i);
		assertNotNull(t_game.label("WHITE"));
		assertEquals(18, c_Data.m_getCoinCount());
		assertNotNull(t_game.label("NEXT"));
		t_game.tap(t_scene.m_nextButton);
		assertNull(t_game.label("NEXT"));
		assertEquals("2", t_scene.m_currentData.m_id);
		// the rest of the level, set up as solving it saves it; the solved puzzle stays saved over a restart
		t_game = t_game.restart();
		// Puzzles 2 and 3 get all six words and puzzle 4 its first five; with puzzle 1 that is 6 +
		// 6 + 6 + 5 = 23 solved, and only puzzle 4's word 5 is open.
		for (int t_p = 2; t_p <= 4; t_p++) solved(t_p, t_p < 4 ? 6 : 5);
		t_scene = enter(t_game, 0);
		// Entering the level opens puzzle 4, the one with a word still open.
		assertEquals("4", t_scene.m_currentData.m_id);
		assertNotNull(t_game.label("solved 23 of 24"));
		tapWord(t_game, t_scene, 5);
		assertEquals(21, c_Data.m_getCoinCount());
		t_game.tap(t_scene.m_nextButton);
		// Finishing the level's last word makes NEXT show the rating dialog instead of another
		// puzzle.
		assertTrue(t_scene.m_rateUsDialog.p_visible());
		assertNotNull(t_game.label("RATE"));
	}

	/**
	 * Puzzles 1 to 3 give 18 solved words. Word 0 of puzzle 4 makes 19, with 5 left, and level 1
	 * stays locked; word 1 makes 20, with 4 left, and unlocks it.
	 */
	@Test
	public void levelTwoOpensWhenAtMostFourWordsOfLevelOneAreLeft() {
		GameDriver t_game = GameDriver.startIn(0);
		for (int t_p = 1; t_p <= 3; t_p++) solved(t_p, 6);
		c_PuzzleScene t_scene = enter(t_game, 0);
		tapWord(t_game, t_scene, 0);
		assertEquals(0, c_Data.m_getLevelStatus2(1));
		assertNull(t_game.label("next level is unlocked"));
		tapWord(t_game, t_scene, 1);
		assertEquals(1, c_Data.m_getLevelStatus2(1));
		assertNotNull(t_game.label("next level is unlocked"));
		t_game = t_game.restart();
		// The unlock survived the restart, so level 1's tile opens its first puzzle, id 5.
		t_scene = enter(t_game, 1);
		assertNotNull(t_game.label("EPISODE 2"));
		assertEquals("5", t_scene.m_currentData.m_id);
	}

	/**
	 * With all 24 words solved, entering level 0 replays it from zero. The hint from help row 0
	 * comes without the purchase dialog, no coins are earned, and leaving by Back leaves the saved
	 * state string unchanged.
	 */
	@Test
	public void replayGivesFreeHintsAndSavesNothing() {
		GameDriver t_game = GameDriver.startIn(0);
		for (int t_p = 1; t_p <= 4; t_p++) solved(t_p, 6);
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		String t_before = saved();
		c_PuzzleScene t_scene = enter(t_game, 0);
		assertTrue(t_scene.m_isReplay);
		assertNotNull(t_game.label("solved 0 of 24"));
		t_game.tap(t_scene.m_instructionsPopup.m_okButton);
		t_game.tap(t_scene.m_clueArea.m_helpButton);
		t_game.tap(t_scene.m_helpDialog.m_rows[0]);
		assertNotNull(t_game.label("RE•"));
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		settle(t_game, t_scene);
		tapWord(t_game, t_scene, 1);
		assertNotNull(t_game.label("BLUE"));
		assertEquals(0, c_Data.m_getCoinCount());
		t_game.back();
		assertTrue(t_game.scene() instanceof c_LevelScene);
		assertEquals(t_before, saved());
	}

	/** Plays a level set up by allButLast to its end: its last word by taps, then NEXT. */
	static c_PuzzleScene finishLevel(GameDriver game, int level) {
		// A level set up by allButLast opens at its last puzzle, where only word 5 is open.
		c_PuzzleScene t_scene = enter(game, level);
		tapWord(game, t_scene, 5);
		game.tap(t_scene.m_nextButton);
		return t_scene;
	}

	/**
	 * allButLast(1) and the unlock give a second level that can be finished straight away. This
	 * shows that once the player has rated, the dialog is not built at all and m_rateUsDialog
	 * stays null.
	 */
	@Test
	public void ratingPaysOnceOpensTheMarketAndIsNotOfferedAgain() {
		GameDriver t_game = GameDriver.startIn(0);
		allButLast(0);
		allButLast(1);
		c_Data.m_unlockLevel(1);
		c_PuzzleScene t_scene = finishLevel(t_game, 0);
		int t_coins = c_Data.m_getCoinCount();
		// Button 0 rates: it adds 100 coins, starts a market intent for the app's package and
		// returns to the level list.
		t_game.tap(t_scene.m_rateUsDialog.m_buttons[0]);
		assertEquals(t_coins + 100, c_Data.m_getCoinCount());
		// Robolectric records started activities instead of launching them, so the intent is read
		// back from the activity's shadow.
		Intent t_market = Shadows.shadowOf(t_game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, t_market.getAction());
		assertEquals("market://details?id=com.valritor.videos", t_market.getDataString());
		assertTrue(t_game.scene() instanceof c_LevelScene);
		t_game = t_game.restart();
		assertEquals(t_coins + 100, c_Data.m_getCoinCount());
		t_scene = finishLevel(t_game, 1);
		assertNull(t_scene.m_rateUsDialog);
		assertTrue(t_game.scene() instanceof c_LevelScene);
	}

	@Test
	public void closingTheRatingPaysNothingAndReturnsToTheList() {
		GameDriver t_game = GameDriver.startIn(0);
		allButLast(0);
		c_PuzzleScene t_scene = finishLevel(t_game, 0);
		int t_coins = c_Data.m_getCoinCount();
		// Button 1 closes the dialog without rating.
		t_game.tap(t_scene.m_rateUsDialog.m_buttons[1]);
		assertEquals(t_coins, c_Data.m_getCoinCount());
		assertFalse(c_Data.m_hasRated());
		assertNull(Shadows.shadowOf(t_game.activity).getNextStartedActivity());
		assertTrue(t_game.scene() instanceof c_LevelScene);
	}

	@Test
	public void backOrTheArrowLeavesThePuzzleForTheList() {
		GameDriver t_game = GameDriver.startIn(0);
		c_PuzzleScene t_scene = enter(t_game, 0);
		// the first Back only closes the rules
		t_game.back();
		assertFalse(t_scene.m_instructionsPopup.p_visible());
		assertTrue(t_game.scene() == t_scene);
		t_game.back();
		assertTrue(t_game.scene() instanceof c_LevelScene);
		// Leaving this way builds no ad dialog.
		assertNull(t_scene.m_adDialog);
		t_game.tap(((c_LevelScene) t_game.scene()).m_levelList.m_tiles.p_Get2(0));
		t_scene = (c_PuzzleScene) t_game.scene();
		t_game.tap(t_scene.m_instructionsPopup.m_okButton);
		// Once the rules popup is closed, the header's exit arrow leaves to the list the same way.
		t_game.tap(t_scene.m_headerArea.m_exitButton);
		assertTrue(t_game.scene() instanceof c_LevelScene);
	}

	@Test
	public void tweensMeetAtTheMiddleRepeatAndOscillate() {
		// Arguments are slot, elapsed time, start, change and duration. Here that is 0 plus 100
		// over 1000 ms, so the middle value is 50 at 500 ms.
		GameDriver.start();
		// in-out back: both halves meet at the middle, and a call leaves the next one unchanged
		float t_first = bb_tweening.g_Tweening(24, 499.0f, 0.0f, 100.0f, 1000.0f);
		assertEquals(50.0f, t_first, 1.0f);
		assertEquals(50.0f, bb_tweening.g_Tweening(24, 501.0f, 0.0f, 100.0f, 1000.0f), 1.0f);
		assertEquals(t_first, bb_tweening.g_Tweening(24, 499.0f, 0.0f, 100.0f, 1000.0f), 0.0f);
		// out elastic swings past its target before it settles
		assertTrue(bb_tweening.g_Tweening(29, 0.5f, 0.0f, 1.0f, 1.0f) > 1.0f);
	}

	@Test
	public void aNewTextKeepsTheLabelsWidthScale() {
		GameDriver.startIn(0);
		c_Label t_label = new c_Label().m_Label_new("GREEN", bb_.g_thinFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		t_label.p_setFontScale(2.0f, 1.0f);
		// The text changes after the scale is set, which is the order in which a reset of the
		// width scale would show; the height scale must stay 1.0 as well.
		t_label.p_setText("YELLOW");
		assertEquals(2.0f, t_label.p_getFontScaleX(), 0.001f);
		assertEquals(1.0f, t_label.m__fontScaleY, 0.001f);
	}

	@Test
	public void wrongTileOrderAndOverlongInputAreNotAccepted() {
		GameDriver t_game = GameDriver.startIn(0);
		c_PuzzleScene t_scene = enter(t_game, 0);
		t_game.tap(t_scene.m_instructionsPopup.m_okButton);
		// GREEN is GRE+EN; the longest word, YELLOW, has six letters
		t_game.tap(tile(t_scene, "EN"));
		t_game.tap(tile(t_scene, "GRE"));
		assertEquals("ENGRE", input(t_scene));
		assertNull(t_game.label("GREEN"));
		assertEquals(0, c_Data.m_getCoinCount());
		c_Tile t_ye = tile(t_scene, "YE");
		// ENGRE already has five letters, and YE would make seven, more than the six of YELLOW, so
		// the tap is refused and YE stays unselected.
		t_game.tap(t_ye);
		assertEquals("ENGRE", input(t_scene));
		assertEquals(0, t_ye.m_status);
		// Two backspaces remove GRE and then EN, emptying the line.
		t_game.tap(t_scene.m_inputLine.m_backspace);
		t_game.tap(t_scene.m_inputLine.m_backspace);
		t_game.tap(tile(t_scene, "GRE"));
		t_game.tap(tile(t_scene, "EN"));
		assertNotNull(t_game.label("GREEN"));
		assertEquals(3, c_Data.m_getCoinCount());
	}

	@Test
	public void wordsAreCutIntoSyllablesOfTwoWithAThreeLetterHeadForOddLengths() {
		// Odd lengths of three or more get a three-letter first syllable followed by pairs, so
		// APPLE is APP LE and BROTHER is BRO TH ER. Even lengths split into pairs, and a single
		// letter is one syllable.
		c_WordData t_data = new c_WordData().m_WordData_new();
		String[] t_words = {"A", "RED", "BIRD", "APPLE", "YELLOW", "BROTHER", "DROPPED"};
		for (String t_word : t_words) t_data.p_addWord(t_word);
		String[] t_expected = {"A", "RE D", "BI RD", "APP LE", "YE LL OW", "BRO TH ER"};
		// Only the first six words are compared; DROPPED is added as a seventh.
		for (int t_i = 0; t_i < 6; t_i++) {
			StringBuilder t_cut = new StringBuilder();
			for (int t_s = 0; t_s < t_data.m_syllables[t_i].p_Size(); t_s++) t_cut.append(t_s > 0 ? " " : "").append(t_data.m_syllables[t_i].p_GetString(t_s));
			assertEquals(t_expected[t_i], t_cut.toString());
		}
		// Seven added words leave none missing, while a single word leaves the puzzle short; a
		// two-letter word stays one syllable.
		assertFalse(t_data.p_isMissingWord());
		c_WordData t_short = new c_WordData().m_WordData_new();
		t_short.p_addWord("AB");
		assertTrue(t_short.p_isMissingWord());
		assertEquals("AB", t_short.m_syllables[0].p_GetString(0));
	}
}

/*
 * Robolectric tests that play the puzzle screen through GameDriver, checking hints, coin
 * purchases, the rules popup and the video. Most tests begin with openLevel, which seeds the saved
 * data and then calls enter to go through the title and the level list. The helpers read state
 * from both c_Data and the on-screen labels, so the stored values and what is drawn must agree.
 * BillingStore.m_paid is a static switch some tests turn on, so unpaidStore resets it after each
 * test.
 */
package com.valritor.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The puzzle screen's hints, coin purchases, rules popup, and the video's zoom and controls. */
@RunWith(RobolectricTestRunner.class)
public class HintsAndVideoTest {

	/**
	 * Runs after every test so a test that sets m_paid to true cannot make a later test in the
	 * same JVM see a paying store.
	 */
	@After
	public void unpaidStore() {
		BillingStore.m_paid = false;
	}

	/** Starts in English, gives coins, unlocks the levels up to the given one and opens it from the list. */
	static GameDriver openLevel(int level, int coins, boolean freeSkip) {
		// The language pick comes first because startIn expects the first-start language screen;
		// the data changes follow and are saved before PLAY is tapped.
		GameDriver t_game = GameDriver.startIn(0);
		c_Data.m_addCoins(coins);
		c_Data.m_setFreeSkip(freeSkip);
		// Level 0 is open on a fresh list and needs no unlock; for level 20 this unlocks levels 1
		// through 20.
		for (int t_i = 1; t_i <= level; t_i++) c_Data.m_unlockLevel(t_i);
		c_Data.m_saveData();
		return enter(t_game, level);
	}

	/** From the title, taps PLAY and then the given level's tile. */
	static GameDriver enter(GameDriver game, int level) {
		game.tap(((c_TitleScene) game.scene()).m_playButton);
		// The tile index equals the level number.
		game.tap(((c_LevelScene) game.scene()).m_levelList.m_tiles.p_Get2(level));
		assertTrue(game.scene() instanceof c_PuzzleScene);
		return game;
	}

	/** Marks every word of the given puzzles solved, as the game saves a solved word. */
	static void solvePuzzles(int first, int last) {
		// For example, solvePuzzles(5, 7) marks all six words of puzzles 5, 6 and 7.
		for (int t_id = first; t_id <= last; t_id++) {
			for (int t_i = 0; t_i < 6; t_i++) c_Data.m_updateWordStatus(String.valueOf(t_id), t_i, 1, 0);
		}
		c_Data.m_saveData();
	}

	static c_PuzzleScene puzzle(GameDriver game) {
		return (c_PuzzleScene) game.scene();
	}

	/** Taps "?" and then the given hint row of the help dialog. */
	static void hint(GameDriver game, int row) {
		c_PuzzleScene t_scene = puzzle(game);
		game.tap(t_scene.m_clueArea.m_helpButton);
		assertTrue(t_scene.m_helpDialog.p_visible());
		// Rows 0 to 3 are the letter, word, skip and shuffle hints. The help dialog must be closed
		// 1500 ms later, even when the hint opens the purchase dialog.
		game.tap(t_scene.m_helpDialog.m_rows[row]);
		game.run(1500);
		assertFalse(t_scene.m_helpDialog.p_visible());
	}

	static void assertCoins(GameDriver game, int coins) {
		assertEquals(coins, c_Data.m_getCoinCount());
		// Checks the header's counter text as well, so a coin change that is stored but not shown
		// fails.
		assertEquals(String.valueOf(coins), puzzle(game).m_headerArea.m_coinCounter.m_counter.m__text);
	}

	static String slot(GameDriver game, int index) {
		return puzzle(game).m_clueArea.m_words[index].m_wordLabel.m__text;
	}

	static List<String> keyboard(GameDriver game) {
		List<String> t_letters = new ArrayList<>();
		c_ArrayList10 t_tiles = puzzle(game).m_keyboard.m_tiles;
		for (int t_i = 0; t_i < t_tiles.p_Size(); t_i++) t_letters.add(t_tiles.p_Get2(t_i).m_letters);
		return t_letters;
	}

	@Test
	public void letterHintRevealsNextLettersForItsCostAndTheLastOnesSolveTheWord() {
		// Level 1 opens on puzzle 5, whose first word has three letters. Each letter hint costs
		// 70: the first shows "ON•" and 1000 becomes 930. The second reveals the last letter and
		// solves the word, which pays 4, so 930 - 70 + 4 = 864. The restart proves that 864 was
		// saved.
		GameDriver t_game = openLevel(1, 1000, true);
		assertEquals("•••", slot(t_game, 0));
		hint(t_game, 0);
		assertEquals("ON•", slot(t_game, 0));
		assertCoins(t_game, 930);
		hint(t_game, 0);
		assertEquals("ONE", slot(t_game, 0));
		assertNotNull(t_game.label("solved 1 of 24"));
		assertCoins(t_game, 930 - 70 + 4);
		t_game = t_game.restart();
		assertEquals(864, c_Data.m_getCoinCount());
	}

	@Test
	public void wordHintSolvesAWordForItsCost() {
		GameDriver t_game = openLevel(1, 1000, true);
		// The word hint costs 210 on level 1 and solving the word pays 4, so 1000 becomes 794.
		assertEquals("get 210", puzzle(t_game).m_helpDialog.m_priceLabels[1].m__text);
		hint(t_game, 1);
		assertEquals("ONE", slot(t_game, 0));
		assertEquals("•••", slot(t_game, 1));
		assertNotNull(t_game.label("solved 1 of 24"));
		assertCoins(t_game, 1000 - 210 + 4);
	}

	@Test
	public void skipHintMovesToTheNextVideoForItsCost() {
		// Free skip is off here, so skipping costs 7. The scene moves from puzzle 5 to puzzle 6,
		// whose four-letter slot and keyboard replace the old ones ("ON" is gone).
		GameDriver t_game = openLevel(1, 1000, false);
		c_PuzzleScene t_scene = puzzle(t_game);
		assertEquals("5", t_scene.p_getCurrentPuzzleId());
		assertEquals("get 7", t_scene.m_helpDialog.m_priceLabels[2].m__text);
		hint(t_game, 2);
		assertEquals("6", t_scene.p_getCurrentPuzzleId());
		assertEquals("••••", slot(t_game, 0));
		assertFalse(keyboard(t_game).contains("ON"));
		assertNotNull(t_game.label("solved 0 of 24"));
		assertCoins(t_game, 993);
		t_game = t_game.restart();
		assertEquals(993, c_Data.m_getCoinCount());
	}

	@Test
	public void shuffleHintIsFreeAndReordersTheTiles() {
		GameDriver t_game = openLevel(1, 1000, true);
		c_PuzzleScene t_scene = puzzle(t_game);
		List<String> t_before = keyboard(t_game);
		String t_selected = t_before.get(0);
		// Selecting a tile first puts its syllable in the input line, so the test can check that
		// shuffling clears it.
		t_game.tap(t_scene.m_keyboard.m_tiles.p_Get2(0));
		assertEquals(t_selected, PuzzlePlayTest.input(t_scene));
		hint(t_game, 3);
		PuzzlePlayTest.settle(t_game, t_scene);
		List<String> t_after = keyboard(t_game);
		assertNotEquals(t_before, t_after);
		// Sorting both lists makes the next check compare them as multisets: the tiles are the
		// same, only their order differs.
		t_before.sort(null);
		t_after.sort(null);
		assertEquals(t_before, t_after);
		assertCoins(t_game, 1000);
		// the selection goes with the emptied input line, so its syllable can be tapped again
		for (int t_i = 0; t_i < t_after.size(); t_i++) assertEquals(0, t_scene.m_keyboard.m_tiles.p_Get2(t_i).m_status);
		assertEquals("", PuzzlePlayTest.input(t_scene));
		t_game.tap(PuzzlePlayTest.tile(t_scene, t_selected));
		assertEquals(t_selected, PuzzlePlayTest.input(t_scene));
	}

	@Test
	public void hintsWithTooFewCoinsOpenThePurchaseDialogAndTakeNothing() {
		// Six coins is below every paid hint on level 1 with free skip off (70, 210 and 7). Each
		// hint must open the purchase dialog and leave the puzzle, the slot and the coins
		// unchanged.
		GameDriver t_game = openLevel(1, 6, false);
		c_PuzzleScene t_scene = puzzle(t_game);
		for (int t_row = 0; t_row < 3; t_row++) {
			hint(t_game, t_row);
			assertTrue(t_scene.m_purchaseDialog.p_visible());
			assertNotNull(t_game.label("GET COINS"));
			assertEquals("5", t_scene.p_getCurrentPuzzleId());
			assertEquals("•••", slot(t_game, 0));
			assertCoins(t_game, 6);
			t_game.back();
			assertFalse(t_scene.m_purchaseDialog.p_visible());
		}
	}

	@Test
	public void buyingCoinsAddsThePackOnlyWhenPaidAndRemembersThePayingPlayer() {
		GameDriver t_game = openLevel(1, 0, true);
		c_PuzzleScene t_scene = puzzle(t_game);
		// t_tag holds the array object itself, so the check after the purchase sees only colour
		// changes written into this same array.
		int[] t_tag = t_scene.m_helpDialog.m_priceTags[0].m__color;
		// With no coins the letter hint's price tag is grey; after the 1500-coin pack it must turn
		// dark green.
		assertArrayEquals(c_ImageManager.m_COLOR_GREY_192, t_tag);
		hint(t_game, 0);
		// The store is unpaid, so this purchase closes the dialog quietly, with no message popup
		// and no coins.
		t_game.tap(t_scene.m_purchaseDialog.m_rows[0]);
		t_game.run(500);
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertNull(t_scene.m_msgPopup);
		assertCoins(t_game, 0);
		BillingStore.m_paid = true;
		hint(t_game, 0);
		t_game.tap(t_scene.m_purchaseDialog.m_rows[1]);
		t_game.run(500);
		assertNotNull(t_game.label("SUCCESS"));
		assertNotNull(t_game.label("Thank you for your purchase"));
		assertCoins(t_game, 1500);
		assertArrayEquals(c_ImageManager.m_COLOR_D_GREEN, t_tag);
		t_game = t_game.restart();
		assertEquals(1500, c_Data.m_getCoinCount());
		// The restart shows that the coins and the paying-player flag were saved to preferences.
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("hadIAP", false));
	}

	@Test
	public void rulesPopupOpensTheFreshFirstLevelAndOkClosesIt() {
		// Level 0 with no solved word is the only case that shows the rules popup on entry.
		GameDriver t_game = openLevel(0, 0, true);
		assertNotNull(t_game.label("RULES"));
		assertNotNull(t_game.label(c_TextManager.m_helpText[0]));
		t_game.tap(puzzle(t_game).m_instructionsPopup.m_okButton);
		assertNull(t_game.label("RULES"));
		// (Back closing it is PuzzlePlayTest.backOrTheArrowLeavesThePuzzleForTheList)
	}

	@Test
	public void tappingTheVideoZoomsItAndATapOrBackZoomsItBack() {
		GameDriver t_game = openLevel(1, 0, true);
		c_PuzzleScene t_scene = puzzle(t_game);
		c_Slideshow t_video = t_scene.m_clueArea.m_slideshow;
		float t_width = t_video.p_width();
		// Two rounds with the same zoom-in checks: the first unzooms with a tap, the second with
		// Back.
		for (int t_i = 0; t_i < 2; t_i++) {
			t_game.tap(t_video);
			assertEquals(-90f, t_video.p_angle(), 0.01f);
			assertTrue(t_video.p_width() > t_width * 1.5f);
			assertTrue(t_scene.m_clueShade.p_visible());
			if (t_i == 0) {
				// it takes taps within its turned outline only
				t_game.tap(360 - t_video.p_height() / 2 - 10, 640);
				assertTrue(t_scene.m_clueArea.m_isSlideshowZoomed);
				// The vertical extent is now the video's width. This point lies 20 px inside its
				// top edge, so the tap unzooms the video.
				t_game.tap(360, 640 - t_video.p_width() / 2 + 20);
			} else {
				t_game.back();
			}
			t_game.run(200);
			assertTrue(t_game.scene() instanceof c_PuzzleScene);
			assertEquals(0f, t_video.p_angle(), 0.01f);
			assertEquals(t_width, t_video.p_width(), 0.5f);
			assertFalse(t_scene.m_clueShade.p_visible());
		}
	}

	/** The scene point at the given fraction along the video's progress bar. */
	static c_Point onBar(c_SlideshowControlPanel panel, float fraction) {
		// Takes x as the given fraction of the bar's width from its left edge and y as the panel's
		// vertical middle, then converts the point from panel to scene coordinates.
		return panel.p_toScene(panel.m_progressBar.p_left() + panel.m_progressBar.p_width() * fraction, panel.p_height() * 0.5f);
	}

	static int shownFrame(c_Slideshow video) {
		// Returns the first visible frame, or -1 if none is visible.
		for (int t_i = 0; t_i < video.m_frames.p_Size(); t_i++) if (video.m_frames.p_Get2(t_i).p_visible()) return t_i;
		return -1;
	}

	static Set<Integer> framesOverASecond(GameDriver game, c_Slideshow video) {
		Set<Integer> t_shown = new HashSet<>();
		// Twenty samples 50 ms apart cover one second. Two distinct frames mean playback is
		// running, and one means it is held.
		for (int t_i = 0; t_i < 20; t_i++) {
			game.run(50);
			t_shown.add(shownFrame(video));
		}
		return t_shown;
	}

	@Test
	public void stateButtonPausesAndPlaysAndDraggingTheBarScrubs() {
		GameDriver t_game = openLevel(1, 0, true);
		c_Slideshow t_video = puzzle(t_game).m_clueArea.m_slideshow;
		c_SlideshowControlPanel t_panel = t_video.m_controlPanel;
		assertEquals(2, framesOverASecond(t_game, t_video).size());
		t_game.tap(t_panel.m_stateButton);
		assertTrue(t_panel.m_stateButton.m_faces[0].p_visible());
		assertEquals(1, framesOverASecond(t_game, t_video).size());
		c_Point t_left = onBar(t_panel, 0.01f), t_right = onBar(t_panel, 0.8f);
		// Dragging from 1% to 80% of the bar while paused shows frame 1, and the video stays on
		// it. Dragging back to 1% shows frame 0.
		t_game.drag(t_left.m_x, t_left.m_y, t_right.m_x, t_right.m_y, 200);
		assertEquals(1, shownFrame(t_video));
		assertEquals(Set.of(1), framesOverASecond(t_game, t_video));
		t_game.drag(t_right.m_x, t_right.m_y, t_left.m_x, t_left.m_y, 200);
		assertEquals(Set.of(0), framesOverASecond(t_game, t_video));
		t_game.tap(t_panel.m_stateButton);
		assertTrue(t_panel.m_stateButton.m_faces[1].p_visible());
		assertEquals(2, framesOverASecond(t_game, t_video).size());
		// a stopped video plays again when started, its frames still loaded
		t_video.p_stop();
		// The frame rate passed in is the one in the clue area's word data.
		t_video.p_start(puzzle(t_game).m_clueArea.m_wordData.m_fps);
		assertEquals(2, framesOverASecond(t_game, t_video).size());
	}

	@Test
	public void backClosesAnOpenDialogBeforeLeavingThePuzzle() {
		GameDriver t_game = openLevel(1, 0, true);
		c_PuzzleScene t_scene = puzzle(t_game);
		t_game.tap(t_scene.m_clueArea.m_helpButton);
		t_game.back();
		assertFalse(t_scene.m_helpDialog.p_visible());
		assertTrue(t_game.scene() instanceof c_PuzzleScene);
		hint(t_game, 0);
		// The first Back closes only the help dialog and the second only the purchase dialog;
		// neither brings up a message popup. The third Back leaves for the level list.
		t_game.back();
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertTrue(t_game.scene() instanceof c_PuzzleScene);
		assertNull(t_scene.m_msgPopup);
		t_game.back();
		assertTrue(t_game.scene() instanceof c_LevelScene);
	}

	@Test
	public void hintCostsAboveTheCostTablesUseTheirLastEntry() {
		// Level 20 is past the cost tables, so each price is the tables' last entry: 210, 630, 21
		// and free. The letter hint leaves 1000 - 210 = 790.
		GameDriver t_game = openLevel(20, 1000, false);
		c_Label[] t_prices = puzzle(t_game).m_helpDialog.m_priceLabels;
		assertEquals("get 210", t_prices[0].m__text);
		assertEquals("get 630", t_prices[1].m__text);
		assertEquals("get 21", t_prices[2].m__text);
		assertEquals("free", t_prices[3].m__text);
		hint(t_game, 0);
		assertCoins(t_game, 790);
	}

	@Test
	public void skipIsFreeWithTheFreeSkipSettingAndOnALevelsLastPuzzle() {
		GameDriver t_game = openLevel(1, 0, true);
		c_PuzzleScene t_scene = puzzle(t_game);
		assertEquals("free", t_scene.m_helpDialog.m_priceLabels[2].m__text);
		hint(t_game, 2);
		assertEquals("6", t_scene.p_getCurrentPuzzleId());
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertCoins(t_game, 0);
		t_game = t_game.restart();
		// Free skip is turned off here and saved by solvePuzzles. With puzzles 5 to 7 solved,
		// level 1 reopens on puzzle 8, its last one.
		c_Data.m_setFreeSkip(false);
		solvePuzzles(5, 7);
		t_scene = puzzle(enter(t_game, 1));
		assertEquals("8", t_scene.p_getCurrentPuzzleId());
		assertEquals("get 7", t_scene.m_helpDialog.m_priceLabels[2].m__text);
		hint(t_game, 2);
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		// The skip shows "get 7" yet charges nothing on the last puzzle, even with 0 coins; the
		// rating invitation opens instead of the purchase dialog.
		assertTrue(t_scene.m_rateUsDialog.p_visible());
		assertCoins(t_game, 0);
	}

	@Test
	public void purchasesTheStoreCannotServeShowWhyAndAddNothing() {
		BillingStore.m_paid = true;
		GameDriver t_game = openLevel(1, 0, true);
		c_PuzzleScene t_scene = puzzle(t_game);
		// as at the start, before the store has answered
		bb_.g_purchaseManager = new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(), 1);
		String[][] t_shown = {{"CANCELLED", "Service is unavailable"}, {"CANCELLED", "In-app purchases are disabled"}, {"ERROR", "Purchase request error"}};
		for (int t_i = 0; t_i < 3; t_i++) {
			// After OK the help dialog is open again, so later rounds tap its letter row directly
			// and no 1500 ms wait runs.
			if (t_i == 0) hint(t_game, 0); else t_game.tap(t_scene.m_helpDialog.m_rows[0]);
			t_game.tap(t_scene.m_purchaseDialog.m_rows[0]);
			t_game.run(500);
			assertNotNull(t_game.label(t_shown[t_i][0]));
			assertNotNull(t_game.label(t_shown[t_i][1]));
			assertCoins(t_game, 0);
			t_game.tap(t_scene.m_msgPopup.m_okButton);
			assertTrue(t_scene.m_helpDialog.p_visible());
			// the store answers: billing disabled, then open but listing none of the packs
			bb_.g_purchaseManager.p_OnOpenStoreComplete(t_i == 0 ? 3 : 0, new c_Product[0]);
		}
	}

	@Test
	public void rulesPopupStaysAwayOnOtherLevelsAndOnceTheFirstLevelHasASolvedWord() {
		GameDriver t_game = openLevel(1, 0, true);
		assertNull(t_game.label("RULES"));
		t_game = t_game.restart();
		// One solved word in puzzle 1 of level 0 is enough to keep the rules popup away.
		c_Data.m_updateWordStatus("1", 0, 1, 0);
		c_Data.m_saveData();
		enter(t_game, 0);
		assertNotNull(t_game.label("solved 1 of 24"));
		assertNull(t_game.label("RULES"));
	}

	@Test
	public void scrubbingAPlayingVideoHoldsItOnlyWhileTheBarIsHeld() {
		GameDriver t_game = openLevel(1, 0, true);
		c_Slideshow t_video = puzzle(t_game).m_clueArea.m_slideshow;
		c_SlideshowControlPanel t_panel = t_video.m_controlPanel;
		c_Point t_at = onBar(t_panel, 0.8f);
		// Holding the bar at 80% of a playing video keeps frame 1 on screen and shows the paused
		// face. Lifting resumes playback and shows the playing face.
		t_game.touch(MotionEvent.ACTION_DOWN, t_at.m_x, t_at.m_y);
		assertEquals(Set.of(1), framesOverASecond(t_game, t_video));
		assertTrue(t_panel.m_stateButton.m_faces[0].p_visible());
		t_game.touch(MotionEvent.ACTION_UP, t_at.m_x, t_at.m_y);
		assertEquals(2, framesOverASecond(t_game, t_video).size());
		assertTrue(t_panel.m_stateButton.m_faces[1].p_visible());
	}
}

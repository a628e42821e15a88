package com.valritor.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The ads and settings the game fetches from the ad server (stubs/AdServer.java), reached through the HTTP proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();
	AdServer m_server;

	/** Serves the folder (holding ads/...) and points the game's HTTP at it; null root: a port nothing listens on. */
	void serve(File root) throws Exception {
		AdServer t_s = AdServer.start(0, root != null ? root : new File("stubs"));
		if (root == null) t_s.stop(); else m_server = t_s;
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(t_s.port()));
	}

	/** A folder serving this text as the ad data. */
	File data(String json) throws Exception {
		File t_ads = m_tmp.newFolder("ads");
		Files.write(new File(t_ads, "com.valritor.videos.1").toPath(), json.getBytes(StandardCharsets.UTF_8));
		return t_ads.getParentFile();
	}

	@After
	public void tearDown() {
		if (m_server != null) m_server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Runs frames in real time until the condition holds, at most 15 s of wall-clock time. */
	static void await(GameDriver game, java.util.function.BooleanSupplier done) throws InterruptedException {
		long t_end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < t_end) game.runRealTime(100);
	}

	/** Waits until the ad data request has been answered (or has failed). */
	static void awaitAnswer(GameDriver game) throws InterruptedException {
		await(game, () -> bb_.g_adManager.m_requests.p_Get2(0) == null);
		assertNull("the ad data request was answered", bb_.g_adManager.m_requests.p_Get2(0));
		game.run(100);
	}

	/** Marks puzzles 1..count of level 0 solved, the way the puzzle scene saves solved words. */
	static void solveLevel0Puzzles(int count) {
		for (int t_id = 1; t_id <= count; t_id++) {
			for (int t_w = 0; t_w < 6; t_w++) c_Data.m_updateWordStatus(String.valueOf(t_id), t_w, 1, 0);
		}
		c_Data.m_saveData();
	}

	/** From the title: PLAY, then the tile of level 0; closes the rules popup when it shows. */
	static c_PuzzleScene openLevel0(GameDriver game) {
		game.tap(((c_TitleScene) game.scene()).m_playButton);
		game.tap(((c_LevelScene) game.scene()).m_levelList.m_tiles.p_Get2(0));
		c_PuzzleScene t_puzzle = (c_PuzzleScene) game.scene();
		if (t_puzzle.m_instructionsPopup != null && t_puzzle.m_instructionsPopup.p_visible()) game.back();
		return t_puzzle;
	}

	/** An English game with level 0 fully solved, restarted so the title is built anew. */
	static GameDriver level0DoneAndRestarted() throws Exception {
		GameDriver t_game = GameDriver.startIn(0);
		solveLevel0Puzzles(4);
		t_game = t_game.restart();
		awaitAnswer(t_game);
		return t_game;
	}

	@Test
	public void titleShowsTheAdWithItsIconOnceLevel0IsDone() throws Exception {
		serve(new File("stubs"));
		GameDriver t_game = level0DoneAndRestarted();
		c_AdArea t_area = ((c_TitleScene) t_game.scene()).m_adArea;
		await(t_game, () -> t_area.m_icon != null);
		t_game.run(1000);
		assertNotNull("ad area shows", t_game.find(c_AdArea.class));
		assertNotNull(t_game.label("Word Flash"));
		assertNotNull("first line of the text", t_game.label("Find the hidden words."));
		assertNotNull("icon arrived", t_area.m_icon);
		assertTrue(t_area.m_icon.p_visible());
		assertFalse("grey placeholder hidden", t_area.m_iconPlaceholder.p_visible());
	}

	@Test
	public void leavingAPuzzleOffersTheAdAndInstallPaysItsReward() throws Exception {
		serve(new File("stubs"));
		GameDriver t_game = GameDriver.startIn(0);
		awaitAnswer(t_game);
		int t_coins = c_Data.m_getCoinCount();
		c_PuzzleScene t_puzzle = openLevel0(t_game);
		t_game.back();
		assertTrue("ad dialog shows", t_puzzle.m_adDialog != null && t_puzzle.m_adDialog.p_visible());
		assertNotNull(t_game.label("Word Flash"));
		assertNotNull(t_game.label("Find the hidden words.\nNew puzzles every day!\nBONUS: 25 coins"));
		t_game.tap(t_puzzle.m_adDialog.m_downloadButton);
		Intent t_started = shadowOf(t_game.activity).getNextStartedActivity();
		assertNotNull("the store was opened", t_started);
		assertEquals("market://details?id=com.example.wordflash", t_started.getDataString());
		assertEquals(t_coins + 25, c_Data.m_getCoinCount());
		assertTrue(t_game.scene() instanceof c_LevelScene);
	}

	@Test
	public void remindMeLaterFromTheHeaderArrowJustLeaves() throws Exception {
		serve(new File("stubs"));
		GameDriver t_game = GameDriver.startIn(0);
		awaitAnswer(t_game);
		int t_coins = c_Data.m_getCoinCount();
		c_PuzzleScene t_puzzle = openLevel0(t_game);
		t_game.tap(t_puzzle.m_headerArea.m_exitButton);
		assertTrue("ad dialog shows", t_puzzle.m_adDialog != null && t_puzzle.m_adDialog.p_visible());
		t_game.tap(t_puzzle.m_adDialog.m_remindButton);
		assertTrue(t_game.scene() instanceof c_LevelScene);
		assertNull("no store opened", shadowOf(t_game.activity).getNextStartedActivity());
		assertEquals(t_coins, c_Data.m_getCoinCount());
	}

	/** firstLetter, freeSkip and ratingMode change the game; adFrequency and firstAdIn are stored but nothing reads them. */
	@Test
	public void configKeysChangeHintsSkipCostAndRatingInvitation() throws Exception {
		serve(data("{\"firstLetter\": 1, \"freeSkip\": false, \"ratingMode\": 2}"));
		GameDriver t_game = GameDriver.startIn(0);
		awaitAnswer(t_game);
		solveLevel0Puzzles(3);
		c_PuzzleScene t_puzzle = openLevel0(t_game);
		String t_slot = t_puzzle.m_clueArea.m_words[0].m_wordLabel.m__text;
		assertFalse("first letter shown: " + t_slot, t_slot.startsWith("\u2022"));
		t_game.tap(t_puzzle.m_clueArea.m_helpButton);
		assertNotNull("skip costs coins", t_game.label("get 6"));
		int t_coins = c_Data.m_getCoinCount();
		t_game.tap(t_puzzle.m_helpDialog.m_rows[2]);
		assertNull("no rating invitation", t_puzzle.m_rateUsDialog);
		assertTrue("skipping the last puzzle leaves", t_game.scene() instanceof c_LevelScene);
		assertEquals("the last puzzle skips free", t_coins, c_Data.m_getCoinCount());
	}

	/** Without an answer there is no ad: no ad area on the title, and leaving a puzzle goes straight to the level list. */
	static void assertNoAds(GameDriver game) {
		assertNull("no ad area", game.find(c_AdArea.class));
		assertNull(game.label("Word Flash"));
		c_PuzzleScene t_puzzle = openLevel0(game);
		String t_slot = t_puzzle.m_clueArea.m_words[0].m_wordLabel.m__text;
		assertTrue("default: no first letter: " + t_slot, t_slot.startsWith("\u2022"));
		game.back();
		assertTrue(game.scene() instanceof c_LevelScene);
	}

	@Test
	public void noAdServerMeansNoAds() throws Exception {
		serve(null);
		assertNoAds(level0DoneAndRestarted());
	}

	@Test
	public void adDataThatIsNotJsonIsIgnored() throws Exception {
		String t_stub = new String(Files.readAllBytes(new File("stubs/ads/com.valritor.videos.1").toPath()), StandardCharsets.UTF_8);
		serve(data(t_stub.substring(0, t_stub.indexOf("\"title_1\""))));
		assertNoAds(level0DoneAndRestarted());
	}
}

package com.valritor.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the player-facing jobs rest on: save chain, JSON, Base64, slicing, puzzle files, geometry, actions, tweens, random. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void saveChainKeepsLargeProgressAndEmptyDataIsFreshGame() {
		GameDriver t_game = GameDriver.startIn(2);
		c_Data.m_addCoins(1234);
		for (int t_l = 1; t_l < 31; t_l++) c_Data.m_unlockLevel(t_l);
		for (int t_id = 1; t_id <= 40; t_id++) for (int t_w = 0; t_w < 6; t_w++) c_Data.m_updateWordStatus(String.valueOf(t_id), t_w, 1, t_w % 3);
		c_Data.m_setRated(true);
		bb_director.g_sharedPreferences.p_AddPrim("nightMode", true);
		c_Data.m_saveData();
		assertTrue("key wraps", c_Data.m_data.p_ToJSONString().length() > 2 * c_XORCipher.m_key.length());
		t_game = t_game.restart();
		assertTrue(t_game.scene() instanceof c_TitleScene);
		assertEquals(2, c_Data.m_language);
		assertEquals(1234, c_Data.m_getCoinCount());
		assertTrue(c_Data.m_allLevelsUnlocked());
		assertEquals(24, c_Data.m_getDoneCount(9));
		assertEquals(2, c_Data.m_loadWordData(9, 3).m_purchasedCount[5]);
		assertTrue(c_Data.m_hasRated());
		assertTrue(c_ImageManager.m_isNightMode);
		bb_director.g_sharedPreferences.p_AddPrim4("data", "");
		c_Data.m_loadData();
		assertEquals("{}", c_Data.m_data.p_ToJSONString());
		assertEquals(-1, c_Data.m_language);
	}

	@Test
	public void jsonWritesAndReadsBackAwkwardStringsAndDecodesEscapes() {
		GameDriver.start();
		String[] t_texts = {"say \"hi\"", "C:\\dir\\", "a\\\"b", "\\", "line1\nline2\ttab\r", "Привет, ЁЖ", "été À ÜBER ñ", "", "{\"x\":[1]} // /*"};
		c_JSONObject t_obj = new c_JSONObject().m_JSONObject_new();
		c_JSONArray t_arr = new c_JSONArray().m_JSONArray_new();
		for (int t_i = 0; t_i < t_texts.length; t_i++) {
			t_obj.p_AddPrim4("k" + t_i + t_texts[t_i], t_texts[t_i]);
			t_arr.p_AddItem2(new c_JSONString().m_JSONString_new(t_texts[t_i]));
		}
		t_obj.p_AddItem("arr", t_arr);
		t_obj.p_AddPrim2("neg", -42);
		t_obj.p_AddPrim("yes", true);
		t_obj.p_AddItem("f", new c_JSONFloat().m_JSONFloat_new(2.5f));
		String t_json = t_obj.p_ToJSONString();
		assertTrue("save chain needs ASCII: " + t_json, t_json.chars().allMatch(c -> c < 128));
		c_JSONObject t_back = (c_JSONObject) c_JSONData.m_ReadJSON(t_json);
		c_Enumerator t_items = ((c_JSONArray) t_back.p_GetItem("arr")).m_values.p_ObjectEnumerator();
		for (int t_i = 0; t_i < t_texts.length; t_i++) {
			assertEquals(t_texts[t_i], t_back.p_GetItem2("k" + t_i + t_texts[t_i], null));
			assertEquals(t_texts[t_i], ((c_JSONString) t_items.p_NextObject()).m_value);
		}
		assertFalse(t_items.p_HasNext());
		assertEquals(-42, t_back.p_GetItem3("neg", 0));
		assertTrue(t_back.p_GetItem5("yes", false));
		assertEquals(2.5f, ((c_JSONFloat) t_back.p_GetItem("f")).m_value, 0f);
		assertEquals(t_json, t_back.p_ToJSONString());
		c_JSONDataItem t_esc = c_JSONData.m_ReadJSON(" /* c */ {\"u\" : \"\\u0416\\u00e9\\u005c\\n\\/\" , \"e\":[ ] } // end");
		assertEquals("Жé\\\n/", ((c_JSONObject) t_esc).p_GetItem2("u", null));
	}

	@Test
	public void malformedJsonGivesErrorItemAndGettersFallBackToDefaults() {
		GameDriver.start();
		String[] t_bad = {"", "   ", "{", "{\"a\":1", "{\"a\" 1}", "{\"a\":}", "{\"a\":1,}", "[1,2", "[1 2]", "{\"a\":\"b", "\"open",
			"tru", "{\"a\":1}x", "{\"u\":\"\\u12\"}", "{\"u\":\"\\uzzzz\"}", "{\"a\":99999999999}", "{\"a\":-}",
			"{\"a\":1.2.3}", "/* open", "{a:1}", "{\"a\":[1,]}"};
		for (String t_text : t_bad) assertEquals(t_text, -1, c_JSONData.m_ReadJSON(t_text).m_dataType);
		c_JSONObject t_obj = (c_JSONObject) c_JSONData.m_ReadJSON("{\"s\":\"x\",\"i\":5,\"b\":true,\"f\":1.5,\"n\":null,\"o\":{}}");
		assertEquals(5, t_obj.p_GetItem3("i", 7));
		for (String t_key : new String[] {"s", "b", "f", "n", "o", "missing"}) assertEquals(t_key, 7, t_obj.p_GetItem3(t_key, 7));
		for (String t_key : new String[] {"i", "b", "f", "n", "o", "missing"}) assertEquals(t_key, "d", t_obj.p_GetItem2(t_key, "d"));
		for (String t_key : new String[] {"s", "i", "f", "n", "o", "missing"}) assertTrue(t_key, t_obj.p_GetItem5(t_key, true));
	}

	@Test
	public void base64MatchesStandardEncodingForEveryPadding() {
		GameDriver.start();
		byte[] t_all = new byte[256];
		for (int t_i = 0; t_i < 256; t_i++) t_all[t_i] = (byte) (255 - t_i);
		for (int t_len : new int[] {0, 1, 2, 3, 4, 5, 256}) {
			byte[] t_bytes = java.util.Arrays.copyOf(t_all, t_len);
			int[] t_ints = new int[t_len];
			for (int t_i = 0; t_i < t_len; t_i++) t_ints[t_i] = t_bytes[t_i] & 255;
			String t_std = Base64.getEncoder().encodeToString(t_bytes);
			assertEquals(t_std, c_Base64.m_encode(t_ints));
			assertArrayEquals(t_ints, c_Base64.m_decode(t_std));
			assertArrayEquals(t_ints, c_Base64.m_decode(Base64.getMimeEncoder().encodeToString(t_bytes)));
		}
	}

	@Test
	public void sliceClampsAndSplitKeepsEmptyPieces() {
		GameDriver.start();
		assertEquals("llo", bb_std_lang.slice("hello", -3, 100));
		assertEquals("he", bb_std_lang.slice("hello", -10, 2));
		assertEquals("hell", bb_std_lang.slice("hello", 0, -1));
		assertEquals("", bb_std_lang.slice("hello", 4, 2));
		assertArrayEquals(new String[] {""}, bb_std_lang.split("", "\n"));
		assertArrayEquals(new String[] {"a", "", "b", ""}, bb_std_lang.split("a\n\nb\n", "\n"));
		assertArrayEquals(new String[] {"a", "b|c"}, bb_std_lang.split("a.b|c", "."));
		assertArrayEquals(new String[] {"", "", ""}, bb_std_lang.stringArray(3));
	}

	@Test
	public void everyPuzzleHasSixWordsInEveryLanguage() {
		GameDriver.startIn(0);
		c_Data.m_setLanguage(2);
		c_Data.m_updateWordStatus("1", 2, 1, 1);
		c_WordData t_first = c_Data.m_loadWordData(0, 0);
		assertArrayEquals(new String[] {"КРАСНЫЙ", "СИНИЙ", "ЗЕЛЁНЫЙ", "ЖЁЛТЫЙ", "ЧЁРНЫЙ", "БЕЛЫЙ"}, t_first.m_words);
		assertEquals("КРА", t_first.m_syllables[0].p_GetString(0));
		assertArrayEquals(new int[] {0, 0, 1, 0, 0, 0}, t_first.m_status);
		assertArrayEquals(new int[] {0, 0, 1, 0, 0, 0}, t_first.m_purchasedCount);
		for (int t_lang = 0; t_lang < 7; t_lang++) {
			c_Data.m_setLanguage(t_lang);
			for (int t_level = 0; t_level < c_Data.m_getLevelCount(); t_level++) {
				for (int t_i = 0; t_i < 4; t_i++) {
					c_WordData t_data = c_Data.m_loadWordData(t_level, t_i);
					String t_where = "language " + t_lang + " puzzle " + t_data.m_id;
					assertFalse(t_where, t_data.p_isMissingWord());
					for (int t_w = 0; t_w < 6; t_w++) assertTrue(t_where, t_data.m_syllables[t_w].p_Size() > 0);
				}
			}
		}
	}

	/** Where p_draw's transforms, root down, put a point of the node's own space. */
	private static c_Point drawnAt(c_Node2d node, float x, float y) {
		java.util.ArrayDeque<c_Node2d> t_chain = new java.util.ArrayDeque<>();
		for (c_Node2d t_n = node; t_n.p_parent2() != null; t_n = t_n.p_parent2()) t_chain.push(t_n);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_SetMatrix(1f, 0f, 0f, 1f, 0f, 0f);
		for (c_Node2d t_n : t_chain) {
			bb_graphics.g_Translate(t_n.p_x(), t_n.p_y());
			bb_graphics.g_Rotate(t_n.p_angle());
			bb_graphics.g_Translate(-t_n.p_width() * t_n.p_anchorX(), -t_n.p_height() * t_n.p_anchorY());
		}
		c_GraphicsContext t_c = bb_graphics.g_context;
		c_Point t_p = new c_Point().m_Point_new(t_c.m_ix * x + t_c.m_jx * y + t_c.m_tx, t_c.m_iy * x + t_c.m_jy * y + t_c.m_ty);
		bb_graphics.g_PopMatrix();
		return t_p;
	}

	@Test
	public void touchesMapThroughRotatedMovedParentsAndChildrenSortByZ() {
		GameDriver.start();
		c_Node2d t_root = new c_Node2d(), t_parent = new c_Node2d(), t_child = new c_Node2d();
		t_root.p_addChild(t_parent);
		t_parent.p_addChild(t_child);
		t_parent.p_setSize(400f, 300f, false, false);
		t_parent.p_setPosition(300f, 500f);
		t_parent.p_setAngle(-90f);
		t_child.p_setSize(80f, 40f, false, false);
		t_child.p_setAnchorPoint(0.25f, 0.5f);
		t_child.p_setPosition(100f, 80f);
		t_child.p_setAngle(30f);
		float[][] t_points = {{40f, 20f}, {1f, 1f}, {79f, 39f}, {79f, 1f}};
		for (float[] t_in : t_points) {
			c_Point t_drawn = drawnAt(t_child, t_in[0], t_in[1]);
			c_Point t_scene = t_child.p_toScene(t_in[0], t_in[1]);
			assertEquals(t_drawn.m_x, t_scene.m_x, 0.01f);
			assertEquals(t_drawn.m_y, t_scene.m_y, 0.01f);
			assertEquals(t_in[0], t_child.p_toLocal(t_drawn.m_x, t_drawn.m_y).m_x, 0.01f);
			assertEquals(t_in[1], t_child.p_toLocal(t_drawn.m_x, t_drawn.m_y).m_y, 0.01f);
			assertTrue(t_child.p_containsPoint(t_drawn.m_x, t_drawn.m_y));
		}
		for (float[] t_out : new float[][] {{-3f, 20f}, {83f, 20f}, {40f, -3f}, {40f, 43f}}) {
			c_Point t_drawn = drawnAt(t_child, t_out[0], t_out[1]);
			assertFalse(t_child.p_containsPoint(t_drawn.m_x, t_drawn.m_y));
		}
		c_Node2d[] t_n = {new c_Node2d(), new c_Node2d(), new c_Node2d(), new c_Node2d()};
		t_parent.p_addChild2(t_n[0], 2);
		t_parent.p_addChild2(t_n[1], -1);
		t_parent.p_addChild2(t_n[2], 2);
		t_parent.p_addChild2(t_n[3], 1);
		c_Node2d[] t_order = {t_n[1], t_child, t_n[3], t_n[0], t_n[2]};
		for (int t_i = 0; t_i < t_order.length; t_i++) assertEquals(t_order[t_i], t_parent.m_children.p_Get2(t_i));
		t_root.p_addChild2(t_n[3], 5);
		assertEquals(4, t_parent.m_children.p_Size());
		assertEquals(t_root, t_n[3].p_parent2());
	}

	@Test
	public void finishedActionsRunAgainWhenAddedAgain() {
		GameDriver.start();
		int[] t_fired = {0};
		c_Node2d t_node = new c_Node2d(), t_kid = new c_Node2d();
		c_TimerAction t_timer = new c_TimerAction().m_TimerAction_new(100, 3, (a, n) -> t_fired[0]++, false);
		for (int t_round = 1; t_round <= 2; t_round++) {
			t_timer.p_reset();
			t_node.p_addAction(t_timer);
			t_node.p_update(60);
			assertEquals(t_round - 1, t_fired[0]);
			t_node.p_update(60);
			assertEquals(t_round, t_fired[0]);
			assertFalse(t_node.p_hasAction(t_timer));
			t_node.p_update(200);
			assertEquals(t_round, t_fired[0]);
		}
		t_node.p_setSize(100f, 50f, false, false);
		t_node.p_addChild(t_kid);
		t_kid.p_setSize(10f, 10f, false, false);
		t_kid.p_setPosition(20f, 20f);
		c_ScaleAction t_scale = new c_ScaleAction().m_ScaleAction_new(t_node, 2f, 100, null, 0);
		t_node.p_addAction(t_scale);
		t_node.p_update(50);
		assertEquals(150f, t_node.p_width(), 0.01f);
		t_node.p_update(50);
		assertEquals(200f, t_node.p_width(), 0.01f);
		assertEquals(20f, t_kid.p_width(), 0.01f);
		assertEquals(40f, t_kid.p_x(), 0.01f);
		assertFalse(t_node.p_hasAction(t_scale));
		t_scale.p_init3(t_node, 0.5f, 100, null, 23);
		t_node.p_addAction(t_scale);
		t_node.p_update(100);
		assertEquals(100f, t_node.p_width(), 0.01f);
		assertEquals(10f, t_kid.p_width(), 0.01f);
		assertFalse(t_node.p_hasAction(t_scale));
	}

	@Test
	public void tweensStartAtStartAndEndAtTarget() {
		GameDriver.start();
		for (int t_slot : new int[] {0, 23, 25, 26}) {
			for (float t_change : new float[] {30f, -4f}) {
				assertEquals("slot " + t_slot, 10f, bb_tweening.g_Tweening(t_slot, 0f, 10f, t_change, 250f), 0.001f);
				assertEquals("slot " + t_slot, 10f + t_change, bb_tweening.g_Tweening(t_slot, 250f, 10f, t_change, 250f), 0.001f);
			}
		}
		assertEquals(25f, bb_tweening.g_Tweening(0, 125f, 10f, 30f, 250f), 0.001f);
	}

	@Test
	public void randomRepeatsForASeedAndNeverReachesItsBound() {
		GameDriver.start();
		float[] t_first = new float[8];
		bb_random.g_Seed = 4321;
		for (int t_i = 0; t_i < 8; t_i++) t_first[t_i] = bb_random.g_Rnd3(100f);
		bb_random.g_Seed = 4321;
		for (int t_i = 0; t_i < 8; t_i++) assertEquals(t_first[t_i], bb_random.g_Rnd3(100f), 0f);
		assertNotEquals(t_first[0], t_first[1], 0f);
		// the seed before the largest draw (multiplier inverted mod 2^32)
		int t_inv = 1664525;
		for (int t_i = 0; t_i < 5; t_i++) t_inv *= 2 - 1664525 * t_inv;
		int t_worst = (0xFFFFFFFF - 1013904223) * t_inv;
		for (float t_n : new float[] {1f, 3f, 4f, 24f, 100000f}) {
			bb_random.g_Seed = t_worst;
			assertEquals((int) t_n - 1, (int) bb_random.g_Rnd3(t_n));
		}
		bb_random.g_Seed = t_worst;
		assertEquals(11, (int) bb_random.g_Rnd2(11f, 12f));
	}
}

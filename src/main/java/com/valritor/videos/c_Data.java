/*
 * Holds the saved game state as one static JSON tree. loadData reads the tree from shared
 * preferences, undoing Base64 and then an XOR cipher, and saveData reverses those steps and
 * commits. Progress is kept per language in an "lp_<id>" pack, which m_langPack points to. Each
 * pack holds level flags "l_<n>" and word objects "w_<id>" with statuses "s<i>" and purchase
 * counts "o<i>". Coins and the rated, free-skip and first-letter flags sit at the top level.
 * Setters change only memory until saveData runs, and loadData must come before any getter that
 * reads m_data or m_langPack.
 */
package com.valritor.videos;

class c_Data{
	static c_JSONObject m_data;
	static int m_language;
	static c_JSONObject m_langPack;
	static int m_points[];
	public c_Data() {
	}
	static String m_sku[];
	static String m_skuPrice[];
	static int m_skuCoins[];
	/**
	 * Returns the pack for a language, creating and attaching an empty one on first use, so the
	 * result is never null.
	 */
	static public c_JSONObject m_getLangPack(int t_langId){
		String t_key="lp_"+String.valueOf(t_langId);
		c_JSONObject t_langPack=null;
		if(m_data.m_values.p_Contains(t_key)){
			t_langPack=bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_key));
		}else{
			t_langPack=new c_JSONObject().m_JSONObject_new();
			m_data.p_AddItem(t_key,t_langPack);
		}
		return t_langPack;
	}
	static public c_JSONObject m_getLangPack2(){
		return m_getLangPack(m_language);
	}
	static public void m_loadData(){
		String t_dataString=bb_director.g_sharedPreferences.p_GetItem2("data","");
		t_dataString=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(t_dataString)));
		// A missing save decodes to an empty string, which becomes "{}" so parsing still yields an
		// object.
		if(t_dataString.length()==0){
			t_dataString="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_dataString));
		// Stays at -1 until a language is chosen, and m_langPack is then left unset.
		m_language=m_data.p_GetItem3("l",-1);
		if(m_language>=0){
			m_langPack=m_getLangPack2();
		}
	}
	static int m_letterCost[];
	static public int m_getLevelStatus(int t_level,c_JSONObject t_inLangPack){
		// Level 0 always counts as unlocked, while other levels default to 0, meaning locked.
		return (t_level==0 ? 1 : t_inLangPack.p_GetItem3("l_"+String.valueOf(t_level),0));
	}
	static public int m_getLevelStatus2(int t_level){
		return m_getLevelStatus(t_level,m_langPack);
	}
	static public int m_getPuzzleId(int t_level,int t_index){
		// There are four puzzles per level and ids start at 1: level 2, index 3 gives 2*4+3+1 =
		// 12.
		return t_level*4+t_index+1;
	}
	static public c_JSONObject m_getWordProgress(String t_id){
		String t_wordKey="w_"+t_id;
		c_JSONObject t_result=null;
		// Null means the word has no saved progress yet.
		if(m_langPack.m_values.p_Contains(t_wordKey)){
			t_result=bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(t_wordKey));
		}
		return t_result;
	}
	static public int m_getWordStatus(c_JSONObject t_wordProgress,int t_index){
		return t_wordProgress.p_GetItem3("s"+String.valueOf(t_index),0);
	}
	/**
	 * Counts words with status 1 across the level's four puzzles of six words each, and a locked
	 * level gives 0.
	 */
	static public int m_getDoneCount(int t_level){
		int t_result=0;
		int t_levelStatus=m_getLevelStatus2(t_level);
		if(t_levelStatus==0){
			return 0;
		}
		for(int t_puzzleIndex=0;t_puzzleIndex<4;t_puzzleIndex=t_puzzleIndex+1){
			int t_id=m_getPuzzleId(t_level,t_puzzleIndex);
			c_JSONObject t_wordProgress=m_getWordProgress(String.valueOf(t_id));
			if(t_wordProgress!=null){
				for(int t_i=0;t_i<6;t_i=t_i+1){
					if(m_getWordStatus(t_wordProgress,t_i)==1){
						t_result=t_result+1;
					}
				}
			}
		}
		return t_result;
	}
	static public int m_getWordCount(int t_level){
		// Always four puzzles times six words.
		return 24;
	}
	static public boolean m_allLevelsUnlocked(){
		int t_i=0;
		// Levels 0 to 30, matching getLevelCount.
		for(t_i=0;t_i<31;t_i=t_i+1){
			if(m_getLevelStatus2(t_i)==0){
				return false;
			}
		}
		return true;
	}
	static public int m_getSkuIndex(String t_itemId){
		// Returns the first exact match, or -1 if there is none.
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].compareTo(t_itemId)==0){
				return t_i;
			}
		}
		return -1;
	}
	static public String m_getSku(int t_index){
		return m_sku[t_index];
	}
	static public String[] m_getAllSkus(){
		// Sized by m_skuCoins, so m_sku must be at least as long.
		String t_skus[]=bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		for(int t_i=0;t_i<bb_std_lang.length(m_skuCoins);t_i=t_i+1){
			t_skus[t_i]=m_getSku(t_i);
		}
		return t_skus;
	}
	static public void m_setLanguage(int t_langId){
		// Ids outside 0..6, or the current id, leave everything unchanged.
		if(t_langId<0 || t_langId>6 || t_langId==m_language){
			return;
		}
		m_language=t_langId;
		m_data.p_AddPrim2("l",t_langId);
		m_langPack=m_getLangPack2();
	}
	static public void m_saveData(){
		String t_dataString=m_data.p_ToJSONString();
		t_dataString=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(t_dataString)));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_dataString);
		bb_director.g_sharedPreferences.p_commit();
	}
	static public int m_getLevelCount(){
		return 31;
	}
	static int m_skipCost[];
	static public void m_eraseData(){
		m_langPack=new c_JSONObject().m_JSONObject_new();
		// Empties only the current language's pack and saves at once; coins and top-level flags
		// remain.
		m_data.p_AddItem("lp_"+String.valueOf(m_language),m_langPack);
		m_saveData();
	}
	static int m_wordCost[];
	static public int m_getCoinCount(){
		return m_data.p_GetItem3("c",0);
	}
	/**
	 * Returns 1 only when all six words have a nonzero status.
	 */
	static public int m_getBlockStatus(c_JSONObject t_wordProgress){
		for(int t_i=0;t_i<6;t_i=t_i+1){
			if(m_getWordStatus(t_wordProgress,t_i)==0){
				return 0;
			}
		}
		return 1;
	}
	static int m_UNLOCK_THRESHOLD[];
	static String m_langKey[];
	static int m_langActive[];
	/**
	 * Parses video/<id>/data.txt as "key: value" lines. The line keyed by the current language's
	 * m_langKey entry gives comma-separated words in upper case, and "fps" sets the frame rate.
	 * Lines under three characters, or that do not split into exactly two parts, are skipped.
	 */
	static public c_WordData m_loadWordData(int t_level,int t_index){
		String t_id=String.valueOf(m_getPuzzleId(t_level,t_index));
		c_WordData t_wordData=new c_WordData().m_WordData_new();
		t_wordData.m_id=t_id;
		t_wordData.m_videoPath="video/"+t_id+"/";
		String t_lines[]=bb_std_lang.split(bb_app.g_LoadString(t_wordData.m_videoPath+"data.txt"),"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			if(t_line.length()<3){
				continue;
			}
			String t_kv[]=bb_std_lang.split(t_line,":");
			if(bb_std_lang.length(t_kv)!=2){
				continue;
			}
			String t_key=t_kv[0].trim().toLowerCase();
			if(t_key.compareTo(m_langKey[m_language])==0){
				String t_words[]=bb_std_lang.split(t_kv[1],",");
				for(int t_i2=0;t_i2<bb_std_lang.length(t_words);t_i2=t_i2+1){
					t_wordData.p_addWord(t_words[t_i2].trim().toUpperCase());
				}
			}else{
				if(t_key.compareTo("fps")==0){
					t_wordData.m_fps=Float.parseFloat(t_kv[1].trim());
				}
			}
		}
		if(t_wordData.p_isMissingWord()){
			bb_std_lang.print("missing a word in "+t_id);
		}
		// Saved statuses and purchase counts replace the defaults only when progress exists.
		c_JSONObject t_wordProgress=m_getWordProgress(t_wordData.m_id);
		if(t_wordProgress!=null){
			for(int t_wordIndex=0;t_wordIndex<6;t_wordIndex=t_wordIndex+1){
				t_wordData.m_status[t_wordIndex]=t_wordProgress.p_GetItem3("s"+String.valueOf(t_wordIndex),0);
				t_wordData.m_purchasedCount[t_wordIndex]=t_wordProgress.p_GetItem3("o"+String.valueOf(t_wordIndex),0);
			}
		}
		return t_wordData;
	}
	static public c_ArrayList12 m_getAllWordsForLevel(int t_level,boolean t_isReplay){
		c_ArrayList12 t_levelWords=new c_ArrayList12().m_ArrayList_new();
		for(int t_i=0;t_i<4;t_i=t_i+1){
			int t_id=m_getPuzzleId(t_level,t_i);
			c_JSONObject t_wordProgress=m_getWordProgress(String.valueOf(t_id));
			// In replay every puzzle loads with solved status cleared. Otherwise only puzzles not
			// fully solved are loaded.
			if(t_isReplay || t_wordProgress==null || m_getBlockStatus(t_wordProgress)!=1){
				c_WordData t_wordData=m_loadWordData(t_level,t_i);
				if(t_isReplay){
					t_wordData.p_clearSolvedStatus();
				}
				t_levelWords.p_Add10(t_wordData);
			}
		}
		return t_levelWords;
	}
	static public boolean m_isFreeSkip(){
		// A missing flag means skips are free.
		return m_data.p_GetItem5("s",true);
	}
	static public int m_getSkipCost(int t_level){
		// The level is clamped to the last entry, so with four costs, level 10 uses index 3.
		return (m_isFreeSkip() ? 0 : m_skipCost[bb_math.g_Min(t_level,bb_std_lang.length(m_skipCost)-1)]);
	}
	static public boolean m_isFirstLetterVisible(int t_level){
		int t_status=m_data.p_GetItem3("f",0);
		// Status 1 shows the first letter only on level 0, and status 2 or more shows it on every
		// level.
		if(t_status>0 && (t_level==0 || t_status>1)){
			return true;
		}
		return false;
	}
	static public boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	static public void m_updateWordStatus(String t_id,int t_index,int t_status,int t_purchasedSyllablesCount){
		c_JSONObject t_wordProgress=m_getWordProgress(t_id);
		if(t_wordProgress==null){
			t_wordProgress=new c_JSONObject().m_JSONObject_new();
		}
		t_wordProgress.p_AddPrim2("s"+String.valueOf(t_index),t_status);
		// A zero count never overwrites a stored purchase count.
		if(t_purchasedSyllablesCount>0){
			t_wordProgress.p_AddPrim2("o"+String.valueOf(t_index),t_purchasedSyllablesCount);
		}
		// The put is needed to attach a newly created progress object.
		m_langPack.p_AddItem("w_"+t_id,t_wordProgress);
	}
	static public void m_addCoins(int t_count){
		m_data.p_AddPrim2("c",m_getCoinCount()+t_count);
	}
	static public boolean m_unlockLevel(int t_level){
		// False if the level was already unlocked, and true if it is unlocked now.
		if(m_getLevelStatus2(t_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
	static public void m_setRated(boolean t_on){
		m_data.p_AddPrim("r",t_on);
	}
	static public void m_setFirstLetterStatus(int t_status){
		m_data.p_AddPrim2("f",t_status);
	}
	static public void m_setFreeSkip(boolean t_on){
		m_data.p_AddPrim("s",t_on);
	}
	static public int m_getSkuCoins(String t_itemId){
		int t_index=m_getSkuIndex(t_itemId);
		// Unknown item ids give 0 coins.
		return (t_index>=0 ? m_skuCoins[t_index] : 0);
	}
}

/*
 * Holds up to six words for one video entry and splits each word into syllable chunks. For each
 * word it tracks a solve status and how many chunks have been bought. A new word takes the first
 * empty slot. Status and purchase counts are handed to c_Data through p_save.
 */
package com.valritor.videos;

class c_WordData {
	
	String m_id="";
	String m_videoPath="";
	/**
	 * These are six parallel slots. An empty string marks a free slot, and index i of m_syllables,
	 * m_status and m_purchasedCount belongs to m_words[i].
	 */
	String m_words[]=bb_std_lang.stringArray(6);
	c_StringArrayList[] m_syllables=new c_StringArrayList[6];
	float m_fps=8.0f;
	int[] m_status=new int[6];
	int[] m_purchasedCount=new int[6];
	/**
	 * Stays -1 until a purchase succeeds, then holds the slot index of the latest one.
	 */
	int m_lastPurchasedIndex=-1;

	public c_WordData() {
	}
	
	public final c_WordData m_WordData_new() {		
		return this;
	}
	
	public final void p_addWord(String t_newWord) {
		int t_nextIndex=-1;
		
		for (int t_i=0;t_i<bb_std_lang.length(this.m_words);t_i+=1) {
			if (this.m_words[t_i].length()==0) {
				t_nextIndex=t_i;
				break;
			}
		}
		
		// If no slot is empty, the word is dropped without any change.
		if (t_nextIndex>=0) {
			this.m_words[t_nextIndex]=t_newWord;
			this.m_syllables[t_nextIndex]=(new c_StringArrayList()).m_StringArrayList_new();
			
			// Short words split into pairs, with a lone last letter if the length is odd; for
			// example, "cat" gives "ca","t".
			if (t_newWord.length()<4) {
				for (int t_pos=0;t_pos<t_newWord.length();t_pos+=2) {
					if (t_pos+1<t_newWord.length()) {
						this.m_syllables[t_nextIndex].p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_newWord, t_pos, t_pos+2)));
					}else {
						this.m_syllables[t_nextIndex].p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_newWord, t_pos, t_pos+1)));
					}
				}	
			}else {
				int t_startIndex=0;
				// Odd lengths of four or more start with a three-letter chunk so the rest pairs
				// evenly; for example, "apple" gives "app","le", while "door" gives "do","or".
				if ((t_newWord.length()%2)>0) {
					t_startIndex=3;
					this.m_syllables[t_nextIndex].p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_newWord, 0, 3)));
				}
				for (int t_pos2=t_startIndex;t_pos2<t_newWord.length();t_pos2+=2) {
					this.m_syllables[t_nextIndex].p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_newWord, t_pos2, t_pos2+2)));
				}	
			}
		}
	}
	
	public final boolean p_isMissingWord() {
		for (int t_i=0;t_i<bb_std_lang.length(this.m_words);t_i+=1) {
			if (this.m_words[t_i].length()==0) {
				return true;
			}
		}
		return false;
	}
	
	public final void p_clearSolvedStatus() {
		for (int t_i=0;t_i<bb_std_lang.length(this.m_status);t_i+=1) {
			this.m_status[t_i]=0;
			this.m_purchasedCount[t_i]=0;
		}
	}
	
	/**
	 * Sums the lengths of the first m_purchasedCount chunks; "apple" with one purchase gives 3.
	 */
	public final int p_getPurchasedLetterCount(int t_index) {
		int t_count=0;
		for (int t_i=0;t_i<this.m_purchasedCount[t_index];t_i+=1) {
			t_count=t_count+this.m_syllables[t_index].p_GetString(t_i).length();
		}
		return t_count;
	}
	
	public final int p_getMaxWordLength() {
		int t_maxLength=0;
		for (int t_i=0;t_i<bb_std_lang.length(this.m_words);t_i+=1) {
			// Words with status 1 are skipped, so only words not in that state count toward the
			// maximum.
			if (this.m_status[t_i]!=1 && this.m_words[t_i].length()>t_maxLength) {
				t_maxLength=this.m_words[t_i].length();
			}
		}
		return t_maxLength;
	}
	
	public final boolean p_isSolved() {
		for (int t_i=0;t_i<bb_std_lang.length(this.m_status);t_i+=1) {
			// Any slot still at 0 counts as unsolved, and that includes unused slots.
			if (this.m_status[t_i]==0) {
				return false;
			}
		}
		return true;
	}
	
	public final void p_save(int t_wordIndex, boolean t_withCommit) {
		c_Data.m_updateWordStatus(this.m_id, t_wordIndex, this.m_status[t_wordIndex], this.m_purchasedCount[t_wordIndex]);
		// m_saveData is called only when t_withCommit is true; otherwise the update is only handed
		// to c_Data.
		if (t_withCommit) {
			c_Data.m_saveData();
		}		
	}
	
	public final void p_increasePurchaseCount(int t_index) {
			
		// Once every chunk is bought, further calls change nothing, and m_lastPurchasedIndex keeps
		// its old value.
		if (this.m_purchasedCount[t_index]<this.m_syllables[t_index].p_Size()) {
			this.m_purchasedCount[t_index]+=1;
			this.m_lastPurchasedIndex=t_index;
		}
	}
}

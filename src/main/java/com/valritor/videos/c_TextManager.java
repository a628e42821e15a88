/*
 * Holds the game's localised texts as static arrays with one entry per language, indexed by the
 * current language code, as TextPopup does for its OK label. The nested arrays add a second index
 * for several texts per language. The class declares these fields but never assigns them, so each
 * one holds null until it is set.
 */
package com.valritor.videos;

class c_TextManager{
	static String[] m_solved;
	static String[] m_cancelled;
	static String[] m_play;
	static String[] m_help;
	static String[] m_error;
	static String[] m_rate;
	static String[] m_remind;
	static String[] m_get;
	static String[] m_next;
	static String[] m_close;
	static String[] m_success;
	static String[] m_level;
	static String[] m_of;
	static String[] m_chooseLevel;
	static String[] m_cancel;
	static String[] m_ok;
	static String[] m_free;
	static String[] m_coins;
	static String[] m_install;
	static String[] m_bonus;
	static String[][] m_bravoText;
	static String[] m_nextLevelUnlocked;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationWithCoins;
	static String[] m_rateInvitationFree;
	static String[] m_reset;
	static String[] m_eraseWarning;
	static String[] m_rules;
	static String[] m_language;
	static String[] m_languageLabel;
	static String[] m_helpText;
	static String[] m_getCoins;
	static String[][] m_pbBigText;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_iapMsg;
	static String[] m_pbPricePrefix;
	public c_TextManager(){
	}
}

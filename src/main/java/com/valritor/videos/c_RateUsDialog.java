package com.valritor.videos;

/**
 * Invites the player to rate the game: index 0 rates, index 1 closes. Rating invitation mode 1
 * promises coins for it.
 */
class c_RateUsDialog extends c_ResetDialog{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		String t_msg=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		if(bb_.g_ratingInvitationMode==1){
			t_msg=t_msg+c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		}else{
			t_msg=t_msg+c_TextManager.m_rateInvitationFree[c_Data.m_language];
		}
		super.m_ResetDialog_new2(t_width,t_height,t_headerTxt,t_msg,c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language],c_ImageManager.m_COLOR_D_GREEN,t_callback);
		return this;
	}
}

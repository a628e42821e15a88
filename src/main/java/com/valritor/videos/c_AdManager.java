/*
 * Downloads a JSON config over HTTP, applies its global settings, and picks which ad to show.
 * p_init sends a GET to the shared base URL plus the data file name. When the reply arrives,
 * p_OnHttpRequestComplete frees the request's slot. On status 200, p_parseData reads the settings
 * and the ads array, then marks the manager ready. p_chooseNextAd picks the valid ad with the
 * highest priority. Countdowns stored per adId in shared preferences hold back clicked or snoozed
 * ads. The accessors read fields of the chosen ad for the current language and return empty or
 * zero when no ad has been chosen.
 */
package com.valritor.videos;

class c_AdManager implements c_IOnHttpRequestComplete
{
	String m_dataName="";
	static String m_dataURL;
	/**
	 * Incremented before each send, so the first call returns 0. This matches the request's slot
	 * in m_requests, because finished slots are nulled rather than removed.
	 */
	int m_requestId=-1;
	c_ArrayList5 m_requests=new c_ArrayList5().m_ArrayList_new();
	/**
	 * Set only after an ads array has been read; until then p_chooseNextAd returns false.
	 */
	boolean m_isReady;
	c_ArrayList7 m_ads;
	c_JSONObject m_nextAd;
	c_JSONObject m_rawAdData;
	public final c_AdManager m_AdManager_new(String t_dataFileName){
		this.m_dataName=t_dataFileName;
		return this;
	}
	public final c_AdManager m_AdManager_new2(){
		return this;
	}
	public final int p_init(){
		m_requestId+=1;
		c_HttpRequest t_req=new c_HttpRequest().m_HttpRequest_new2("GET",m_dataURL+m_dataName,this);
		m_requests.p_Add3(t_req);
		t_req.p_Send();
		return m_requestId;
	}
	public final boolean p_isValidAd(c_JSONObject t_ad){
		// An ad needs a non-empty appId plus a title and text for the current language, e.g.
		// title_2 and text_2 when the language is 2.
		return t_ad.p_GetItem2("appId","").length()!=0 && t_ad.p_GetItem2("title_"+String.valueOf(c_Data.m_language),"").length()!=0 && t_ad.p_GetItem2("text_"+String.valueOf(c_Data.m_language),"").length()!=0;
	}
	public final boolean p_chooseNextAd(){
		if(!m_isReady){
			return false;
		}
		int t_chosenAdIndex=-1;
		int t_maxPriority=-1;
		boolean t_updated=false;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_ad=m_ads.p_Get2(t_i);
			String t_adId=t_ad.p_GetItem2("adId","");
			// Ads without an adId are never chosen.
			if(t_adId.length()!=0){
				// ads with a stored countdown are skipped until it runs out
				int t_countdown=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
				if(t_countdown>0){
					// Each call decrements every running countdown by one. A snoozed ad, stored
					// with 5, becomes eligible again on the sixth call.
					bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_countdown-1);
					t_updated=true;
				}else{
					int t_priority=t_ad.p_GetItem3("priority",-1);
					// The strict comparison keeps the earliest ad among equal priorities. An ad
					// without a priority defaults to -1, so it can never beat the starting -1.
					if(t_priority>t_maxPriority && p_isValidAd(t_ad)){
						t_maxPriority=t_priority;
						t_chosenAdIndex=t_i;
					}
				}
			}
		}
		if(t_updated){
			// All decremented countdowns are committed together after the loop.
			bb_director.g_sharedPreferences.p_commit();
		}
		if(t_chosenAdIndex>=0){
			// If nothing qualifies, m_nextAd still holds the previous ad, so the accessors keep
			// returning its values.
			m_nextAd=m_ads.p_Get2(t_chosenAdIndex);
			return true;
		}
		return false;
	}
	public final String p_adTitle(){
		return m_nextAd!=null ? m_nextAd.p_GetItem2("title_"+String.valueOf(c_Data.m_language),"") : "";
	}
	public final String p_adText(){
		return m_nextAd!=null ? m_nextAd.p_GetItem2("text_"+String.valueOf(c_Data.m_language),"") : "";
	}
	public final String p_iconUrl(){
		String t_ret="";
		if(m_nextAd!=null){
			t_ret=m_nextAd.p_GetItem2("icon","");
			if(t_ret.length()==0){
				t_ret="";
			}else{
				// relative icon paths are resolved against the data URL
				if(!t_ret.toLowerCase().startsWith("http")){
					t_ret=m_dataURL+t_ret;
				}
			}
		}
		return t_ret;
	}
	public final String p_appId(){
		return m_nextAd!=null ? m_nextAd.p_GetItem2("appId","") : "";
	}
	public final void p_setAdClicked(){
		if(m_nextAd!=null){
			// Stores 1000 for the ad, so it is skipped for the next 1000 calls to p_chooseNextAd.
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),1000);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final int p_adCoins(){
		return m_nextAd!=null ? m_nextAd.p_GetItem3("reward",0) : 0;
	}
	public final void p_snoozeAd(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final void p_parseData(String t_data){
		// strip the byte order mark before parsing
		t_data=bb_std_lang.replace(t_data,String.valueOf('\ufeff'),"");
		c_JSONDataItem t_parsed=c_JSONData.m_ReadJSON(t_data);
		// A data type of -1 marks a parse failure. The existing ads and ready state are left
		// unchanged.
		if(t_parsed.m_dataType==-1){
			bb_std_lang.print("JSON error parsing cloud config data");
			return;
		}
		m_rawAdData=bb_std_lang.as(c_JSONObject.class, t_parsed);
		// Each setting is applied only when its key is present, with the current value passed as
		// the default.
		if(m_rawAdData.m_values.p_Contains("firstLetter")){
			c_Data.m_setFirstLetterStatus(m_rawAdData.p_GetItem3("firstLetter",0));
		}
		if(m_rawAdData.m_values.p_Contains("freeSkip")){
			c_Data.m_setFreeSkip(m_rawAdData.p_GetItem5("freeSkip",true));
		}
		if(m_rawAdData.m_values.p_Contains("ratingMode")){
			bb_.g_ratingInvitationMode=m_rawAdData.p_GetItem3("ratingMode",bb_.g_ratingInvitationMode);
		}
		if(m_rawAdData.m_values.p_Contains("adFrequency")){
			bb_.g_networkAdFrequency=m_rawAdData.p_GetItem3("adFrequency",bb_.g_networkAdFrequency);
		}
		if(m_rawAdData.m_values.p_Contains("firstAdIn")){
			bb_.g_networkAdCountDown=m_rawAdData.p_GetItem3("firstAdIn",bb_.g_networkAdCountDown);
		}
		if(!m_rawAdData.m_values.p_Contains("ads")){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_jAds=bb_std_lang.as(c_JSONArray.class, m_rawAdData.p_GetItem("ads"));
		// Null here means the ads item is not an array.
		if(t_jAds==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		// The list is rebuilt on each successful parse, replacing any earlier ads.
		m_ads=new c_ArrayList7().m_ArrayList_new();
		c_Enumerator t_enumerator=t_jAds.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_jAd=t_enumerator.p_NextObject();
			m_ads.p_Add5(bb_std_lang.as(c_JSONObject.class, t_jAd));
		}
		m_isReady=true;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		int t_reqId=0;
		// Nulls the finished request's slot. If the request is not found, the id logged below
		// stays 0.
		for(int t_i=0;t_i<m_requests.p_Size();t_i=t_i+1){
			if(m_requests.p_Get2(t_i)==t_request){
				t_reqId=t_i;
				m_requests.p_Set4(t_i,null);
				break;
			}
		}
		// A status other than 200 is only logged; settings and ads keep their previous values.
		if(t_request.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_reqId)+" status: "+String.valueOf(t_request.p_Status()));
			return;
		}
		p_parseData(t_request.p_ResponseText());
	}
}

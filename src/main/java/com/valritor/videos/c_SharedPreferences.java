package com.valritor.videos;

//Stores and restores the app state as a JSON object
class c_SharedPreferences extends c_JSONObject{
	
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	
	public static c_SharedPreferences m_init(){
		String t_bundle=bb_app.g_LoadState();
		c_SharedPreferences t_sp=(new c_SharedPreferences().m_SharedPreferences_new());
		// An empty saved state leaves the preferences empty.
		if(t_bundle.length()>0){
			c_JSONObject t_jo=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_bundle));
			// The parsed object's value map replaces this one's map as a whole.
			t_sp.m_values=t_jo.m_values;//Copy all values over
		}
		return t_sp;
	}
	
	@Override
	public final String p_ToString(){
		return super.p_ToString();
	}
	
	public final void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
}

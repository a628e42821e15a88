package com.valritor.videos;

/**
 * The application base: registering it makes the frame loop drive its hooks through the delegate.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		bb_app.g__delegate=new c_GameDelegate().m_GameDelegate_new();
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
}

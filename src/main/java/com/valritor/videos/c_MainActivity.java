package com.valritor.videos;

/**
 * The app: start-up, lifecycle and the frame hand over to bb_director; keeps the pending system
 * Back press.
 */
class c_MainActivity extends c_App{
	boolean m__backPressed=false;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * The drag threshold is 1/20 inch (Android's 8dp touch slop) at the screen's density.
	 */
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_scrollThreshold=0.05f*0.5f*(nuts.xDPI()+nuts.yDPI());
		nuts.keepScreenOn(true);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.m__soundEnabled=bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true);
		bb_director.g_soundManager.m__musicEnabled=bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true);
		bb_director.g_resetClock();
		return 0;
	}
	public int p_OnUpdate(){
		bb_director.g_update();
		return 0;
	}
	public int p_OnRender(){
		bb_director.g_render();
		return 0;
	}
	public int p_OnSuspend(){
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		if(bb_director.g_soundManager!=null){
			bb_director.g_soundManager.p_syncMusicState();
			bb_director.g_soundManager.p_pauseMusic();
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onPause();
		}
		return 0;
	}
	public int p_OnResume(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		if(bb_director.g_soundManager!=null){
			bb_director.g_soundManager.p_resumeMusic();
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
		bb_director.g_resetClock();
		bb_director.g_invalidated=true;
		return 0;
	}
	public int p_OnBack(){
		m__backPressed=true;
		return 0;
	}
	/**
	 * t_peek true only looks; false also clears the pending press.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_pressed=m__backPressed;
		if(!t_peek){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m__backPressed=t_pressed;
	}
	public final void p_exitApp(){
		BBGame.Game().EndApp();
	}
}

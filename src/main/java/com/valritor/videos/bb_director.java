package com.valritor.videos;

/**
 * Runs the active scene: one update (async events, input, actions and nodes) and one render per
 * frame.
 */
class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static c_ArrayList g_sceneStack;
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static int g_lastFrameMs;
	/**
	 * Only swaps the active scene (t_destroyCurrent: the old one's onDestroy, t_initNext: the new
	 * one's init); the next frame updates and draws it.
	 */
	static void g_replaceScene(c_Scene t_next,boolean t_destroyCurrent,boolean t_initNext){
		c_Scene t_old=g_activeScene;
		g_activeScene=t_next;
		if(t_destroyCurrent && t_old!=null && t_old!=t_next){
			t_old.p_onDestroy();
		}
		if(t_initNext && t_next!=null){
			t_next.p_init();
		}
		g_invalidated=true;
	}
	static void g_resetClock(){
		g_lastFrameMs=bb_app.g_Millisecs();
	}
	static void g_update(){
		int t_now=bb_app.g_Millisecs();
		int t_dt=t_now-g_lastFrameMs;
		if(t_dt<0){
			t_dt=0;
		}
		g_lastFrameMs=t_now;
		bb_asyncevent.g_UpdateAsyncEvents();
		if(g_activeScene!=null){
			g_activeScene.p_receiveInput();
		}
		if(g_activeScene!=null){
			g_activeScene.p_update(t_dt);
		}
	}
	static void g_render(){
		if(g_onlyDrawInvalidated && !g_invalidated){
			return;
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(g_activeScene!=null){
			g_activeScene.p_draw();
		}
		g_invalidated=false;
	}
}

package com.valritor.videos;

/**
 * Forwards the platform's lifecycle and frames to the registered app.
 */
class c_GameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void p_StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	public final void p_SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	/** One update; input hits seen during it are cleared afterwards. */
	public final void p_UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		bb_input.g_EndFrame();
	}
	public final void p_RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	public final void p_BackPressed(){
		bb_app.g__app.p_OnBack();
	}
}

package com.valritor.videos;

class c_FadeAction extends c_Action{
	float m__finalAlpha;
	float m__origAlpha;
	int m__timeMs;
	float m__rate;
	c_IActionCallback m__receiver;
	int m__elapsedTime;
	c_FadeAction(){
		m__finalAlpha = .0f;
		m__origAlpha = .0f;
		m__timeMs = 0;
		m__rate = .0f;
		m__receiver = null;
		m__elapsedTime = 0;
	}
	public final void p_init6(c_Node2d p_Obj,float p_FinalAlpha,float p_TimeSec,c_IActionCallback p_Callback){
		m__finalAlpha = p_FinalAlpha;
		// Starting alpha is captured at init, not when the action first steps.
		m__origAlpha = p_Obj.p_alpha();
		m__timeMs = (int)(p_TimeSec * 1000.0f);
		// Alpha change per ms. Fading 1 to 0 over 0.5 s gives -0.002. A zero time makes this
		// infinite or NaN, but isDone reports done at once since 0 >= 0.
		m__rate = (m__finalAlpha - m__origAlpha) / ((float)(m__timeMs));
		m__receiver = p_Callback;
		m__elapsedTime = 0;
	}
	public final c_FadeAction m_FadeAction_new(c_Node2d p_Obj,float p_FinalAlpha,float p_TimeSec,c_IActionCallback p_Callback){
		super.m_Action_new();
		p_init6(p_Obj,p_FinalAlpha,p_TimeSec,p_Callback);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final boolean p_isDone(c_Node2d p_Obj,int p_dt){
		boolean t_up=true;
		// Snaps to the exact final alpha to remove overshoot from the last step. The callback
		// fires on every call once time is up.
		if(m__elapsedTime >= m__timeMs){
			p_Obj.p_setAlpha(m__finalAlpha,true);
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,p_Obj);
			}
		}
		else{
			t_up = false;
		}
		return t_up;
	}
	public final void p_doStep(c_Node2d p_Obj,int p_dt){
		m__elapsedTime+=p_dt;
		// Alpha is computed from total elapsed time, not by accumulating, so rounding does not
		// drift.
		p_Obj.p_setAlpha(m__origAlpha + m__rate * ((float)(m__elapsedTime)),true);
	}
}

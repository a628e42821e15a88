/*
 * Action that moves a node's alpha in a straight line, from its value at init to a target, over a
 * set time. p_doStep advances the elapsed milliseconds and applies the interpolated alpha.
 * p_isDone snaps the node to the final alpha and calls the callback once the time is up.
 */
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
	public final void p_init6(c_Node2d t_node,float t_finalAlpha,float t_timeSec,c_IActionCallback t_callback){
		m__finalAlpha = t_finalAlpha;
		m__origAlpha = t_node.p_alpha();
		m__timeMs = (int)(t_timeSec * 1000.0f);
		// The rate is per ms: going from 1.0 to 0.0 over 0.5 s gives -1/500 = -0.002, so after 100
		// ms the alpha is 0.8.
		m__rate = (m__finalAlpha - m__origAlpha) / ((float)(m__timeMs));
		m__receiver = t_callback;
		m__elapsedTime = 0;
	}
	public final c_FadeAction m_FadeAction_new(c_Node2d t_node,float t_finalAlpha,float t_timeSec,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init6(t_node,t_finalAlpha,t_timeSec,t_callback);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		boolean t_up=true;
		// Once the time is up, every call snaps the alpha and calls the receiver again. This also
		// undoes any step past the target, since elapsed time can overshoot. With timeSec 0,
		// m__timeMs is 0 and the action reports done even before any step.
		if(m__elapsedTime >= m__timeMs){
			t_node.p_setAlpha(m__finalAlpha,true);
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
		}
		else{
			t_up = false;
		}
		return t_up;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		t_node.p_setAlpha(m__origAlpha + m__rate * ((float)(m__elapsedTime)),true);
	}
}

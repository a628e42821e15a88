package com.valritor.videos;

class c_ScaleAction extends c_Action{
	
	float m__startWidth;//Initial dimensions
	float m__startHeight;
	float m__finalScaleX;//scale values that we're scaling to
	float m__finalScaleY;
	int m__timeMs;//transition time
	c_IActionCallback m__callbackReceiver;//member to call once done (can be null)
	int m__tween;//tweening function to use
	int m__elapsedTime;//Elapsed transition time
	boolean m__isLockedAspectRatio;//Set if was scaled with same scaleX and scaleY
	
	/**
	 * Scale factors are relative to the node's size at init time, not to any earlier scale. Init
	 * also resets the elapsed time and the dead flag, so an instance can be reused.
	 */
	public final void p_init2(c_Node2d t_node2d,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		m__startWidth=t_node2d.p_width();
		m__startHeight=t_node2d.p_height();
		m__finalScaleX=t_finalScaleX;
		m__finalScaleY=t_finalScaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_receiver;
		m__tween=t_tween;
		m__elapsedTime=0;
		m__isLockedAspectRatio=false;
		m_isDead=false;
	}
	
	public final void p_init3(c_Node2d t_node2d,float t_finalScale,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		p_init2(t_node2d,t_finalScale,t_finalScale,t_timeMs, t_receiver,t_tween);
		// This must be set after p_init2, because p_init2 clears it.
		m__isLockedAspectRatio=true;
	}
	
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node2d,float t_finalScale,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		p_init3(t_node2d,t_finalScale, t_timeMs,t_receiver,t_tween);
		return this;
	}
	
	public final c_ScaleAction m_ScaleAction_new2(c_Node2d t_node2d,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		p_init2(t_node2d,t_finalScaleX,t_finalScaleY, t_timeMs,t_receiver,t_tween);
		return this;
	}
	
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	
	public final void p_setScale(c_Node2d t_node2d,float t_scaleX,float t_scaleY){
		t_node2d.p_setSize(m__startWidth*t_scaleX,m__startHeight*t_scaleY,true,true);
	}
	
	//returns true if action has been completed
	@Override
	public final boolean p_isDone(c_Node2d t_node2d,int t_dt){
		// On completion the exact final scale is applied, because the last tweened step may not
		// land on it. The callback runs before true is returned.
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_node2d,m__finalScaleX,m__finalScaleY);
			//Call receiver back to notify them that this action completed
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node2d);
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void p_doStep(c_Node2d t_node2d,int t_dt){
		m__elapsedTime+=t_dt;
		// The tween starts at 1.0 and changes by (final - 1). For example, a final scale of 2.0
		// gives a change of 1.0, which reaches 2.0 at timeMs.
		float t_scaleX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		if(t_scaleX<=0.0f){
			t_scaleX=0.001f;//Keep scale strictly positive
		}
		// With a locked aspect ratio, Y simply reuses the X value.
		float t_scaleY=t_scaleX;
		if(!m__isLockedAspectRatio){
			t_scaleY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_scaleY<=0.0f){
				t_scaleY=0.001f;//Keep scale strictly positive
			}
		}
		p_setScale(t_node2d,t_scaleX,t_scaleY);
	}	
}

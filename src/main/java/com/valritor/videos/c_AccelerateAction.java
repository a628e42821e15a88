/*
 * Applies a constant acceleration to a node on each step, updating its speed first and then its
 * position. Optional rectangles clamp the speed and the position. p_doStep converts the step's
 * milliseconds to seconds and clamps each speed axis. It then moves the node by the new speed and
 * clamps against the position box. Touching any bound sets a flag, which p_isDone reports, and the
 * optional callback is fired.
 */
package com.valritor.videos;

class c_AccelerateAction extends c_Action
{
	boolean m_hitBounds;
	boolean m_hasPosBounds;
	boolean m_hasSpeedBounds;
	float m_aX;
	float m_aY;
	c_IActionCallback m_callback;
	c_RectF m_speedBounds;
	c_RectF m_posBounds;
	public final c_AccelerateAction m_AccelerateAction_new(float t_aX,float t_aY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init5(t_aX,t_aY);
		this.m_callback=t_callback;
		return this;
	}
	public final c_AccelerateAction m_AccelerateAction_new2(){
		super.m_Action_new();
		return this;
	}
	/**
	 * Clears both bound flags, so bounds must be set after this call. The constructor calls it
	 * first.
	 */
	public final void p_init5(float t_aX,float t_aY){
		m_hitBounds=false;
		m_hasPosBounds=false;
		m_hasSpeedBounds=false;
		m_aX=t_aX;
		m_aY=t_aY;
	}
	/**
	 * Left and right limit the X speed, while top and bottom limit the Y speed. An existing
	 * rectangle is reused.
	 */
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		if(!((m_speedBounds)!=null)){
			m_speedBounds=new c_RectF().m_RectF_new2(t_minX,t_minY,t_maxX,t_maxY);
		}else{
			m_speedBounds.p_set(t_minX,t_minY,t_maxX,t_maxY);
		}
		m_hasSpeedBounds=true;
	}
	public final void p_setPositionBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(!((m_posBounds)!=null)){
			m_posBounds=new c_RectF().m_RectF_new2(t_left,t_top,t_right,t_bottom);
		}else{
			m_posBounds.p_set(t_left,t_top,t_right,t_bottom);
		}
		m_hasPosBounds=true;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		// For example, dt 16 ms and aX 100 add 1.6 to the X speed this step.
		float t_dtSec=(float)t_dt/1000.0f;
		float t_newSpeedX=t_node.m_speed.m_x+m_aX*t_dtSec;
		if(m_hasSpeedBounds){
			// The comparisons are inclusive, so a speed exactly equal to a bound still counts as a
			// hit.
			if(t_newSpeedX<=m_speedBounds.m_left){
				m_hitBounds=true;
				t_newSpeedX=m_speedBounds.m_left;
			}
			if(t_newSpeedX>=m_speedBounds.m_right){
				m_hitBounds=true;
				t_newSpeedX=m_speedBounds.m_right;
			}
		}
		t_node.m_speed.m_x=t_newSpeedX;
		float t_newSpeedY=t_node.m_speed.m_y+m_aY*t_dtSec;
		if(m_hasSpeedBounds){
			if(t_newSpeedY<=m_speedBounds.m_top){
				m_hitBounds=true;
				t_newSpeedY=m_speedBounds.m_top;
			}
			if(t_newSpeedY>=m_speedBounds.m_bottom){
				m_hitBounds=true;
				t_newSpeedY=m_speedBounds.m_bottom;
			}
		}
		t_node.m_speed.m_y=t_newSpeedY;
		// The position uses the speed already updated above, so this step's acceleration moves the
		// node in the same step.
		float t_newX=t_node.p_x()+t_node.m_speed.m_x*t_dtSec;
		if(m_hasPosBounds){
			if(t_newX<=m_posBounds.m_left){
				m_hitBounds=true;
				t_newX=m_posBounds.m_left;
			}
			if(t_newX>=m_posBounds.m_right){
				m_hitBounds=true;
				t_newX=m_posBounds.m_right;
			}
		}
		float t_newY=t_node.p_y()+t_node.m_speed.m_y*t_dtSec;
		if(m_hasPosBounds){
			if(t_newY<=m_posBounds.m_top){
				m_hitBounds=true;
				t_newY=m_posBounds.m_top;
			}
			if(t_newY>=m_posBounds.m_bottom){
				m_hitBounds=true;
				t_newY=m_posBounds.m_bottom;
			}
		}
		t_node.p_setPosition(t_newX,t_newY);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// The flag is only reset in p_init5, so once it is set each later call fires the callback
		// again.
		if(m_hitBounds && m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return m_hitBounds;
	}
}

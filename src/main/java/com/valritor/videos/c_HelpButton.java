/*
 * A "?" sprite button that pulses. A repeating 10-second timer calls back into the button, and
 * unless it is locked, the button shrinks and then runs a scale action. Touches inside its bounds
 * are reported as consumed while it is unlocked.
 */
package com.valritor.videos;

class c_HelpButton extends c_Sprite implements c_IActionCallback,c_IUserInputReceiver{
	float m_stdWidth;
	float m_stdHeight;
	c_TimerAction m_pulseTimer;
	c_ScaleAction m_pulseAction;
	boolean m_isLocked;
	public c_HelpButton(){
		m_stdWidth=.0f;
		m_stdHeight=.0f;
		m_pulseTimer=null;
		m_pulseAction=null;
		m_isLocked=false;
	}
	public final c_HelpButton m_HelpButton_new(c_Image t_img,float t_stdWidth,float t_stdHeight,int[] t_bgColor,int[] t_txtColor){
		super.m_Sprite_new(t_img);
		p_setSize(t_stdWidth,t_stdHeight,true,true);
		m_stdWidth=t_stdWidth;
		m_stdHeight=t_stdHeight;
		// A color is applied only when exactly three components are passed; any other length keeps
		// the default.
		if(bb_std_lang.length(t_bgColor)==3){
			p_setColor2(t_bgColor);
		}
		c_Label t_helpText=new c_Label().m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_helpText.p_resizeBy2(p_height()*0.9f/t_helpText.p_height(),true,true);
		t_helpText.p_setPosition(p_width()*0.53f,p_height()*0.55f);
		p_addChild(t_helpText);
		if(bb_std_lang.length(t_txtColor)==3){
			t_helpText.p_setColor2(t_txtColor);
		}
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,true);
		p_addAction(m_pulseTimer);
		m_pulseAction=new c_ScaleAction().m_ScaleAction_new(this,1.0f,250,null,0);
		return this;
	}
	public final c_HelpButton m_HelpButton_new2(){
		super.m_Sprite_new3();
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		boolean t_consumed=false;
		if(!m_isLocked){
			if((bb_input.g_TouchHit(0))!=0){
				// Consumed only when the touch lands inside the button; a locked button consumes
				// nothing.
				t_consumed=p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			}
		}
		return t_consumed;
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==m_pulseTimer){
			if(!m_isLocked){
				// Resizes the button so its height becomes 0.2 times its standard height (a
				// 50-pixel standard gives 10) before the scale action grows it back.
				p_resizeBy2(m_stdHeight*0.2f/p_height(),true,true);
				m_pulseAction.p_init3(this,5.0f,250,null,23);
				// The single scale action is reused, and this check stops it from being added a
				// second time while a pulse is still running.
				if(!p_hasAction(m_pulseAction)){
					p_addAction(m_pulseAction);
				}
			}
		}
	}
}

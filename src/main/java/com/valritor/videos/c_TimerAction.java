/*
 * Adds each step's delta to an elapsed count. Once that count reaches the delay, it notifies an
 * optional receiver and queues an optional follow-up action on the stored node. A one-shot timer
 * then reports itself done, while a repeated one resets and fires again after every further delay.
 */
package com.valritor.videos;

class c_TimerAction extends c_Action{
	int m__delay=0;
	c_IActionCallback m_callbackReceiver=null;
	int m_timerId=0;
	boolean m_repeated=false;
	int m_elapsedTime=0;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	public void p_init4(int t_delayMs,int t_timerId,c_IActionCallback t_receiver,boolean t_repeated){
		m__delay=t_delayMs;
		m_callbackReceiver=t_receiver;
		m_timerId=t_timerId;
		m_repeated=t_repeated;
		// Marks the action live again so an instance can be reused after it finished.
		m_isDead=false;
	}
	public c_TimerAction m_TimerAction_new(int t_delayMs,int t_timerId,c_IActionCallback t_receiver,boolean t_repeated){
		super.m_Action_new();
		p_init4(t_delayMs,t_timerId,t_receiver,t_repeated);
		return this;
	}
	public c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public void p_reset(){
		m_elapsedTime=0;
	}
	public boolean p_isDone(c_Node2d t_node,int t_dt){
		// A zero delay fires on the first check. With delay 500 and steps of 16, it fires once
		// elapsed reaches 512, after 32 steps; a repeated timer then restarts from 0, dropping the
		// 12 of overshoot.
		if(m_elapsedTime>=m__delay){
			if(m_callbackReceiver!=null){
				m_callbackReceiver.p_onActionComplete(this,t_node);
			}
			if(m_nextAction!=null){
				// Requires p_setNextAction to have supplied a node; the action is added again each
				// time the timer fires.
				m_nextNode.p_addAction(m_nextAction);
			}
			if(!m_repeated){
				return true;
			}
			p_reset();
		}
		return false;
	}
	public void p_doStep(c_Node2d t_node,int t_dt){
		m_elapsedTime+=t_dt;
	}
	public void p_delay(int t_delayMs){
		m__delay=t_delayMs;
	}
	public int p_delay2(){
		return m__delay;
	}
	public void p_setNextAction(c_Action t_action,c_Node2d t_node2d){
		m_nextAction=t_action;
		m_nextNode=t_node2d;
	}
	public int p_getId(){
		return m_timerId;
	}
}

/*
 * Abstract base for actions that advance a node by a step in milliseconds and report completion.
 */
package com.valritor.videos;

// *** BASE CLASS ***
abstract class c_Action
{
	boolean m_isDead;
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_doStep(c_Node2d t_node,int t_dt);
	public abstract boolean p_isDone(c_Node2d t_node,int t_dt);
}

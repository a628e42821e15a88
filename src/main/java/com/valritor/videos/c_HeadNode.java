/*
 * Sentinel head of a circular doubly linked list; an empty list is a head whose successor and
 * predecessor are both itself.
 */
package com.valritor.videos;

class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}

/*
 * Same string-key comparison as the other string maps, over its own map base.
 */
package com.valritor.videos;

class c_StringMap2 extends c_Map4{
	public c_StringMap2(){
	}
	final public c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}

/*
 * Same subtraction-based integer key ordering as c_IntMap, here applied to the c_Map3 base.
 */
package com.valritor.videos;

class c_IntMap2 extends c_Map3{
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
	public final c_IntMap2 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
}

/*
 * Orders integer keys for the map base by subtraction: negative, zero or positive as lhs is less
 * than, equal to or greater than rhs.
 */
package com.valritor.videos;

class c_IntMap extends c_Map2{
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
	public final c_IntMap m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
}

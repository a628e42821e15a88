/*
 * Abstract base with no storage; subclasses supply the int-key ordering through p_Compare2.
 */
package com.valritor.videos;

abstract class c_Map2{
	public final c_Map2 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(int t_lhs,int t_rhs);
}

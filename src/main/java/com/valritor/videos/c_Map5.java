/*
 * Abstract base with no storage; subclasses supply the string-key ordering through p_Compare.
 */
package com.valritor.videos;

abstract class c_Map5{
	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}

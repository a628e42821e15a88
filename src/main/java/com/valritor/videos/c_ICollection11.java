/*
 * Abstract collection of c_Particle items with adding, removing, size and array conversion; add
 * and remove each return a boolean.
 */
package com.valritor.videos;

abstract class c_ICollection11{
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add9(c_Particle t_o);
	public abstract boolean p_Remove4(c_Particle t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

package com.valritor.videos;

/**
 * Abstract collection of c_Action items supporting add, remove, a membership test, clearing, size
 * and conversion to an array.
 */
abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add(c_Action t_o);
	public abstract void p_Clear();
	public abstract boolean p_Contains4(c_Action t_o);
	public abstract boolean p_Remove(c_Action t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

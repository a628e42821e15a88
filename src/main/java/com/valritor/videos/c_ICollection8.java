package com.valritor.videos;

/**
 * Abstract collection of c_Sprite items with adding, clearing, size and conversion to an array.
 */
abstract class c_ICollection8{
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add6(c_Sprite t_o);
	public abstract void p_Clear();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

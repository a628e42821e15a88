package com.valritor.videos;

/**
 * Abstract collection of c_SimpleButton items with adding, size and conversion to an array.
 */
abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add4(c_SimpleButton t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

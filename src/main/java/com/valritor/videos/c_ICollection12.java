/*
 * Abstract collection of c_WordData items with adding, size and conversion to an array.
 */
package com.valritor.videos;

abstract class c_ICollection12{
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_WordData t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

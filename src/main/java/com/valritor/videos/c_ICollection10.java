/*
 * Abstract collection of c_Tile items with adding, size and conversion to an array.
 */
package com.valritor.videos;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_Tile t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

package com.valritor.videos;

/**
 * Abstract collection of c_HttpRequest items with adding, size and conversion to an array.
 */
abstract class c_ICollection5{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add3(c_HttpRequest t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

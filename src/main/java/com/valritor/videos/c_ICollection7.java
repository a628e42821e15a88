package com.valritor.videos;

/**
 * Abstract collection of c_JSONObject items with adding, size and conversion to an array.
 */
abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add5(c_JSONObject t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

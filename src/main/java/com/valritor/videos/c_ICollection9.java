package com.valritor.videos;

/**
 * Abstract collection of c_StringObject items with single and bulk adding from another such
 * collection, removal, clearing, an emptiness test, size, filling a given array and conversion to
 * an array.
 */
abstract class c_ICollection9{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_StringObject t_o);
	public abstract boolean p_AddAll(c_ICollection9 t_coll);
	public abstract void p_Clear();
	public abstract int p_FillArray(Object[] t_arr);
	public abstract boolean p_IsEmpty();
	public abstract boolean p_Remove3(c_StringObject t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

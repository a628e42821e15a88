package com.valritor.videos;

/**
 * Abstract sortable collection of c_Node2d items that also holds an optional comparator.
 * p_ObjectEnumerator simply forwards to p_Enumerator.
 */
abstract class c_ICollection4{
	/**
	 * Starts as null; it is set through p_Comparator2 and read through p_Comparator, and p_Sort
	 * takes its comparator as a separate argument.
	 */
	c_IComparator m_comparator;
	public c_ICollection4(){
		m_comparator=null;
	}
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_c){
		m_comparator=t_c;
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract boolean p_Add2(c_Node2d t_o);
	public abstract void p_Clear();
	public abstract c_IEnumerator p_Enumerator();
	public abstract boolean p_Remove2(c_Node2d t_o);
	public abstract int p_Size();
	public abstract void p_Sort(boolean t_ascending,c_IComparator t_comp);
	public abstract Object[] p_ToArray();
}

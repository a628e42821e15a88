/*
 * Abstract collection base that exposes only its size and its elements as an array.
 */
package com.valritor.videos;

abstract class c_ICollection{
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

/*
 * Abstract comparator base whose p_Compare3 orders two objects with an int result.
 */
package com.valritor.videos;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_a,Object t_b);
}

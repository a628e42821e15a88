/*
 * Objects that compare themselves with another object and return an int ordering.
 */
package com.valritor.videos;

interface c_IComparable{
	int p_Compare4(Object t_other);
}

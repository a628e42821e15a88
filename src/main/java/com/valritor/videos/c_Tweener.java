/*
 * Declares one function that maps four float inputs to a float; implementors supply the curve.
 */
package com.valritor.videos;

interface c_Tweener{
	float p_Do(float t,float b,float c,float d);
}

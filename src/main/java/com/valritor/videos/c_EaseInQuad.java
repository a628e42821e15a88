/*
 * Quadratic ease in from b to b+c over d; halfway, t/d=0.5 gives b+c/4.
 */
package com.valritor.videos;

class c_EaseInQuad implements c_Tweener{
	public final c_EaseInQuad m_EaseInQuad_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t /= d;
		return c * t * t + b;
	}
}

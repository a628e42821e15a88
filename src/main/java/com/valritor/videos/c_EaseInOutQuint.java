/*
 * Quintic ease in and out from b to b+c over d. At t=d/2 the shifted t is -1, which gives
 * c/2*(1)+b, the midpoint.
 */
package com.valritor.videos;

class c_EaseInOutQuint implements c_Tweener{
	public final c_EaseInOutQuint m_EaseInOutQuint_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t /= d / 2.0f;
		if(t < 1.0f){
			return c / 2.0f * t * t * t * t * t + b;
		}
		t -= 2.0f;
		return c / 2.0f * (t * t * t * t * t + 2.0f) + b;
	}
}

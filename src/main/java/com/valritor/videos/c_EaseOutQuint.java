/*
 * Quintic ease out: t/d-1 runs from -1 to 0; halfway, c*(-0.03125+1) gives b+0.96875c.
 */
package com.valritor.videos;

class c_EaseOutQuint implements c_Tweener{
	public final c_EaseOutQuint m_EaseOutQuint_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1.0f;
		return c * (t * t * t * t * t + 1.0f) + b;
	}
}

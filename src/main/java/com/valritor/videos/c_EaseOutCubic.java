/*
 * Cubic ease out: t/d-1 runs from -1 to 0, so t*t*t+1 goes from 0 to 1; halfway gives b+0.875c.
 */
package com.valritor.videos;

class c_EaseOutCubic implements c_Tweener{
	public final c_EaseOutCubic m_EaseOutCubic_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1.0f;
		return c * (t * t * t + 1.0f) + b;
	}
}

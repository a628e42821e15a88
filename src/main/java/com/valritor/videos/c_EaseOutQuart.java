/*
 * Quartic ease out: t/d-1 runs from -1 to 0; halfway, -c*(0.0625-1) gives b+0.9375c.
 */
package com.valritor.videos;

class c_EaseOutQuart implements c_Tweener{
	public final c_EaseOutQuart m_EaseOutQuart_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1.0f;
		return -c * (t * t * t * t - 1.0f) + b;
	}
}

/*
 * Circular ease out: t/d-1 runs from -1 to 0, so sqrt(1-t*t) rises from 0 to 1 and the result from
 * b to b+c.
 */
package com.valritor.videos;

class c_EaseOutCirc implements c_Tweener{
	public final c_EaseOutCirc m_EaseOutCirc_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1.0f;
		return c * (float)Math.sqrt(1.0f - t * t) + b;
	}
}

/*
 * Sine ease in and out: 3.1415927f is pi, so the cosine runs from 1 to -1 and the result runs from
 * b to b+c.
 */
package com.valritor.videos;

class c_EaseInOutSine implements c_Tweener{
	public final c_EaseInOutSine m_EaseInOutSine_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return -c / 2.0f * ((float)Math.cos(3.1415927f * t / d * bb_std_lang.R2D * bb_std_lang.D2R) - 1.0f) + b;
	}
}

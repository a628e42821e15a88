/*
 * Sine ease out: 1.5707964f is pi/2, so the sine climbs from 0 to 1 and the result from b to b+c.
 */
package com.valritor.videos;

class c_EaseOutSine implements c_Tweener{
	public final c_EaseOutSine m_EaseOutSine_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return c * (float)Math.sin(t / d * 1.5707964f * bb_std_lang.R2D * bb_std_lang.D2R) + b;
	}
}

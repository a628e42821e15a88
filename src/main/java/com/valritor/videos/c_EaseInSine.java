/*
 * Sine ease in: 1.5707964f is pi/2, so -c*cos runs from -c to 0 and the result from b to b+c.
 */
package com.valritor.videos;

class c_EaseInSine implements c_Tweener{
	public final c_EaseInSine m_EaseInSine_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return -c * (float)Math.cos(t / d * 1.5707964f * bb_std_lang.R2D * bb_std_lang.D2R) + c + b;
	}
}

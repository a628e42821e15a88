/*
 * Exponential ease out: 2^(-10t/d) falls from 1 to 1/1024, so t=d gives b+c*1023/1024 rather than
 * exactly b+c.
 */
package com.valritor.videos;

class c_EaseOutExpo implements c_Tweener{
	public final c_EaseOutExpo m_EaseOutExpo_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return c * (-(float)Math.pow(2.0,-10.0f * t / d) + 1.0f) + b;
	}
}

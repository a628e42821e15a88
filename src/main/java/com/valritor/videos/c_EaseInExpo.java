/*
 * An exponential ease-in giving b + c·2^(10(t/d−1)), which is b+c at t=d and b + c/1024 at t=0.
 */
package com.valritor.videos;

class c_EaseInExpo implements c_Tweener{
	public c_EaseInExpo() {
	}
	public final c_EaseInExpo m_EaseInExpo_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		return t_c*(float)Math.pow(2.0,10.0f*(t_t/t_d-1.0f))+t_b;
	}
}

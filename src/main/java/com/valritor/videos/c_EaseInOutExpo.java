/*
 * t is rescaled to u in 0..2. The first half grows as 2^(10(u−1)) and the second decays as its
 * mirror, and both give b+c/2 at u=1.
 */
package com.valritor.videos;

class c_EaseInOutExpo implements c_Tweener{
	public c_EaseInOutExpo() {
	}
	public final c_EaseInOutExpo m_EaseInOutExpo_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		if((t_t/=t_d/2.0f)<1.0f){
			return t_c/2.0f*(float)Math.pow(2.0,10.0f*(t_t-1.0f))+t_b;
		}
		return t_c/2.0f*(-(float)Math.pow(2.0,-10.0f*(t_t-1.0f))+2.0f)+t_b;
	}
}

/*
 * Splits the duration in half. The first half runs the tween with id 25 at double speed, scaled by
 * one half. The second half runs id 26 on the remaining time, scaled by one half, plus c/2.
 */
package com.valritor.videos;

class c_EaseInOutBounce implements c_Tweener{
	public c_EaseInOutBounce() {
	}
	public final c_EaseInOutBounce m_EaseInOutBounce_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		if(t_t<t_d/2.0f){
			return bb_tweening.g_Tweening(25,t_t*2.0f,0.0f,t_c,t_d)*0.5f+t_b;
		}
		return bb_tweening.g_Tweening(26,t_t*2.0f-t_d,0.0f,t_c,t_d)*0.5f+t_c*0.5f+t_b;
	}
}

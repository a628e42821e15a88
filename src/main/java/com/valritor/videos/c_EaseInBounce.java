/*
 * Mirrors the tween with id 26 in both time and value: it evaluates that tween at d−t, subtracts
 * the result from c, and adds b.
 */
package com.valritor.videos;

class c_EaseInBounce implements c_Tweener{
	public c_EaseInBounce() {
	}
	public final c_EaseInBounce m_EaseInBounce_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		return t_c-bb_tweening.g_Tweening(26,t_d-t_t,0.0f,t_c,t_d)+t_b;
	}
}

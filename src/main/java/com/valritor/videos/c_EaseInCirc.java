/*
 * A quarter-circle ease-in: with u=t/d it returns b + c·(1−sqrt(1−u²)), which is b at t=0 and b+c
 * at t=d.
 */
package com.valritor.videos;

class c_EaseInCirc implements c_Tweener{
	public c_EaseInCirc() {
	}
	public final c_EaseInCirc m_EaseInCirc_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		return -t_c*((float)Math.sqrt(1.0f-(t_t/=t_d)*t_t)-1.0f)+t_b;
	}
}

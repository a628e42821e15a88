/*
 * t is rescaled to u in 0..2 against d/2. A quarter circle eases in to b+c/2 at u=1, and then a
 * mirrored one eases out to b+c.
 */
package com.valritor.videos;

class c_EaseInOutCirc implements c_Tweener{
	public c_EaseInOutCirc() {
	}
	public final c_EaseInOutCirc m_EaseInOutCirc_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		if((t_t/=t_d/2.0f)<1.0f){
			return -t_c/2.0f*((float)Math.sqrt(1.0f-t_t*t_t)-1.0f)+t_b;
		}
		return t_c/2.0f*((float)Math.sqrt(1.0f-(t_t-=2.0f)*t_t)+1.0f)+t_b;
	}
}

/*
 * t is rescaled to u in 0..2. Below 1 the value is c/2·u³, and after that it mirrors to reach b+c,
 * passing b+c/2 at the midpoint.
 */
package com.valritor.videos;

class c_EaseInOutCubic implements c_Tweener{
	public c_EaseInOutCubic() {
	}
	public final c_EaseInOutCubic m_EaseInOutCubic_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		if((t_t/=t_d/2.0f)<1.0f){
			return t_c/2.0f*t_t*t_t*t_t+t_b;
		}
		return t_c/2.0f*((t_t-=2.0f)*t_t*t_t+2.0f)+t_b;
	}
}

/*
 * A cubic ease-in giving b + c·(t/d)³, so the halfway point gives b + c/8.
 */
package com.valritor.videos;

class c_EaseInCubic implements c_Tweener{
	public c_EaseInCubic() {
	}
	public final c_EaseInCubic m_EaseInCubic_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		float t_ttt=0.0f;
		t_ttt=(t_t/=t_d)*t_t*t_t;
		return t_c*t_ttt+t_b;
	}
}

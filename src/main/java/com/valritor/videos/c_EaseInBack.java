/*
 * An ease-in curve that first dips below b, by an amount set by the shared g_Bounce, and then
 * rises to b+c at t=d.
 */
package com.valritor.videos;

class c_EaseInBack implements c_Tweener{
	public c_EaseInBack() {
	}
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		float t_curve=0.0f;
		// t is normalised to 0..1 in place before the curve is evaluated.
		t_curve=(t_t/=t_d)*t_t*((bb_tweening.g_Bounce+1.0f)*t_t-bb_tweening.g_Bounce);
		return t_c*t_curve+t_b;
	}
}

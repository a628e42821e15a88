package com.valritor.videos;

class c_EaseInOutBack implements c_Tweener{
	public c_EaseInOutBack() {
	}
	public final c_EaseInOutBack m_EaseInOutBack_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		float t_curve=0.0f;
		// The overshoot is scaled for this call only, so the shared g_Bounce keeps its value.
		float t_s=bb_tweening.g_Bounce*1.525f;
		// t_t becomes time in half-durations, so values under 1 are the first half of the motion.
		if((t_t/=t_d/2.0f)<1.0f){
			t_curve=t_c/2.0f*(t_t*t_t*((t_s+1.0f)*t_t-t_s));
			return t_curve+t_b;
		}
		t_curve=t_c/2.0f*((t_t-=2.0f)*t_t*((t_s+1.0f)*t_t+t_s)+2.0f);
		return t_curve+t_b;
	}
}

/*
 * An ease-in with a growing oscillation whose period and size come from the shared g_Power and
 * g_Amplitude. It returns exactly b at t=0 and b+c at t=d.
 */
package com.valritor.videos;

class c_EaseInElastic implements c_Tweener{
	public c_EaseInElastic() {
	}
	public final c_EaseInElastic m_EaseInElastic_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		float t_s=0.0f;
		if(t_t==0.0f){
			return t_b;
		}
		if((t_t/=t_d)==1.0f){
			return t_b+t_c;
		}
		if(bb_tweening.g_Power==0.0f){
			// An unset period defaults to 0.3·d and is written back to the shared field, so later
			// tweens reuse it.
			bb_tweening.g_Power=t_d*0.3f;
		}
		// An amplitude below |c| is replaced by c, with a phase shift of a quarter period.
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(t_c)){
			bb_tweening.g_Amplitude=t_c;
			t_s=bb_tweening.g_Power/4.0f;
		}else{
			t_s=bb_tweening.g_Power/6.2831855f*(float)(Math.asin(t_c/bb_tweening.g_Amplitude));
		}
		return -(bb_tweening.g_Amplitude*(float)Math.pow(2.0,10.0f*(t_t-=1.0f))*(float)Math.sin(((t_t*t_d-t_s)*6.2831855f)/bb_tweening.g_Power))+t_b;
	}
}

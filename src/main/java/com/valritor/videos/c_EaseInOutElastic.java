/*
 * An elastic ease-in-out with t rescaled to 0..2 over d. The first half oscillates with growing
 * size around b, and the second with shrinking size around b+c. The period and size come from the
 * shared g_Power and g_Amplitude.
 */
package com.valritor.videos;

class c_EaseInOutElastic implements c_Tweener{
	public c_EaseInOutElastic() {
	}
	public final c_EaseInOutElastic m_EaseInOutElastic_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){ //Do implements c_Tweener.Do
		float t_s=0.0f;
		if(t_t==0.0f){
			return t_b;
		}
		// u equal to 2 means t=d, which returns b+c exactly.
		if((t_t/=t_d/2.0f)==2.0f){
			return t_b+t_c;
		}
		if(bb_tweening.g_Power==0.0f){
			// An unset period defaults to 0.45·d (0.3 times 1.5) and is stored in the shared field
			// for later calls.
			bb_tweening.g_Power=t_d*0.3f*1.5f;
		}
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(t_c)){
			bb_tweening.g_Amplitude=t_c;
			t_s=bb_tweening.g_Power/4.0f;
		}else{
			t_s=bb_tweening.g_Power/6.2831855f*(float)(Math.asin(t_c/bb_tweening.g_Amplitude));
		}
		if(t_t<1.0f){
			return -0.5f*(bb_tweening.g_Amplitude*(float)Math.pow(2.0,10.0f*(t_t-=1.0f))*(float)Math.sin(((t_t*t_d-t_s)*6.2831855f)/bb_tweening.g_Power))+t_b;
		}
		return bb_tweening.g_Amplitude*(float)Math.pow(2.0,-10.0f*(t_t-=1.0f))*(float)Math.sin(((t_t*t_d-t_s)*6.2831855f)/bb_tweening.g_Power)*0.5f+t_c+t_b;
	}
}

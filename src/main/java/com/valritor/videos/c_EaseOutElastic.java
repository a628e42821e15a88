/*
 * Elastic ease out that swings around b+c with exponentially shrinking oscillations. The period
 * and amplitude come from the shared fields bb_tweening.g_Power and g_Amplitude, and this method
 * writes to them, so the values it sets carry over to later calls.
 */
package com.valritor.videos;

class c_EaseOutElastic implements c_Tweener{
	public final c_EaseOutElastic m_EaseOutElastic_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float s;
		if(t == 0.0f){
			return b;
		}
		t /= d;
		if(t == 1.0f){
			return b + c;
		}
		// The period defaults to 0.3 of d, for example 300 when d=1000, and it stays set for later
		// calls that use other durations.
		if(bb_tweening.g_Power == 0.0f){
			bb_tweening.g_Power = d * 0.3f;
		}
		// When the amplitude is unset or smaller than |c|, it becomes c and the phase s is a
		// quarter period. Otherwise asin picks the phase, so the curve still starts at b.
		if(bb_tweening.g_Amplitude == 0.0f || bb_tweening.g_Amplitude < bb_math.g_Abs2(c)){
			bb_tweening.g_Amplitude = c;
			s = bb_tweening.g_Power / 4.0f;
		}
		else{
			s = bb_tweening.g_Power / 6.2831855f * (float)(Math.asin(c / bb_tweening.g_Amplitude));
		}
		return bb_tweening.g_Amplitude * (float)Math.pow(2.0,-10.0f * t) * (float)Math.sin((t * d - s) * 6.2831855f / bb_tweening.g_Power) + c + b;
	}
}

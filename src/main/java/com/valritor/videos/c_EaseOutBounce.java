/*
 * Bounce ease out built from four parabolic arcs split at 1/2.75, 2/2.75 and 2.5/2.75 of d, and
 * each arc touches b+c at both of its ends.
 */
package com.valritor.videos;

class c_EaseOutBounce implements c_Tweener{
	public final c_EaseOutBounce m_EaseOutBounce_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t /= d;
		if(t < (1.0f / 2.75f)){
			return c * (7.5625f * t * t) + b;
		}
		else if(t < (2.0f / 2.75f)){
			// 7.5625 is 2.75 squared. The later arcs are centred within their segments and dip
			// only to 0.75, 0.9375 and 0.984375 of c, so each bounce is smaller than the last.
			t -= 1.5f / 2.75f;
			return c * (7.5625f * t * t + 0.75f) + b;
		}
		else if(t < (2.5f / 2.75f)){
			t -= 2.25f / 2.75f;
			return c * (7.5625f * t * t + 0.9375f) + b;
		}
		else{
			t -= 2.625f / 2.75f;
			return c * (7.5625f * t * t + 0.984375f) + b;
		}
	}
}

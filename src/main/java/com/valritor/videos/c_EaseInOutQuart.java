/*
 * Quartic ease in and out from b to b+c over d. The second half shifts t by 2, so t=d gives
 * -c/2*(0-2)+b, which is b+c.
 */
package com.valritor.videos;

class c_EaseInOutQuart implements c_Tweener{
	public final c_EaseInOutQuart m_EaseInOutQuart_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t /= d / 2.0f;
		if(t < 1.0f){
			return c / 2.0f * t * t * t * t + b;
		}
		t -= 2.0f;
		return -c / 2.0f * (t * t * t * t - 2.0f) + b;
	}
}

/*
 * Quadratic ease out from b to b+c over d; halfway, -c*0.5*(-1.5) gives b+0.75c.
 */
package com.valritor.videos;

class c_EaseOutQuad implements c_Tweener{
	public final c_EaseOutQuad m_EaseOutQuad_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t /= d;
		return -c * t * (t - 2.0f) + b;
	}
}

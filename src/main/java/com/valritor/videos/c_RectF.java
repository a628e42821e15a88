/*
 * Rectangle kept as its four edges rather than as an origin and a size.
 */
package com.valritor.videos;

class c_RectF{
	float m_left=.0f;
	float m_top=.0f;
	float m_right=.0f;
	float m_bottom=.0f;
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		p_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
	/**
	 * Edges are stored as given; no order between left and right or top and bottom is enforced.
	 */
	public final void p_set(float t_left,float t_top,float t_right,float t_bottom){
		m_left=t_left;
		m_top=t_top;
		m_right=t_right;
		m_bottom=t_bottom;
	}
}

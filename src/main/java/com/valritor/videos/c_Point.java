/*
 * Mutable x/y pair; c_Node2d's coordinate conversions overwrite its fields in place.
 */
package com.valritor.videos;

class c_Point{
	float m_x=.0f;
	float m_y=.0f;
	public final c_Point m_Point_new(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}

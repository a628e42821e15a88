/*
 * A 2D node used as a scene's viewport. Attaching it to a scene sizes it to that scene, and each
 * position it is given is bounded by the scene's min/max viewport values.
 */
package com.valritor.videos;

class c_Viewport extends c_Node2d{
	public c_Viewport() {
	}
	 
	public final c_Viewport m_Viewport_new() {
		super.m_Node2d_new();
		// The anchor is set to (0,0), so the position refers to that corner of the node rather
		// than its centre.
		this.p_setAnchorPoint(0.0f, 0.0f);
		return this;
	}
	
	@Override
	public final void p_setPosition(float t_vpX, float t_vpY) {
		float t_newX = bb_math.g_Clamp2(t_vpX, this.p_scene().m_minViewportX, this.p_scene().m_maxViewportX);
		float t_newY = bb_math.g_Clamp2(t_vpY, this.p_scene().m_minViewportY, this.p_scene().m_maxViewportY);
		super.p_setPosition(t_newX, t_newY);
	}
	
	@Override
	public final void p_setScene(c_Scene t_scene) {
		super.p_setScene(t_scene);
		// A non-null scene is required, because its width and height are read right after the base
		// call.
		this.p_setSize(t_scene.p_width(), t_scene.p_height(), true, true);
	}
}

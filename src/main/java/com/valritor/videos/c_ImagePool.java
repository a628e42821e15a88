/*
 * Image cache keyed by id, stored in the inherited string map. The first request for an id loads
 * the image through bb_graphics and stores it, and later requests return the stored image. Both
 * methods share the same map, so an id loaded through one is also returned by the other.
 */
package com.valritor.videos;

class c_ImagePool extends c_StringMap2{
	public final c_Image p_getCached(String t_id,String t_path,int t_frameCount,int t_flags){
		c_Image t_img=null;
		// Once an id is cached, later calls return that image even if the path, frame count, frame
		// size or flags differ.
		if(p_Contains(t_id)){
			t_img=p_Get(t_id);
		}else{
			t_img=bb_graphics.g_LoadImage(t_path,t_frameCount,t_flags);
			p_Set5(t_id,t_img);
		}
		return t_img;
	}
	public final c_Image p_getCached2(String t_id,String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		c_Image t_img=null;
		if(p_Contains(t_id)){
			t_img=p_Get(t_id);
		}else{
			t_img=bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
			p_Set5(t_id,t_img);
		}
		return t_img;
	}
	public final c_ImagePool m_ImagePool_new(){
		super.m_StringMap_new();
		return this;
	}
}

/*
 * A scene node that draws one image, optionally tinted and mirrored, then draws its children in
 * its own local space. Setting an image resets the node size to the image's pixel size. Every
 * setSize recomputes the x and y scale factors used at draw time, so the drawn size follows the
 * node size. Colour changes mark the director as invalidated only while the sprite is visible, and
 * the second constructor stores frame, fps and looping settings.
 */
package com.valritor.videos;

class c_Sprite extends c_Node2d{
	c_Image m__image;
	float m__imgScaleX;
	float m__imgScaleY;
	int m__firstFrame;
	float m__frameDelay;
	boolean m__isLooping;
	boolean m__mustRestoreOriginal;
	boolean m__hasCustomColor;
	int[] m__color;
	boolean m_mirrorY;
	boolean m_mirrorX;
	int m__frameIndex;
	public c_Sprite(){
		super();
		m__image=null;
		m__imgScaleX=1.0f;
		m__imgScaleY=1.0f;
		m__firstFrame=0;
		m__frameDelay=0.0f;
		m__isLooping=true;
		m__mustRestoreOriginal=false;
		m__hasCustomColor=false;
		m__color=new int[3];
		m_mirrorY=false;
		m_mirrorX=false;
		m__frameIndex=0;
	}
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		if(m__image!=null){
			// Scale is node size over image pixels, so a 32 pixel image sized to 64 draws at 2x.
			// Without an image the previous scale is kept.
			m__imgScaleX=t_width/(float)m__image.p_Width();
			m__imgScaleY=t_height/(float)m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_img,boolean t_scaleChildren,boolean t_repositionChildren){
		m__image=t_img;
		p_setSize((float)t_img.p_Width(),(float)t_img.p_Height(),t_scaleChildren,t_repositionChildren);
	}
	final public c_Sprite m_Sprite_new(c_Image t_img){
		super.m_Node2d_new();
		p_setImage(t_img,true,true);
		return this;
	}
	public final void p_setFPS(float t_fps){
		// Converts frames per second to milliseconds per frame: 20 fps gives 50. An fps of 0
		// yields float infinity rather than an error.
		m__frameDelay=1000.0f/t_fps;
	}
	final public c_Sprite m_Sprite_new2(c_Image t_img,float t_fps,int t_firstFrame,boolean t_loop,boolean t_restoreOriginal){
		super.m_Node2d_new();
		p_setImage(t_img,true,true);
		m__firstFrame=t_firstFrame;
		p_setFPS(t_fps);
		m__isLooping=t_loop;
		m__mustRestoreOriginal=t_restoreOriginal;
		return this;
	}
	final public c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		// Only a visible sprite requests a redraw; a hidden one just stores the colour for its
		// next draw.
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_color){
		p_setColor(t_color[0],t_color[1],t_color[2]);
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		// Mirroring pivots on the sprite's centre: shift from the anchor to the centre, flip, then
		// shift back. All of this happens inside its own pushed matrix, so children are not
		// mirrored. mirrorX negates the y axis and mirrorY negates the x axis.
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PushMatrix();
			float t_dx=p_width()*(0.5f-p_anchorX());
			float t_dy=p_height()*(0.5f-p_anchorY());
			bb_graphics.g_Translate(t_dx,t_dy);
			if(m_mirrorX){
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-t_dx,-t_dy);
		}
		// The image handle is set from the anchor on every draw, so the image's anchor point lands
		// on the node position.
		m__image.p_SetHandle((float)m__image.p_Width()*p_anchorX(),(float)m__image.p_Height()*p_anchorY());
		if(m__hasCustomColor){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
		// After drawing, the colour is reset to plain white rather than to whatever colour was set
		// before.
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// Children are positioned relative to the node's top-left corner, which is found by
		// undoing the anchor offset.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		int t_index=0;
		while(t_index<m_children.p_Size()){
			c_Node2d t_child=m_children.p_Get2(t_index);
			t_child.p_draw();
			t_index+=1;
		}
		// The caller's alpha is restored only after all children have drawn.
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
}

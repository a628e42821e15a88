/*
 * Owns the render device and the graphics context. g_InitDevice must run before the drawing,
 * colour and matrix calls, which dereference g_context and g_renderDevice. Matrix calls only
 * change the context and mark it dirty, while colour and alpha go straight to the device as well.
 * g_DrawImage2 builds its transform on a pushed matrix, validates it, draws one frame and pops, so
 * the caller's matrix is unchanged afterwards.
 */
package com.valritor.videos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immediate-mode drawing. The transform, colour and alpha live in g_context; the transform reaches
 * the device through c_GraphicsContext.p_Validate before each draw. Positive angles turn
 * counter-clockwise on screen (x toward smaller y).
 */
class bb_graphics{
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	static gxtkGraphics g_device;
	static void g_InitDevice(int t_width,int t_height){
		g_renderDevice=new gxtkGraphics(t_width,t_height);
		g_device=g_renderDevice;
		// The context survives a device re-init, so its transform, colour and matrix stack carry
		// over.
		if(g_context==null){
			g_context=new c_GraphicsContext().m_GraphicsContext_new();
		}
	}
	static void g_BeginRender(){
		// Resetting the pointer discards any matrices a previous frame left pushed.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	static void g_EndRender(){
		g_renderDevice.EndRender();
		// Marks the matrix dirty so the next p_Validate passes the transform to the device again.
		g_context.m_matDirty=1;
	}
	static void g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
	}
	static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		t_c.m_matDirty=1;
	}
	static void g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		float[] t_stack=t_c.m_matrixStack;
		// Each push stores six floats and moves the pointer by 6, so nesting depth is bounded by
		// m_matrixStack's length; going past it throws ArrayIndexOutOfBoundsException.
		t_stack[t_sp]=t_c.m_ix;
		t_stack[t_sp+1]=t_c.m_iy;
		t_stack[t_sp+2]=t_c.m_jx;
		t_stack[t_sp+3]=t_c.m_jy;
		t_stack[t_sp+4]=t_c.m_tx;
		t_stack[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
	}
	static void g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		float[] t_stack=g_context.m_matrixStack;
		// Goes through g_SetMatrix so the restored matrix is marked dirty.
		g_SetMatrix(t_stack[t_sp],t_stack[t_sp+1],t_stack[t_sp+2],t_stack[t_sp+3],t_stack[t_sp+4],t_stack[t_sp+5]);
		g_context.m_matrixSp=t_sp;
	}
	/**
	 * Current matrix times the given one: the given transform applies first, in local space.
	 */
	static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// New axes are the current matrix applied to the given ones: with the current matrix a
		// translation by (10,20), g_Translate(5,0) gives tx=5*1+0*0+10=15 and ty=5*0+0*1+20=20.
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	static void g_Rotate(float t_angle){
		double t_rad=Math.toRadians(t_angle);
		float t_cos=(float)Math.cos(t_rad);
		float t_sin=(float)Math.sin(t_rad);
		// At 90 degrees cos is about 0 and sin is 1, so ix is about 0 and iy=-1: the x axis maps
		// to (0,-1), up the screen.
		g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	static void g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
	}
	static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
	}
	static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/**
	 * Decodes an asset; null when it is missing or not an image.
	 */
	static Bitmap g_LoadBitmap(String t_path){
		try{
			InputStream t_in=BBAndroidGame.AndroidGame().GetActivity().getAssets().open(t_path);
			try{
				return BitmapFactory.decodeStream(t_in);
			}finally{
				// Closed in finally, so the stream is released whether decoding returns a bitmap
				// or null.
				t_in.close();
			}
		}catch(IOException t_e){
			return null;
		}
	}
	static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		Bitmap t_bitmap=g_LoadBitmap(t_path);
		if(t_bitmap==null){
			return null;
		}
		return c_Image.m_Create(t_bitmap,t_frameCount,t_flags);
	}
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		Bitmap t_bitmap=g_LoadBitmap(t_path);
		if(t_bitmap==null){
			return null;
		}
		return c_Image.m_Create2(t_bitmap,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
	}
	static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// t_frame must be a valid index into m_frames.
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		// Each step applies first in local space, so a point at the handle (m_tx,m_ty) is shifted
		// to 0, scaled and rotated about it, and lands at (x,y).
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawImageRect(t_image.m_bitmap,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		g_PopMatrix();
	}
}

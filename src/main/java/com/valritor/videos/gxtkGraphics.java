package com.valritor.videos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The render device: draws with a Canvas into an ARGB_8888 bitmap of the device size, which the
 * game view shows. Images are multiplied by the current colour and faded by the current alpha.
 */
class gxtkGraphics{
	Bitmap m_bitmap;
	Canvas m_canvas;
	Matrix m_matrix;
	float[] m_values;
	Paint m_paint;
	Rect m_src;
	Rect m_dst;
	int m_color;
	gxtkGraphics(int t_width,int t_height){
		m_bitmap=Bitmap.createBitmap(Math.max(1,t_width),Math.max(1,t_height),Bitmap.Config.ARGB_8888);
		m_canvas=new Canvas(m_bitmap);
		m_matrix=new Matrix();
		m_values=new float[9];
		m_values[8]=1.0f;
		m_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
		m_src=new Rect();
		m_dst=new Rect();
		m_color=0xffffffff;
	}
	static int g_Clamp255(float t_v){
		return Math.max(0,Math.min(255,Math.round(t_v)));
	}
	/**
	 * Maps (x,y) to (ix*x+jx*y+tx, iy*x+jy*y+ty).
	 */
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_values[0]=t_ix;
		m_values[1]=t_jx;
		m_values[2]=t_tx;
		m_values[3]=t_iy;
		m_values[4]=t_jy;
		m_values[5]=t_ty;
		m_matrix.setValues(m_values);
		m_canvas.setMatrix(m_matrix);
	}
	void SetColor(float t_r,float t_g,float t_b){
		int t_rgb=Color.rgb(g_Clamp255(t_r),g_Clamp255(t_g),g_Clamp255(t_b))&0xffffff;
		if(t_rgb!=(m_color&0xffffff)){
			m_paint.setColorFilter(t_rgb==0xffffff ? null : new LightingColorFilter(t_rgb,0));
			m_color=(m_color&0xff000000)|t_rgb;
		}
	}
	void SetAlpha(float t_alpha){
		int t_a=g_Clamp255(t_alpha*255.0f);
		m_paint.setAlpha(t_a);
		m_color=(t_a<<24)|(m_color&0xffffff);
	}
	void Cls(float t_r,float t_g,float t_b){
		m_canvas.drawColor(Color.rgb(g_Clamp255(t_r),g_Clamp255(t_g),g_Clamp255(t_b)));
	}
	/**
	 * Draws the w×h region at (sx,sy) of the bitmap with its top-left at the current origin.
	 */
	void DrawImageRect(Bitmap t_bitmap,int t_sx,int t_sy,int t_w,int t_h){
		m_src.set(t_sx,t_sy,t_sx+t_w,t_sy+t_h);
		m_dst.set(0,0,t_w,t_h);
		m_canvas.drawBitmap(t_bitmap,m_src,m_dst,m_paint);
	}
	void DrawText(String t_text,float t_x,float t_y,Paint t_paint){
		m_canvas.drawText(t_text,t_x,t_y,t_paint);
	}
	void EndRender(){
		m_canvas.setMatrix(null);
		m_bitmap.prepareToDraw();
	}
}

package com.valritor.videos;

import android.graphics.Bitmap;

/**
 * A decoded bitmap cut into equal frames, drawn about its handle. Flags: 2 puts the handle in the
 * frame centre; 4 / 8 mean every frame cell has a 1-pixel border left and right / top and bottom.
 */
class c_Image{
	static int m_DefaultFlags;
	Bitmap m_bitmap;
	int m_width;
	int m_height;
	float m_tx;
	float m_ty;
	c_Frame[] m_frames;
	public c_Image(){
		m_bitmap=null;
		m_width=0;
		m_height=0;
		m_tx=0.0f;
		m_ty=0.0f;
		m_frames=new c_Frame[0];
	}
	/**
	 * Frames side by side across the bitmap's width.
	 */
	static c_Image m_Create(Bitmap t_bitmap,int t_frameCount,int t_flags){
		int t_count=Math.max(1,t_frameCount);
		int t_w=t_bitmap.getWidth()/t_count;
		int t_h=t_bitmap.getHeight();
		if((t_flags&4)!=0){
			t_w-=2;
		}
		if((t_flags&8)!=0){
			t_h-=2;
		}
		return m_Create2(t_bitmap,t_w,t_h,t_count,t_flags);
	}
	/**
	 * Frames of w×h read row by row from the top-left.
	 */
	static c_Image m_Create2(Bitmap t_bitmap,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		int t_padX=(t_flags&4)!=0 ? 1 : 0;
		int t_padY=(t_flags&8)!=0 ? 1 : 0;
		int t_cellW=t_frameWidth+2*t_padX;
		int t_cellH=t_frameHeight+2*t_padY;
		int t_columns=Math.max(1,t_bitmap.getWidth()/Math.max(1,t_cellW));
		c_Image t_image=new c_Image();
		t_image.m_bitmap=t_bitmap;
		t_image.m_width=t_frameWidth;
		t_image.m_height=t_frameHeight;
		t_image.m_frames=new c_Frame[Math.max(1,t_frameCount)];
		for(int t_i=0;t_i<t_image.m_frames.length;t_i++){
			int t_x=(t_i%t_columns)*t_cellW+t_padX;
			int t_y=(t_i/t_columns)*t_cellH+t_padY;
			t_image.m_frames[t_i]=new c_Frame().m_Frame_new(t_x,t_y);
		}
		if((t_flags&2)!=0){
			t_image.p_SetHandle((float)t_frameWidth*0.5f,(float)t_frameHeight*0.5f);
		}
		return t_image;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
	}
}

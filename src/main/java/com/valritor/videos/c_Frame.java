package com.valritor.videos;

class c_Frame{
	int m_x;
	int m_y;
	c_Frame(){
		m_x = 0;
		m_y = 0;
	}
	/**
	 * Integer x and y pair; m_Frame_new2 leaves both at 0.
	 */
	public final c_Frame m_Frame_new(int p_tx,int p_ty){
		m_x = p_tx;
		m_y = p_ty;
		return this;
	}
	public final c_Frame m_Frame_new2(){
		return this;
	}
}

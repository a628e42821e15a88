package com.valritor.videos;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	
	c_ArrayList2 m__inputReceiverStack=new c_ArrayList2().m_ArrayList_new();//For nested events processing
	//The Viewport is used to move the game scenery, e.g. for camera scrolls
	c_Viewport m_viewport;
	//Constraints for viewport's movement
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	
	public final void p_init(){
	}
	
	//Called when the scene is destroyed
	public final void p_onDestroy(){
	}
	
	//Called when the scene returns to foreground
	public final boolean p_onResume(){
		return true;
	}
	//Called when the scene leaves foreground (e.g. by a home key press)
	public final boolean p_onPause(){
		return true;
	}
	
	//Called when screen size has changed
	public final void p_onLayoutChanged(){
	}
	
	//Passes input on to the topmost receiver on the input receiver stack.
	//Returns true if the stack holds any receiver, otherwise false.
	@Override
	public boolean p_receiveInput(){
		// True is returned whenever the stack is non-empty, even if the top entry is null, so the
		// input counts as consumed.
		if(m__inputReceiverStack.p_Size()>0){
			c_IUserInputReceiver t_receiver=m__inputReceiverStack.p_GetLast();
			if(t_receiver!=null){
				t_receiver.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void p_draw(){
		//Translate viewport before drawing game scenery
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		//Translate viewport back to origin
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		// The scene covers the device screen, anchored at its top-left corner.
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
}

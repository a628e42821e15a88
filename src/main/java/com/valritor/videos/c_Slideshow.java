package com.valritor.videos;

class c_Slideshow extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	
	boolean m_tapToPause;//Slideshow can be paused by tapping the screen
	c_ArrayList8 m_frames;
	c_TimerAction m_frameTimer;
	c_ImagePool m_imagePool=(new c_ImagePool().m_ImagePool_new());
	c_SlideshowControlPanel m_controlPanel;
	float m_aspectRatio;
	int m_state;
	
	boolean m_isReady;//True if uploading of frames has been completed
	
	int m_frameIndex;//Current frame index
	
	//Width follows the frames' aspect ratio; the control panel sits below the frames
	@Override
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		// The panel is 7.5% of the given height, but never less than 3.5% of the device height.
		float t_panelHeight=0.0f;
		if(m_controlPanel!=null){
			t_panelHeight=bb_math.g_Max2(0.075f*t_height,bb_app.g_DeviceHeight()*0.035f);
		}
		float t_newWidth=t_width;
		// Example: height 500, panel 37.5 and ratio 1.5 give a width of (500-37.5)*1.5 = 693.75.
		// Without a known ratio, the given width is kept.
		if(m_aspectRatio>0.0f){
			t_newWidth=(t_height-t_panelHeight)*m_aspectRatio;
		}
		super.p_setSize(t_newWidth,t_height,false,false);
		if(m_controlPanel!=null){
			m_controlPanel.p_setSize(t_newWidth,t_panelHeight,true,true);
			m_controlPanel.p_setPosition(t_newWidth*0.5f,t_height);
		}
		// m_frames must exist before the first call, so the constructor creates it before sizing.
		for(int t_i=0;t_i<m_frames.p_Size();t_i=t_i+1){
			c_Sprite t_frame=m_frames.p_Get2(t_i);
			// Frames are scaled uniformly to the new width and centred in the area above the
			// panel.
			t_frame.p_resizeBy2(t_newWidth/t_frame.p_width(),true,true);
			t_frame.p_setPosition(t_newWidth*0.5f,(t_height-t_panelHeight)*0.5f);
		}
	}
	
	public final c_Slideshow m_Slideshow_new(boolean t_withControlPanel,boolean t_tapToPause){
		super.m_Node2d_new();
		m_tapToPause=t_tapToPause;
		m_frames=(new c_ArrayList8().m_ArrayList_new());
		// Timer id 1 drives playback. Id 0 is used by p_init8 to signal that loading has finished.
		m_frameTimer=(new c_TimerAction().m_TimerAction_new(1000,1,this,true));
		if(t_withControlPanel){
			m_controlPanel=(new c_SlideshowControlPanel().m_SlideshowControlPanel_new(this));
			m_controlPanel.p_setAnchorPoint(0.5f,1.0f);
			m_controlPanel.p_setColor3(c_ImageManager.m_COLOR_GREY_160,c_ImageManager.m_COLOR_GREY_128);
			p_addChild(m_controlPanel);
		}
		//To ensure correct scaling of child components, control panel must be added as child before this
		//is first sized
		this.p_setSize(200.0f,100.0f,true,true);
		// The slideshow starts in state 0. States are 0 stopped, 1 playing, 2 paused.
		p_stop();
		return this;
	}
	
	public final c_Slideshow m_Slideshow_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	//Jump to specific frame (the index wraps around)
	public final void p_setFrameIndex(int t_index){
		m_frameIndex=bb_utilities.g_wrapNumber(t_index,0,m_frames.p_Size()-1);
		for(int t_i=0;t_i<m_frames.p_Size();t_i=t_i+1){
			m_frames.p_Get2(t_i).p_visible2(t_i==m_frameIndex);
		}
		if(m_controlPanel!=null){
			m_controlPanel.p_setFrameIndex2(m_frameIndex,m_frames.p_Size());
		}
	}
	
	//Clear all frames
	public final void p_clear(){
		p_stop();
		m_isReady=false;
		for(int t_i=0;t_i<m_frames.p_Size();t_i=t_i+1){
			c_Sprite t_frame=m_frames.p_Get2(t_i);
			this.p_removeChild(t_frame);
		}
		m_frames.p_Clear();
		// A ratio of -1 marks it as unknown, so the first loaded frame sets it.
		m_aspectRatio=-1.0f;
		p_setFrameIndex(0);
	}
	
	
	//Load slideshow frames. The FILE_NAME_FORMAT contains a run of #'s, e.g. frame_#####.jpg. The text before
	//the first # is the prefix (here: "frame_"), the #'s are replaced by the 1-based frame number, zero-padded
	//to the number of characters from the first to the last #.
	//FRAME_COUNT can be used to limit the amount of frames to be added (0 or less adds all).
	public final void p_init8(String t_folder,String t_fileNameFormat,int t_frameCount){
		p_clear();
		// Example: "frame_#####.jpg" gives prefix "frame_", an index length of 5 and extension
		// ".jpg", so the files are frame_00001.jpg, frame_00002.jpg and so on.
		int t_firstHashPos=t_fileNameFormat.indexOf("#",0);
		String t_prefix=bb_std_lang.slice(t_fileNameFormat,0,t_firstHashPos);
		int t_indexLength=(t_fileNameFormat.lastIndexOf("#")-t_firstHashPos)+1;
		String t_extension=bb_std_lang.slice(t_fileNameFormat,t_fileNameFormat.lastIndexOf("."),t_fileNameFormat.length() );
		if(!t_folder.endsWith("/") && !t_folder.endsWith("\\")){
			t_folder=t_folder+"/";
		}
		c_Image t_img=null;
		int t_count=0;
		// Loading stops at the first missing file or once frameCount is reached, so numbering must
		// run without gaps from 1.
		do{
			t_count=t_count+1;
			//Create a file name putting leading zeros (depending on indexLength) in front of the current number
			String t_fileName=t_prefix+bb_utilities.g_padString(String.valueOf(t_count),"0",t_indexLength,false)+t_extension;
			t_img=bb_graphics.g_LoadImage(t_folder+t_fileName,1,c_Image.m_DefaultFlags);
			if(t_img!=null){
				c_Sprite t_frame=(new c_Sprite().m_Sprite_new(t_img));
				if(m_aspectRatio<0.0f){
					m_aspectRatio=(t_frame.p_width()/t_frame.p_height());
				}
				// Frames are added fully transparent. The id 0 timer later makes them opaque and
				// hides them.
				t_frame.p_setAlpha(0.0f,true);
				this.p_addChild(t_frame);
				m_frames.p_Add6(t_frame);
			}
		}while(!((t_img==null) || (t_frameCount>0 && t_count==t_frameCount) ));
		if(((m_frames.p_Size())>0)){
			//Finish setting up the loaded frames once the upload timer fires
			this.p_addAction(new c_TimerAction().m_TimerAction_new(100,0,this,false));
		}
	}
	
	public final void p_start(float t_fps){
		m_state=1;
		if(m_controlPanel!=null){
			m_controlPanel.p_setState(m_state);
		}
		// The delay is in milliseconds, so 25 fps gives 40 ms.
		m_frameTimer.p_delay((int)(1000.0f/(t_fps)));
		m_frameTimer.p_reset();
		// The frame timer is added only once, however often start is called.
		if(!this.p_hasAction(m_frameTimer)){
			this.p_addAction(m_frameTimer);
		}
	}
	
	public final void p_stop(){
		m_state=0;
		if(m_controlPanel!=null){
			m_controlPanel.p_setState(m_state);
		}
		this.p_removeAction(m_frameTimer);
	}
	
	public final void p_pause2(){
		// Only a playing slideshow can be paused, and only a paused one resumed.
		if((m_state==1)){
			m_state=2;
			if(m_controlPanel!=null){
				m_controlPanel.p_setState(m_state);
			}
		}
	}
	
	public final void p_resume2(){
		if((m_state==2)){
			m_state=1;
			if((m_controlPanel)!=null){
				m_controlPanel.p_setState(m_state);
			}
		}
	}
	
	public final void p_toggleState(){
		if(m_state==1){
			p_pause2();
		}else if(m_state==2){
			p_resume2();
		}
	}
	
	//Set the current scrubber progress of the control panel and switch to corresponding frame
	public final void p_setProgress(float t_progress){
		// Progress from 0 to 1 maps to a frame. For example, 10 frames at 0.55 give frame 5. A
		// progress of 1.0 wraps to frame 0.
		p_setFrameIndex((int)(m_frames.p_Size()*t_progress));
	}
	
	//Event handler for touch of this object
	@Override
	public final boolean p_receiveInput(){
		//If user touched control panel, we don't wanna process it beyond that
		if(m_controlPanel==null || !m_controlPanel.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				// A touch outside this node returns false, so other receivers can handle it.
				if(!p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					return false;
				}
				if(m_tapToPause){
					p_toggleState();
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	//Show the next/previous frame based on non-zero BY, loops automatically
	public final void p_advanceFrame(int t_by){
		//hide current frame
		m_frames.p_Get2(m_frameIndex).p_visible2(false);
		m_frameIndex=bb_utilities.g_wrapNumber(m_frameIndex+t_by,0,m_frames.p_Size()-1);
		//show new frame
		m_frames.p_Get2(m_frameIndex).p_visible2(true);
		if(m_controlPanel!=null){
			m_controlPanel.p_setFrameIndex2(m_frameIndex,m_frames.p_Size());
		}
	}
	
	
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		
		c_TimerAction t_timer=bb_std_lang.as(c_TimerAction.class,t_action);
		if((t_timer)!=null){
			int t_id=t_timer.p_getId();
			// Id 0 means the frames are loaded, and id 1 is a playback tick.
			if(t_id==0){
				//All frames loaded: make them opaque but hidden,
				//then resize so the width follows the frames' aspect ratio
				for(int t_i=0;t_i<m_frames.p_Size();t_i=t_i+1){
					c_Sprite t_frame=m_frames.p_Get2(t_i);
					t_frame.p_setAlpha(1.0f,true);
					t_frame.p_visible2(false);
				}
				// The width passed here is ignored, because the set aspect ratio derives the width
				// from the height.
				p_setSize(1.0f,p_height(),true,true);
				m_isReady=true;
			}else if(t_id==1){
				//Advance frame if playing
				if( (m_state==1) && (m_isReady)){
					p_advanceFrame(1);
				}
			}
		}
	}
}

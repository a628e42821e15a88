/*
 * Lays out a play/pause button on the left and a progress bar on the right, passes the slideshow's
 * state and frame index to them, and turns touches into slideshow control. A tap on the button
 * toggles playback. A tap on the bar pauses and seeks, and drags keep seeking. Leaving the bar or
 * lifting the touch ends the slide and resumes playback if it was playing before.
 */
package com.valritor.videos;

//Connects a slideshow with its play / pause button and progress bar
class c_SlideshowControlPanel extends c_Node2d implements c_IUserInputReceiver{
	
	c_Slideshow m_slideshow;
	c_SlideshowProgressBar m_progressBar;
	c_SlideshowStateButton m_stateButton;
	boolean m_isSliding;
	boolean m_wasPlaying;
	
	@Override
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		// Children are laid out explicitly below, so the base call neither scales nor repositions
		// them.
		super.p_setSize(t_width,t_height,false,false);
		m_stateButton.p_setSize(0.8f*t_height,t_height*0.8f,true,true);
		m_stateButton.p_setPosition(0.0f,t_height*0.5f);
		// The bar gets the width left after the button and a gap of a quarter of the height; at
		// 150×20 the button is 16×16 and the bar is 129×5, with its right edge at x=150.
		m_progressBar.p_setSize(t_width-m_stateButton.p_width()-(t_height*0.25f),0.25f*t_height, true,true);
		m_progressBar.p_setPosition(t_width,t_height*0.5f);
	}
	
	public final c_SlideshowControlPanel m_SlideshowControlPanel_new(c_Slideshow t_slideshow){
		super.m_Node2d_new();
		m_slideshow=t_slideshow;
		m_progressBar=(new c_SlideshowProgressBar().m_SlideshowProgressBar_new());
		m_progressBar.p_setAnchorPoint(1.0f,0.5f);
		this.p_addChild(m_progressBar);
		m_stateButton=(new c_SlideshowStateButton().m_SlideshowStateButton_new(t_slideshow));
		m_stateButton.p_setAnchorPoint(0.0f,0.5f);
		this.p_addChild(m_stateButton);
		// The button and bar must already exist here, because the overridden setSize sizes them.
		p_setSize(150.0f, 20.0f,true,true);
		return this;
	}
	
	public final c_SlideshowControlPanel m_SlideshowControlPanel_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_setColor3(int[] t_buttonColor,int[] t_progressColor){
		m_progressBar.p_setColor2(t_progressColor );
		m_stateButton.p_setColor2(t_buttonColor);
	}
	
	public final void p_setState(int t_state){
		m_stateButton.p_setState(t_state);
	}
	
	public final void p_setFrameIndex2(int t_index,int t_frameCount){
		m_progressBar.p_setFrameIndex2(t_index,t_frameCount);
	}
	
	@Override
	public final boolean p_receiveInput(){
		// Check if play / pause was hit
		if(bb_input.g_TouchHit(0)!=0){
			if(m_stateButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),0.25f*m_stateButton.p_width(),0.25f*m_stateButton.p_height())){
				m_slideshow.p_toggleState();
				return true;
			}
			//Check if progress bar was hit
			c_Point t_touchPos=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			if( (t_touchPos.m_x>=m_progressBar.p_left()) && (t_touchPos.m_x<=m_progressBar.p_right()) && (t_touchPos.m_y>=0.0f) && (t_touchPos.m_y<=p_height()) ){
				m_isSliding=true;
				// The play state is captured before pausing so that ending the slide can restore
				// it.
				m_wasPlaying=(m_slideshow.m_state==1);
				m_slideshow.p_pause2();
				// Progress is the touch's fraction along the bar; on a 129-wide bar, a touch 43
				// units past its left edge gives 1/3, which the slideshow turns into a frame
				// index.
				m_slideshow.p_setProgress((t_touchPos.m_x-m_progressBar.p_left())/m_progressBar.p_width());
				return true;
			}
		}else{
			if((bb_input.g_TouchDown(0)!=0 && m_isSliding)){
				//Touch has been moved, check if it is still within the progress bar
				c_Point t_touchPos2=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
				// During a drag the right edge itself already counts as leaving the bar, unlike
				// the initial tap test.
				if((t_touchPos2.m_x>=m_progressBar.p_left()) && (t_touchPos2.m_x<m_progressBar.p_right())){
					m_slideshow.p_setProgress((t_touchPos2.m_x-m_progressBar.p_left())/m_progressBar.p_width());
					return true;
				}
				//Touch left the progress bar: stop sliding and reset to previous state
				m_isSliding=false;
				if(m_wasPlaying){
					m_slideshow.p_resume2();
				}
				return true;
			}
			//Touch was released: stop sliding and reset to previous state
			if(m_isSliding){
				m_isSliding=false;
				if(m_wasPlaying){
					m_slideshow.p_resume2();
				}
			}
		}
		// False means the touch hit neither control or no slide was active, so the slideshow goes
		// on to its own tap handling.
		return false;
	}
}

/*
 * Shows one group of letters that the player taps to move into or out of an input container, and
 * can play a shrink-then-grow animation on request. Status drives both visibility and colors: 2
 * hides the tile, 0 shows it unselected and 1 shows it selected. A hint adds an orange outline,
 * but only while the tile is not selected. A tap flips the status only after the container's
 * can-add or can-remove check passes. Animation reuses three actions built once, chaining delay,
 * contract and expand through p_onActionComplete, then notifies the caller's callback.
 */
package com.valritor.videos;

class c_Tile extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IInputContainer m_inputLine=null;
	/**
	 * Size at construction, restored after each animation so scaling leaves no lasting change.
	 */
	float m_stdWidth=.0f;
	float m_stdHeight=.0f;
	c_Sprite m_bg=null;
	c_Label m_letterLabel=null;
	c_Sprite m_stroke=null;
	/**
	 * Letters this tile contributes, passed whole to the container's add and remove calls.
	 */
	String m_letters="";
	int m_status=0;
	boolean m_isHint=false;
	c_TimerAction m_delayAction=null;
	c_ScaleAction m_contractAction=null;
	c_ScaleAction m_expandAction=null;
	boolean m_isInAnimation=false;
	/**
	 * Notified only when the expand step finishes, not for the delay or contract steps.
	 */
	c_IActionCallback m_animationCallback=null;
	boolean m_isShuffled=false;
	/**
	 * Selected tiles (status 1) get a light label color in day mode and a darker one at night, and
	 * never show the outline. Other tiles show the outline when hinted and otherwise get a mid
	 * grey label. A hinted tile keeps whatever label color it had before.
	 */
	public void p_updateColors(){
		if(m_status==1){
			if(m_letterLabel!=null){
				if(c_ImageManager.m_isNightMode){
					m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_48);
				}else{
					m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
				}
			}
			m_stroke.p_visible2(false);
		}else{
			if(m_isHint){
				m_stroke.p_visible2(true);
			}else{
				m_stroke.p_visible2(false);
				if(m_letterLabel!=null){
					if(c_ImageManager.m_isNightMode){
						m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
					}else{
						m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
					}
				}
			}
		}
	}
	public void p_setStatus(int t_st){
		m_status=t_st;
		// Only status 2 hides the tile; 0 and 1 both leave it visible.
		p_visible2(m_status!=2);
		p_updateColors();
	}
	public c_Tile m_Tile_new(float t_w,float t_h,c_IInputContainer t_inputContainer){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_inputLine=t_inputContainer;
		m_stdWidth=p_width();
		m_stdHeight=p_height();
		// Padding is capped at 2. For a tile 60 high it is 1.2 and the stroke 0.6, so the
		// background is 1.2 narrower and 2.4 shorter than the tile.
		float t_padding=bb_math.g_Min2(2.0f,p_height()*0.02f);
		float t_strokeThickness=t_padding*0.5f;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(p_width()-t_strokeThickness*2.0f,p_height()-t_padding*2.0f,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_bg.p_visible2(false);
		p_addChild(m_bg);
		String t_calibrationText;
		if(c_Data.m_language==2){
			t_calibrationText="ООШ";
		}else{
			t_calibrationText="OOW";
		}
		// The placeholder only sizes the label so the scale below suits three characters; the text
		// is cleared a few lines later.
		m_letterLabel=new c_Label().m_Label_new(t_calibrationText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Scale is the smallest of three ratios: 5.3% of device height, 95% of tile width and 90%
		// of tile height, each divided by the label's calibrated size.
		float t_lettersScale=bb_math.g_Min2(bb_app.g_DeviceHeight()*0.053f/m_letterLabel.p_height(),p_width()*0.95f/m_letterLabel.p_width());
		t_lettersScale=bb_math.g_Min2(t_lettersScale,p_height()*0.9f/m_letterLabel.p_height());
		m_letterLabel.p_resizeBy2(t_lettersScale,true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_letterLabel);
		m_stroke=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The outline is the background grown by the stroke thickness on every side.
		m_stroke.p_setSize(m_bg.p_width()+2.0f*t_strokeThickness,m_bg.p_height()+2.0f*t_strokeThickness,true,true);
		m_stroke.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_stroke,-1);
		m_stroke.p_visible2(false);
		m_stroke.p_setColor2(c_ImageManager.m_COLOR_D_ORANGE);
		m_letters="";
		m_letterLabel.p_setText("");
		// Starts hidden until letters and a status are assigned.
		p_setStatus(2);
		// Built once here and reinitialised on each p_animate call instead of being reallocated.
		m_delayAction=new c_TimerAction().m_TimerAction_new(0,0,this,false);
		m_contractAction=new c_ScaleAction().m_ScaleAction_new2(this,1.0f,0.05f,200,null,0);
		m_expandAction=new c_ScaleAction().m_ScaleAction_new2(this,1.0f,20.0f,200,null,0);
		return this;
	}
	public c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_setLetters(String t_letters){
		m_letters=t_letters;
		m_letterLabel.p_setText(t_letters);
	}
	public boolean p_receiveInput(){
		// Only a fresh touch inside the tile counts, and status 2 tiles ignore taps even when hit.
		if(bb_input.g_TouchHit(0)!=0 && m_status!=2 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			if(m_status==0){
				// If the container refuses, nothing changes and false is returned, so other
				// receivers may still handle the tap.
				if(m_inputLine.p_canAddLetters(m_letters)){
					p_setStatus(1);
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					m_inputLine.p_addLetters(m_letters);
					p_updateColors();
					return true;
				}
			}else if(m_status==1){
				if(m_inputLine.p_canRemoveLetters(m_letters)){
					p_setStatus(0);
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					m_inputLine.p_removeLetters(m_letters);
					p_updateColors();
					return true;
				}
			}
		}
		return false;
	}
	public void p_animate(int t_delay,c_IActionCallback t_callback){
		if(!m_isInAnimation){
			// Clears running actions first because the same action objects are reused.
			p_removeAllActions();
			m_animationCallback=t_callback;
			// The contract step reports back to this tile so p_onActionComplete can start the
			// expand step.
			m_contractAction.p_init2(this,1.0f,0.05f,200,this,0);
			if(t_delay>0){
				m_delayAction.p_reset();
				m_delayAction.p_delay(t_delay);
				// The timer also reports to this tile, but p_onActionComplete ignores it. Instead,
				// the timer queues the contract action on this node once the delay elapses.
				m_delayAction.p_setNextAction(m_contractAction,this);
				p_addAction(m_delayAction);
			}else{
				p_addAction(m_contractAction);
			}
		}
	}
	/**
	 * Own state is captured before it is overwritten, so the two tiles exchange letters, hint,
	 * status and visibility. Visibility is copied after p_setStatus because p_setStatus resets it
	 * from the status.
	 */
	public void p_swapContentWith(c_Tile t_tile){
		String t_meLetters=m_letters;
		int t_meStatus=m_status;
		boolean t_meIsHint=m_isHint;
		boolean t_meVisible=p_visible();
		p_setLetters(t_tile.m_letters);
		m_isHint=t_tile.m_isHint;
		p_setStatus(t_tile.m_status);
		p_visible2(t_tile.p_visible());
		t_tile.p_setLetters(t_meLetters);
		t_tile.m_isHint=t_meIsHint;
		t_tile.p_setStatus(t_meStatus);
		t_tile.p_visible2(t_meVisible);
	}
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==m_contractAction){
			m_expandAction.p_init2(this,1.0f,20.0f,200,this,0);
			p_addAction(m_expandAction);
		}else if(t_action==m_expandAction){
			// Returns the tile to its standard size whatever the two scale steps left, then
			// notifies the caller.
			p_setSize(m_stdWidth,m_stdHeight,true,true);
			if(m_animationCallback!=null){
				m_animationCallback.p_onActionComplete(t_action,this);
			}
		}
	}
}

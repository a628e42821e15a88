/*
 * Lays out a puzzle clue panel. A frame slideshow fills the top 70%, and six answer slots sit
 * beneath it in three rows of two, either side of a central help button. initWith2 loads a
 * WordData whose words, statuses and purchased syllable counts are read by slot index, here and in
 * each answer container. receiveInput handles the back key, taps that toggle a rotated full-screen
 * slideshow shown through the puzzle scene, and the help button. checkWord marks a typed word
 * solved, and revealLetters buys syllables as hints. A static color index, shared by every
 * instance, picks the help button's palette color and advances on each solved word.
 */
package com.valritor.videos;

class c_ClueArea extends c_Node2d implements c_IUserInputReceiver, c_IClueArea{
	c_IPuzzleScene m_puzzleScene;
	c_Slideshow m_slideshow;
	boolean m_isSlideshowZoomed;

	c_HelpButton m_helpButton;
	c_AnswerContainer[] m_words;
	c_Label m_infoLabel;
	
	static int m__colorIndex;
	static boolean m_isFirstLetterVisible;
	/**
	 * Clamping means a stored index outside the palette still yields a valid entry.
	 */
	public static int m_getColorIndex(){
		return bb_math.g_Clamp(m__colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
	}
	/**
	 * Returns the stored value so a caller can index the palette in one expression, as checkWord
	 * does.
	 */
	public static int m_setColorIndex(int t_newIndex){
		m__colorIndex=bb_utilities.g_wrapNumber(t_newIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		return m__colorIndex;
	}
	
	c_WordData m_wordData;
	boolean m_isLocked;
	public c_ClueArea(){
		m_puzzleScene=null;
		m_slideshow=null;
		m_isSlideshowZoomed=false;
		m_helpButton=null;
		// Slots are matched to word data by index, so the data needs entries for all six slots.
		m_words=new c_AnswerContainer[6];
		m_infoLabel=null;
		m_wordData=null;
		m_isLocked=false;
	}
	public final c_ClueArea m_ClueArea_new(float t_w,float t_h,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_puzzleScene=t_puzzleScene;
		m_slideshow=new c_Slideshow().m_Slideshow_new(true,false);
		// Called only after m_puzzleScene is set, because the unzoomed branch notifies the scene
		// and also attaches and sizes the slideshow.
		p_zoomSlideshow(false);
		// Example: height 1000 and width 800 give a 700 video, a 300 word area and a 240 button.
		// Slots are 69 high and 220 wide, in rows at y 775, 850 and 925.
		float t_videoHeight=p_height()*0.7f;
		float t_wordAreaHeight=p_height()-t_videoHeight;
		float t_btnSize=t_wordAreaHeight*0.8f;
		m_helpButton=new c_HelpButton().m_HelpButton_new(c_ImageManager.m_getCached("button_round_filled.png",1),t_btnSize,t_btnSize,c_ImageManager.m_PALETTE[m_getColorIndex()],bb_std_lang.emptyIntArray);
		m_helpButton.p_setPosition(p_width()*0.5f,t_wordAreaHeight*0.5f+t_videoHeight);
		p_addChild2(m_helpButton,1);
		float t_wordWidth=(p_width()-t_btnSize*1.5f)*0.5f;
		float t_wordHeight=t_wordAreaHeight*0.23f;
		float t_wordY=t_videoHeight+t_wordAreaHeight*0.25f;
		float t_yStep=t_wordAreaHeight*0.25f;
		for(int t_i=0;t_i<6;t_i=t_i+1){
			m_words[t_i]=new c_AnswerContainer().m_AnswerContainer_new(t_wordWidth,t_wordHeight);
			// Even slots anchor on the left edge and also add the row's full-width grey strip
			// behind everything; odd slots anchor on the right edge and then advance to the next
			// row.
			if(t_i%2==0){
				m_words[t_i].p_setAnchorPoint(0.0f,0.5f);
				m_words[t_i].p_setPosition(0.0f,t_wordY);
				c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				t_bg.p_setSize(p_width(),t_wordHeight,true,true);
				t_bg.p_setAnchorPoint(0.0f,0.5f);
				t_bg.p_setPosition(0.0f,t_wordY);
				if(c_ImageManager.m_isNightMode){
					t_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_80);
				}else{
					t_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
				}
				p_addChild2(t_bg,-1);
			}else{
				m_words[t_i].p_setAnchorPoint(1.0f,0.5f);
				m_words[t_i].p_setPosition(p_width(),t_wordY);
				t_wordY+=t_yStep;
			}
			p_addChild(m_words[t_i]);
		}
		c_Sprite t_spot=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		t_spot.p_setSize(t_wordAreaHeight*1.1f,t_wordAreaHeight*1.1f,true,true);
		t_spot.p_setPosition(m_helpButton.p_x(),m_helpButton.p_y());
		// The spot behind the help button is tinted only when the scene's background color has
		// exactly three components.
		if(bb_std_lang.length(t_puzzleScene.p_getBgColor())==3){
			t_spot.p_setColor2(t_puzzleScene.p_getBgColor());
		}
		p_addChild2(t_spot,-1);
		m_infoLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales by whichever is smaller, 80% of the width or 6% of the height, so the label fits
		// both. It is anchored bottom-centre, so its bottom edge sits 0.6 label heights below the
		// panel.
		m_infoLabel.p_resizeBy2(bb_math.g_Min2(p_width()*0.8f/m_infoLabel.p_width(),p_height()*0.06f/m_infoLabel.p_height()),true,true);
		m_infoLabel.p_setAnchorPoint(0.5f,1.0f);
		m_infoLabel.p_setPosition(p_width()*0.5f,p_height()+m_infoLabel.p_height()*0.6f);
		if(!c_ImageManager.m_isNightMode){
			m_infoLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		}
		m_infoLabel.p_visible2(false);
		p_addChild(m_infoLabel);
		return this;
	}
	public final c_ClueArea m_ClueArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith2(c_WordData t_data){
		m_wordData=t_data;
		m_slideshow.p_init8(t_data.m_videoPath,"image-####.jpg",0);
		m_slideshow.p_start(t_data.m_fps);
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			m_words[t_i].p_initWith3(m_wordData,t_i);
		}
	}
	public final void p_setLocked(boolean t_on){
		m_isLocked=t_on;
	}
	/**
	 * Order matters: a lock blocks everything. The back key only unzooms. The slideshow's own
	 * input comes first, then a tap on it toggles zoom. While zoomed, every other tap is swallowed
	 * so nothing under the overlay reacts.
	 */
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		// back key or button closes the zoomed slideshow
		if((bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)) && m_isSlideshowZoomed){
			p_zoomSlideshow(false);
			bb_director.g_activity.p_setBackPressed(false);
			return true;
		}
		if(!m_slideshow.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				if(m_slideshow.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					p_zoomSlideshow(!m_isSlideshowZoomed);
					return true;
				}
				if(m_isSlideshowZoomed){
					return true;
				}
				if(m_isLocked){
					return false;
				}
				if(m_helpButton.p_receiveInput()){
					m_puzzleScene.p_showHelpDialog();
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					return true;
				}
			}
		}else{
			return true;
		}
		return false;
	}
	/**
	 * Zooming detaches the slideshow and rotates it -90°, so width is fitted to the device height
	 * and height to the device width. Example: 600x420 on 1080x1920 gives min(2.88, 2.31) = 2.31.
	 * Unzooming reattaches it and resets the size explicitly, undoing that scale.
	 */
	public final void p_zoomSlideshow(boolean t_on){
		m_isSlideshowZoomed=t_on;
		if(t_on){
			p_removeChild(m_slideshow);
			m_slideshow.p_setAnchorPoint(0.5f,0.5f);
			m_slideshow.p_setAngle(-90.0f);
			m_slideshow.p_setPosition((float)(bb_app.g_DeviceWidth())*0.5f,(float)(bb_app.g_DeviceHeight())*0.5f);
			float t_scale=bb_math.g_Min2((float)(bb_app.g_DeviceHeight())*0.9f/m_slideshow.p_width(),(float)(bb_app.g_DeviceWidth())*0.9f/m_slideshow.p_height());
			m_slideshow.p_resizeBy2(t_scale,true,true);
			m_puzzleScene.p_showZoomedClue(m_slideshow,true);
		}else{
			m_puzzleScene.p_showZoomedClue(m_slideshow,false);
			p_addChild(m_slideshow);
			m_slideshow.p_setAngle(0.0f);
			m_slideshow.p_setAnchorPoint(0.5f,0.0f);
			m_slideshow.p_setPosition(p_width()*0.5f,0.0f);
			m_slideshow.p_setSize(p_width()*0.75f,p_height()*0.7f,true,true);
		}
	}
	/**
	 * Only the first unsolved slot whose word equals the text exactly is solved, so a word listed
	 * twice needs two calls. The slideshow pauses once all words are solved.
	 */
	public final void p_checkWord(String t_text){
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_wordData.m_status[t_i]!=1 && m_wordData.m_words[t_i].compareTo(t_text)==0){
				m_wordData.m_status[t_i]=1;
				m_words[t_i].p_updateWordLabel();
				if(m_wordData.p_isSolved()){
					m_slideshow.p_pause2();
				}
				m_puzzleScene.p_onWordSolved(m_wordData,t_i);
				m_helpButton.p_setColor2(c_ImageManager.m_PALETTE[m_setColorIndex(m_getColorIndex()+1)]);
				break;
			}
		}
	}
	public final void p_showInfoLabel(boolean t_on,String t_text){
		// Empty text keeps the previous label text and only changes visibility.
		if(t_text.length()>0){
			m_infoLabel.p_setText(t_text);
		}
		m_infoLabel.p_visible2(t_on);
	}
	public final boolean p_isSolved(){
		return m_wordData.p_isSolved();
	}
	/**
	 * Finds the first unsolved slot with no purchases and the first partly bought one. A
	 * single-syllable hint prefers finishing a partly bought word, and a whole-word hint prefers
	 * an untouched one, buying all remaining syllables (3 syllables with 1 bought buys 2). Returns
	 * null when every slot is solved or fully bought.
	 */
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		int t_emptyWordPos=-1;
		int t_incompleteWordPos=-1;
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData.m_words);t_i=t_i+1){
			if(t_emptyWordPos<0 && m_wordData.m_status[t_i]==0 && m_wordData.m_purchasedCount[t_i]==0){
				t_emptyWordPos=t_i;
			}
			if(t_incompleteWordPos<0 && m_wordData.m_status[t_i]==0 && m_wordData.m_purchasedCount[t_i]>0 && m_wordData.m_purchasedCount[t_i]<m_wordData.m_syllables[t_i].p_Size()){
				t_incompleteWordPos=t_i;
			}
		}
		int t_hintPos=-1;
		if(!t_wholeWord){
			if(t_incompleteWordPos>=0){
				t_hintPos=t_incompleteWordPos;
			}else{
				if(t_emptyWordPos>=0){
					t_hintPos=t_emptyWordPos;
				}
			}
		}else{
			if(t_emptyWordPos>=0){
				t_hintPos=t_emptyWordPos;
			}else {
				if(t_incompleteWordPos>=0){
					t_hintPos=t_incompleteWordPos;
				}
			}
		}
		if(t_hintPos>=0){
			int t_numberOfSyllables=1;
			if(t_wholeWord){
				t_numberOfSyllables=m_wordData.m_syllables[t_hintPos].p_Size()-m_wordData.m_purchasedCount[t_hintPos];
			}
			for(int t_i2=0;t_i2<t_numberOfSyllables;t_i2=t_i2+1){
				m_wordData.p_increasePurchaseCount(t_hintPos);
			}
			m_words[t_hintPos].p_updateWordLabel();
			c_Point t_scenePos=p_toScene(m_words[t_hintPos].p_left(),m_words[t_hintPos].p_top());
			// Fires emitters 4 and 5 at random points inside the hinted slot, converted to scene
			// coordinates, with last arguments 0.5 and 0.75.
			for(int t_i3=4;t_i3<=5;t_i3=t_i3+1){
				m_puzzleScene.p_fireEmitter(t_i3,t_scenePos.m_x+bb_random.g_Rnd3(m_words[t_hintPos].p_width()),t_scenePos.m_y+bb_random.g_Rnd3(m_words[t_hintPos].p_height()),0.5f+0.25f*(float)(t_i3-4));
			}
			return m_wordData;
		}
		return null;
	}
}

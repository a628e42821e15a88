/*
 * Builds the top bar of a puzzle scene: a centered level title, a "solved X of Y" line under it, a
 * square exit button with a left arrow at the left edge, and a coin counter at the right. p_init7
 * fills the texts for a level, and the two update methods refresh the solved count and the coins.
 * A touch on the exit button plays a click and asks the puzzle scene to exit. Colors switch
 * between grey shades depending on night mode.
 */
package com.valritor.videos;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene;
	c_Label m_levelLabel;
	c_Label m_wordLabel;
	c_Node2d m_exitButton;
	c_CoinCounter m_coinCounter;
	int m_wordCount;
	public c_HeaderArea(){
		m_puzzleScene=null;
		m_levelLabel=null;
		m_wordLabel=null;
		m_exitButton=null;
		m_coinCounter=null;
		m_wordCount=0;
	}
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_puzzleScene=t_puzzleScene;
		m_levelLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label so its height becomes half the header height. For a 100-pixel header
		// and a 40-pixel label, the factor is 50/40 = 1.25.
		m_levelLabel.p_resizeBy2(t_height*0.5f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		m_levelLabel.p_setPosition(t_width*0.5f,0.03f*t_height);
		if(c_ImageManager.m_isNightMode){
			m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}else{
			m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		p_addChild(m_levelLabel);
		m_wordLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		m_wordLabel.p_resizeBy2(0.45f*t_height/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
		// Places the word line just below the level line, pulled up by a fifth of the level
		// label's height so the two lines sit closer together.
		m_wordLabel.p_setPosition(t_width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		if(c_ImageManager.m_isNightMode){
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		}else{
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		}
		p_addChild(m_wordLabel);
		m_exitButton=new c_Node2d().m_Node2d_new();
		// The exit button is a square as tall as the header, anchored by its top-left corner at
		// the header origin.
		m_exitButton.p_setSize(t_height,t_height,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		t_arrow.p_resizeBy2(m_exitButton.p_height()*0.7f/t_arrow.p_height(),true,true);
		t_arrow.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_arrow.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}else{
			t_arrow.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		}
		m_exitButton.p_addChild(t_arrow);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(0.7f*t_height);
		// Right-anchored at 98% of the width and vertically centered at 45% of the height, so it
		// hugs the right edge.
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(0.98f*t_width,0.45f*t_height);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_init7(int t_level,int t_solvedCount){
		// Levels are 0-based, so level 0 shows as "1". Each text is taken from the table entry for
		// the current language.
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language].toUpperCase()+" "+String.valueOf(t_level+1));
		// The word count is stored so p_updateSolvedCount can rebuild the "of Y" part without
		// looking it up again.
		m_wordCount=c_Data.m_getWordCount(t_level);
		m_wordLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_solvedCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount));
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	@Override
	public final boolean p_receiveInput(){
		if((bb_input.g_TouchHit(0))!=0){
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				m_puzzleScene.p_exitScene2(true);
			}
		}
		// Always returns false, so the touch is not reported as consumed even after the exit
		// button handled it.
		return false;
	}
	public final void p_updateSolvedCount(int t_solvedCount){
		m_wordLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_solvedCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount));
	}
	public final void p_updateCoinCount(int t_coinCount){
		m_coinCounter.p_value(t_coinCount);
	}
}

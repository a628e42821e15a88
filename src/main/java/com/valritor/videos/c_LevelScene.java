/*
 * Builds the level-selection screen: a background, a header strip with a back arrow and a title,
 * and a carousel holding one tile per level, colored by cycling through the palette. While
 * building, it scrolls to the first level with status 0, or to the final level if that level has
 * unfinished words. Input goes first to the base scene, then to exit keys, then to the carousel,
 * then to the back arrow. The carousel calls back into this scene when a tile is tapped, which
 * starts the puzzle scene for unlocked levels.
 */
package com.valritor.videos;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{

	/**
	 * Back button/arrow
	 */
	c_Node2d m_exitButton;
	/**
	 * The carousel display of levels
	 */
	c_Carousel m_levelList;
	
	c_LevelScene(){
		m_exitButton= null;
		m_levelList = null;
	}
	/**
	 * a scrollable view of all levels
	 * <p>Clicking a level takes us to PuzzleScene
	 */
	public final c_LevelScene m_LevelScene_new()
	{
		super.m_Scene_new();
		
		//background image
		c_Sprite t_bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		if(c_ImageManager.m_isNightMode) t_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		t_bg.p_setSize(this.p_width(), this.p_height(), true, true);
		t_bg.p_setAnchorPoint(0, 0);
		this.p_addChild(t_bg);
		
		//header
		float headerHeight = this.p_height() * 0.065f;
		
		c_Sprite headerBgSprite = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		if(c_ImageManager.m_isNightMode) headerBgSprite.p_setColor2(c_ImageManager.m_COLOR_GREY_48);
		else headerBgSprite.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
		headerBgSprite.p_setSize(this.p_width(), headerHeight, true, true);
		headerBgSprite.p_setAnchorPoint(0, 0);
		headerBgSprite.p_setPosition(0, 0);
		this.p_addChild2(headerBgSprite, 1);
		
		
		//back button
		m_exitButton = new c_Node2d().m_Node2d_new();
		// An invisible square node the height of the header; its bounds are the touch area of the
		// back button, and the arrow is only drawn inside it.
		m_exitButton.p_setSize(headerHeight, headerHeight, true, true);
		m_exitButton.p_setAnchorPoint(0, 0);
		headerBgSprite.p_addChild(m_exitButton);
		
		c_Sprite arrow = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png", 1));
		arrow.p_resizeBy2(m_exitButton.p_height() * 0.7f / arrow.p_height(), true, true);
		arrow.p_setPosition(m_exitButton.p_width() * 0.5f, m_exitButton.p_height() * 0.5f);
		m_exitButton.p_addChild(arrow);
				
		
		//header text
		c_Label headerLabel = new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],
														bb_.g_thinFont,
														1, 1, false, false, 0, 0);
		// Scales the title so its height is 70% of the header height.
		headerLabel.p_resizeBy2(headerHeight * 0.7f / headerLabel.p_height(), true, true);
		headerLabel.p_setPosition(headerBgSprite.p_width()*0.5f, headerBgSprite.p_height() * 0.5f);
		headerBgSprite.p_addChild(headerLabel);
		

		// The carousel spans 90% of the width and the space below the header plus a gap of 0.12
		// header heights, which matches the top position set just below.
		m_levelList = new c_Carousel().m_Carousel_new(0, 
														this, 
														p_width() * 0.9f, 
														p_height() - 1.12f * headerHeight, 
														true);
		m_levelList.p_setAnchorPoint(0.5f, 0);
		m_levelList.p_setPosition(p_width() * 0.5f, 1.12f * headerHeight);
		p_addChild(m_levelList);
		
		//add tiles for all levels 
		int firstLocked = -1;
		int ci=0;
		for(int i = 0; i < c_Data.m_getLevelCount(); i++)
		{
			// The index is wrapped before use and again after the increment, so the first tile
			// gets palette[0] and later tiles cycle through the palette.
			ci=bb_utilities.g_wrapNumber(ci, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
			c_LevelTile t = new c_LevelTile().m_LevelTile_new(i, 
																m_levelList.p_width(), 
																this.p_height() * 0.120f, 
																c_ImageManager.m_PALETTE[ci]);
			
			m_levelList.p_addTile(t);
			
			ci=bb_utilities.g_wrapNumber(ci + 1, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
			
			//check if we need to immediately scroll to this tile - if it's the first locked or the final level
			if(firstLocked < 0){
				int status = c_Data.m_getLevelStatus2(i);
				if(status==0){
					firstLocked = i;
					p_scrollToTile(t);
				}
				else if(i == c_Data.m_getLevelCount() - 1){
					if(c_Data.m_getDoneCount(i) < c_Data.m_getWordCount(i)){//not completed - scroll
						p_scrollToTile(t);
					}
				}
			}
		}
		
		return this;
	}
	
	/**
	 * Scrolls the level list to show the given tile
	 */
	public final void p_scrollToTile(c_LevelTile tile){
		// Converts the tile's bottom-left corner to scene coordinates. If it lies below the scene,
		// the scroll moves up by the overflow: a bottom at 1300 in a 1200-high scene shifts the
		// scroll by -100. Tiles already on screen cause no change.
		c_Point p = tile.p_toScene(tile.p_left(), tile.p_bottom());
		if(p.m_y > p_height()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition() - (p.m_y - p_height()));
		}
	}
	
	public final void p_exitScene()
	{
		c_TitleScene nextScene = new c_TitleScene().m_TitleScene_new();
		bb_director.g_replaceScene(nextScene, true, true);
	}
	
	@Override
	public final boolean p_receiveInput()
	{
		
		boolean handled = super.p_receiveInput();
		if(!handled){
			// Escape (key code 27), a joystick button or the platform back action all lead back to
			// the title scene.
			if(bb_input.g_KeyHit( 27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false)){
				p_exitScene();
				handled = true;
			}
			else if(m_levelList.p_receiveInput())
				handled=true;
			else if (bb_input.g_TouchHit(0)!=0){
				if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0, -1, 1);
					p_exitScene();
				}
			}
		}
		
		return handled;
	}
	
	/**
	 * Carousel callback. Play a click and transition to the puzzle scene
	 */
	@Override
	public final void p_onCarouselTileTap(int carouselId, c_Node2d tile, float touchX, float touchY)
	{
		// Every tile added to this carousel is a c_LevelTile, so this cast matches what the
		// constructor put in.
		c_LevelTile levelTile = bb_std_lang.as(c_LevelTile.class, tile);
		
		if(!levelTile.m_isLocked)
		{
			bb_director.g_soundManager.p_playSound(0, -1, 1);
			
			c_PuzzleScene nextScene = new c_PuzzleScene().m_PuzzleScene_new();
			bb_director.g_replaceScene(nextScene, true, true);
			if(levelTile.m_isComplete){
				//send start event to google analytics
				int coins = c_Data.m_getCoinCount();
				// The analytics label is the language name, a colon and the level index, with an
				// "r" suffix for completed levels (for example "English:4r"); the event value is
				// the current coin count.
				GA.sendEvent("UA-XXXXXXXX-X", "start", "market 1", 
							c_TextManager.m_language[c_Data.m_language]+":"+levelTile.m_index+"r", 
							coins);
				
				// The true flag starts a completed level in replay mode, mirroring the "r" suffix
				// in the event.
				nextScene.p_initWith(levelTile.m_index, true);
			}
			else{
				//send start event to google analytics
				int coins = c_Data.m_getCoinCount();
				GA.sendEvent("UA-XXXXXXXX-X", "start", "market 1", 
							c_TextManager.m_language[c_Data.m_language]+":"+levelTile.m_index, 
							coins);
				
				nextScene.p_initWith(levelTile.m_index, false);
			}
		}
		
	}
}

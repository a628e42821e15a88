/*
 * Runs one level of a word puzzle screen. The constructor lays out the background, header, clue
 * area, input line, keyboard, two shades, the help and purchase dialogs and six star emitters;
 * p_initWith then loads the level's word queue, and p_startNextPuzzle pops one word at a time into
 * the clue area, input line and keyboard. A solved word goes through p_onWordSolved, which locks
 * the widgets, counts, saves and awards coins; p_onKeyboardRefilled then shows the Next button or
 * unlocks input again. Dialog button presses return through p_onButtonPressed. After the last word
 * the scene shows a rate-us dialog, an ad dialog or the level scene.
 */
package com.valritor.videos;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene,c_IDialogCallback,c_IPurchaseListener{
	/**
	 * Stays the empty array in day mode, where the sprite's color is cleared, and is grey in night
	 * mode; p_getBgColor hands it out as is.
	 */
	int[] m_bgColor=bb_std_lang.emptyIntArray;
	c_Shade m_clueShade=null;
	c_Shade m_dlgShade=null;
	c_HeaderArea m_headerArea=null;
	c_ClueArea m_clueArea=null;
	c_InputContainer m_inputLine=null;
	c_KeyboardArea m_keyboard=null;
	c_PictureHelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	/**
	 * Indices 0 to 3 are the ones p_showNextButton fires; they are added with order 8, the same as
	 * the dialog shade, while 4 and 5 use order 5.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	int m_level=0;
	/**
	 * When true, solving and hints neither save progress nor change coins, and hints and skips are
	 * allowed whatever the coin count.
	 */
	boolean m_isReplay=false;
	/**
	 * Words still to play in this level; p_startNextPuzzle takes from the front, so an empty list
	 * means the current word is the last one.
	 */
	c_ArrayList12 m_words=new c_ArrayList12().m_ArrayList_new();
	/**
	 * Loaded from saved data only when not replaying; in replay it keeps its current value.
	 */
	int m_solvedCount=0;
	c_TextPopup m_instructionsPopup=null;
	c_WordData m_currentData=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	c_SimpleButton m_nextButton=null;
	c_Label m_msgLabel=null;
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_Scene_new();
		c_Sprite t_s=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			this.m_bgColor=c_ImageManager.m_COLOR_GREY_64;
			t_s.p_setColor2(this.m_bgColor);
		}else{
			this.m_bgColor=bb_std_lang.emptyIntArray;
			t_s.p_clearColor();
		}
		t_s.p_setSize(this.p_width(),this.p_height(),true,true);
		t_s.p_setAnchorPoint(.0f,0.0f);
		this.p_addChild(t_s);
		// Added with order 6, one below the 7 that p_showZoomedClue uses, and hidden until a clue
		// is zoomed.
		this.m_clueShade=new c_Shade().m_Shade_new(true);
		this.m_clueShade.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_clueShade.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild2(this.m_clueShade,6);
		this.m_clueShade.p_visible2(false);
		this.m_dlgShade=new c_Shade().m_Shade_new(true);
		this.m_dlgShade.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_dlgShade.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild2(this.m_dlgShade,8);
		this.m_dlgShade.p_visible2(false);
		this.m_headerArea=new c_HeaderArea().m_HeaderArea_new(this.p_width(),this.p_height()*0.065f,this);
		this.m_headerArea.p_setAnchorPoint(.0f,.0f);
		this.p_addChild(this.m_headerArea);
		float t_spacing=this.p_height()*0.015f;
		// Wider screens get 85% of the width, others 89%; a 600x1000 screen gives a ratio of
		// exactly 0.6, so 89% (534) applies.
		if(this.p_width()/this.p_height()>0.6f){
			this.m_clueArea=new c_ClueArea().m_ClueArea_new(this.p_width()*0.85f,this.p_height()*0.45f,this);
		}else{
			this.m_clueArea=new c_ClueArea().m_ClueArea_new(this.p_width()*0.89f,this.p_height()*0.45f,this);
		}
		this.m_clueArea.p_setAnchorPoint(0.5f,.0f);
		this.m_clueArea.p_setPosition(this.p_width()*0.5f,this.m_headerArea.p_bottom()+t_spacing);
		this.p_addChild(this.m_clueArea);
		this.m_inputLine=new c_InputContainer().m_InputContainer_new(this.m_clueArea.p_width(),this.p_height()*0.05f);
		this.m_inputLine.p_setAnchorPoint(0.5f,.0f);
		this.m_inputLine.p_setPosition(this.p_width()*0.5f,this.m_clueArea.p_bottom()+t_spacing);
		this.p_addChild(this.m_inputLine);
		this.m_keyboard=new c_KeyboardArea().m_KeyboardArea_new(this.m_clueArea.p_width(),this.p_height()-this.m_inputLine.p_bottom()-2.0f*t_spacing,this.m_inputLine,this);
		this.m_keyboard.p_setAnchorPoint(0.5f,.0f);
		this.m_keyboard.p_setPosition(this.p_width()*0.5f,this.m_inputLine.p_bottom()+t_spacing);
		this.p_addChild(this.m_keyboard);
		// The keyboard is built after the input line because its height depends on the line's
		// bottom, so the back reference is set here afterwards.
		this.m_inputLine.m_keyboard=this.m_keyboard;
		this.m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(this.p_height()*0.45f,this.p_height()*0.45f,c_TextManager.m_help[c_Data.m_language],this);
		this.m_helpDialog.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.m_helpDialog.p_visible2(false);
		this.p_addChild2(this.m_helpDialog,13);
		this.m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(this.p_height()*0.45f,this.p_height()*0.45f,c_TextManager.m_getCoins[c_Data.m_language],this);
		this.m_purchaseDialog.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.m_purchaseDialog.p_visible2(false);
		this.p_addChild2(this.m_purchaseDialog,12);
		// Each emitter has a very high rate but a cap of 20 particles, so one firing gives a short
		// burst; p_fireEmitter resets the emitted count to start it again.
		for(int t_i=0;t_i<bb_std_lang.length(this.m_starEmitters);t_i=t_i+1){
			this.m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null);
			this.m_starEmitters[t_i].p_setParticleSize(this.p_height()*0.03f,0.25f);
			this.m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			this.m_starEmitters[t_i].p_setEmissionRate(2000.0f,.0f);
			this.m_starEmitters[t_i].m_maxEmittedParticles=20;
			this.m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			this.m_starEmitters[t_i].p_setParticleSpeed(this.p_height()*0.3f,this.p_height()*0.01f);
			this.m_starEmitters[t_i].p_setFriction(0.9f);
			this.m_starEmitters[t_i].p_setParticleAngularVelocity(.0f,90.0f);
			this.m_starEmitters[t_i].p_setParticleGrowthRate2(-this.p_height()*0.02f);
			this.m_starEmitters[t_i].p_setParticleLifespan(2.0f,.0f);
			this.m_starEmitters[t_i].m_particleAngleVar=180.0f;
			if(t_i<4){
				this.p_addChild2(this.m_starEmitters[t_i],8);
			}else{
				this.p_addChild2(this.m_starEmitters[t_i],5);
			}
			this.m_starEmitters[t_i].p_cacheParticles(15);
		}
		return this;
	}
	/**
	 * Does nothing on an empty queue. The static first-letter flag must be set before p_initWith2
	 * so the clue area sees it for this word, and the three widgets locked by p_onWordSolved are
	 * unlocked at the end.
	 */
	public final void p_startNextPuzzle(){
		if(this.m_words.p_Size()>0){
			c_ClueArea.m_isFirstLetterVisible=c_Data.m_isFirstLetterVisible(this.m_level);
			this.m_currentData=this.m_words.p_RemoveFirst();
			this.m_clueArea.p_initWith2(this.m_currentData);
			this.m_inputLine.p_initWith2(this.m_currentData);
			this.m_keyboard.p_setLocked(false);
			this.m_clueArea.p_setLocked(false);
			this.m_inputLine.p_setLocked(false);
		}
	}
	/**
	 * Must run after construction and before input, since it sets m_currentData through
	 * p_startNextPuzzle.
	 */
	public final void p_initWith(int t_level,boolean t_replay){
		this.m_level=t_level;
		this.m_isReplay=t_replay;
		this.m_words=c_Data.m_getAllWordsForLevel(t_level,t_replay);
		if(t_replay==false){
			this.m_solvedCount=c_Data.m_getDoneCount(t_level);
		}
		this.m_headerArea.p_init7(t_level,this.m_solvedCount);
		// The keyboard gets the whole word queue at once, not just the current word.
		this.m_keyboard.p_initWith4(this.m_words);
		int[] t_costs=new int[4];
		// The level index is clamped to the table's last entry, so with 3 letter costs level 5
		// uses Min(2,5)=2.
		t_costs[0]=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,t_level)];
		t_costs[1]=c_Data.m_wordCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_wordCost)-1,t_level)];
		t_costs[2]=c_Data.m_getSkipCost(t_level);
		this.m_helpDialog.p_setItemCosts(t_costs);
		this.m_helpDialog.p_updateButtonStatus();
		// The instructions appear only on level 0 with nothing solved, and only once per scene.
		// The null callback keeps their buttons out of p_onButtonPressed.
		if(t_level==0){
			if(this.m_solvedCount==0 && this.m_instructionsPopup==null){
				this.m_instructionsPopup=new c_TextPopup().m_TextPopup_new(this.p_height()*0.4f,this.p_height()*0.45f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],(c_IDialogCallback)null,0.035f);
				this.m_instructionsPopup.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
				this.p_addChild2(this.m_instructionsPopup,14);
				this.m_instructionsPopup.p_show(true);
			}
		}
		this.p_startNextPuzzle();
	}
	/**
	 * Returns false when no ad is chosen, so the caller leaves the scene itself. Otherwise it
	 * builds a new dialog, with a bonus line when the ad pays coins, and the exit happens later
	 * when its button is pressed.
	 */
	public final boolean p_showAdDialog(){
		boolean t_rv=false;
		if(!bb_.g_adManager.p_chooseNextAd()){
			t_rv=false;
		}else{
			t_rv=true;
			String t_text=bb_.g_adManager.p_adText();
			if(bb_.g_adManager.p_adCoins()>0){
				t_text=t_text+("\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language]);
			}else{
				t_text=""+t_text;
			}
			this.m_adDialog=new c_AdDialog().m_AdDialog_new(this.p_height()*0.45f,this.p_height()*0.45f,bb_.g_adManager.p_adTitle(),t_text,this);
			this.m_adDialog.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
			this.p_addChild2(this.m_adDialog,10);
			this.m_adDialog.p_show(true);
		}
		return t_rv;
	}
	public final void p_exitScene2(boolean t_showAd){
		// The test short-circuits, so with t_showAd false no ad is attempted.
		if(!t_showAd || !this.p_showAdDialog()){
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		}
	}
	/**
	 * Hides the success overlay, then either starts the next word or, once the queue is empty,
	 * ends the level.
	 */
	public final void p_onNextButtonPressed(){
		this.m_dlgShade.p_show(false);
		if(this.m_msgLabel!=null){
			this.m_msgLabel.p_visible2(false);
		}
		if(this.m_nextButton!=null){
			this.m_nextButton.p_visible2(false);
		}
		if(this.m_words.p_Size()>0){
			this.p_startNextPuzzle();
		}else{
			// The rate-us dialog needs an invitation mode below 2, a market URI and package id at
			// index 1 that are not empty, and no earlier rating.
			if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated()){
				this.m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(this.p_height()*0.4f,this.p_height()*0.4f,c_TextManager.m_bonus[c_Data.m_language],this);
				this.m_rateUsDialog.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
				this.m_rateUsDialog.p_visible2(false);
				this.p_addChild2(this.m_rateUsDialog,11);
				this.m_rateUsDialog.p_show(true);
			}else{
				this.p_exitScene2(true);
			}
		}
	}
	/**
	 * Returns true when the input was consumed. Only the first visible popup in this order gets
	 * input: message, instructions, help, purchase, rate-us, ad; the puzzle widgets get it only
	 * when none is visible.
	 */
	public final boolean p_receiveInput(){
		boolean t_rv=true;
		if(super.p_receiveInput()){
			return t_rv;
		}
		if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
			t_rv=this.m_msgPopup.p_receiveInput();
		}else{
			if(this.m_instructionsPopup!=null && this.m_instructionsPopup.p_visible()){
				t_rv=this.m_instructionsPopup.p_receiveInput();
			}else{
				if(this.m_helpDialog.p_visible()){
					t_rv=this.m_helpDialog.p_receiveInput();
				}else{
					if(this.m_purchaseDialog!=null && this.m_purchaseDialog.p_visible()){
						t_rv=this.m_purchaseDialog.p_receiveInput();
					}else{
						if(this.m_rateUsDialog!=null && this.m_rateUsDialog.p_visible()){
							t_rv=this.m_rateUsDialog.p_receiveInput();
						}else{
							if(this.m_adDialog!=null && this.m_adDialog.p_visible()){
								t_rv=this.m_adDialog.p_receiveInput();
							}else{
								if(this.m_clueArea.p_receiveInput()){
									return t_rv;
								}
								// Key code 27, joystick button 6 or the activity's back press
								// leaves the scene, with a chance of an ad.
								if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
									this.p_exitScene2(true);
								}else{
									if(bb_input.g_TouchHit(0)!=0){
										// While Next is visible, a touch elsewhere returns false
										// but still does not reach the puzzle widgets.
										if(this.m_nextButton!=null && this.m_nextButton.p_visible()){
											if(this.m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
												bb_director.g_soundManager.p_playSound(0,-1,1.0f);
												this.p_onNextButtonPressed();
											}else{
												t_rv=false;
											}
											return t_rv;
										}
										// The checks short-circuit, so the first widget that
										// claims the touch stops the others from seeing it.
										if(this.m_inputLine.p_receiveInput() || this.m_keyboard.p_receiveInput() || this.m_headerArea.p_receiveInput()){
											return t_rv;
										}
									}
									t_rv=false;
								}
							}
						}
					}
				}
			}
		}
		return t_rv;
	}
	public final void p_checkWord(String t_word){
		this.m_clueArea.p_checkWord(t_word);
	}
	/**
	 * A negative value spends coins. The header and the help dialog's button states are refreshed;
	 * this does not save, and several callers call c_Data.m_saveData afterwards.
	 */
	public final void p_addCoins(int t_value){
		c_Data.m_addCoins(t_value);
		this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		this.m_helpDialog.p_updateButtonStatus();
	}
	/**
	 * Locks all three widgets until p_onKeyboardRefilled decides whether to unlock them or show
	 * Next.
	 */
	public final void p_onWordSolved(c_WordData t_data,int t_wordIndex){
		this.m_clueArea.p_setLocked(true);
		this.m_keyboard.p_setLocked(true);
		this.m_inputLine.p_setLocked(true);
		this.m_solvedCount+=1;
		this.m_headerArea.p_updateSolvedCount(this.m_solvedCount);
		if(!this.m_isReplay){
			t_data.p_save(t_wordIndex,false);
			this.p_addCoins(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,this.m_level)]);
			int t_unlockThreshold=0;
			// Levels past the threshold table use 0, so they unlock the next level only when every
			// word is solved.
			if(this.m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				t_unlockThreshold=c_Data.m_UNLOCK_THRESHOLD[this.m_level];
			}
			// With 10 words, a threshold of 2 and 8 solved, 10-8=2<=2 unlocks level+1.
			if(c_Data.m_getWordCount(this.m_level)-this.m_solvedCount<=t_unlockThreshold){
				c_Data.m_unlockLevel(this.m_level+1);
				this.m_clueArea.p_showInfoLabel(true,"");
			}
			c_Data.m_saveData();
		}
		this.m_keyboard.p_clearSelectionFor(t_data.m_syllables[t_wordIndex]);
	}
	/**
	 * Resetting the emitted count and setting m_emitting restarts a burst that has already used up
	 * its particles; the delay staggers the start.
	 */
	public final void p_fireEmitter(int t_idx,float t_x,float t_y,float t_delay){
		this.m_starEmitters[t_idx].p_setPosition(t_x,t_y);
		this.m_starEmitters[t_idx].m_emittedParticleCount=0;
		this.m_starEmitters[t_idx].p_setStartDelay(t_delay);
		this.m_starEmitters[t_idx].m_emitting=true;
	}
	public final void p_showNextButton(){
		// Four bursts at random points, starting at delays 0, 0.25, 0.5 and 0.75.
		for(int t_idx=0;t_idx<=3;t_idx=t_idx+1){
			this.p_fireEmitter(t_idx,bb_random.g_Rnd3(this.p_width()),bb_random.g_Rnd3(this.p_height()),(float)t_idx*0.25f);
		}
		this.m_dlgShade.p_show(true);
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		// The float from g_Rnd3(4.0f) is truncated to an index into the language's bravo texts.
		String t_msg=c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)];
		// The label and the button are created on first use and then reused by showing them again.
		if(this.m_msgLabel==null){
			this.m_msgLabel=new c_Label().m_Label_new(t_msg,bb_.g_boldFont,1.0f,1,false,false,.0f,.0f);
			this.p_addChild2(this.m_msgLabel,9);
		}else{
			this.m_msgLabel.p_visible2(true);
			this.m_msgLabel.p_setText(t_msg);
		}
		// Scales to fit both 8% of the height and 80% of the width; on a 600x1000 screen a 200x40
		// label gives Min(80/40, 480/200)=2.
		this.m_msgLabel.p_resizeBy2(bb_math.g_Min2(this.p_height()*0.08f/this.m_msgLabel.p_height(),this.p_width()*0.8f/this.m_msgLabel.p_width()),true,true);
		this.m_msgLabel.p_setPosition(this.p_width()*0.5f,this.p_height()*0.35f);
		if(c_ImageManager.m_isNightMode==false){
			this.m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_D_ORANGE);
		}
		if(this.m_nextButton==null){
			float t_h=this.p_height()*0.08f;
			// Width is five times the height, capped at half the screen: h=80 gives
			// Min(400,300)=300.
			float t_w=bb_math.g_Min2(t_h*5.0f,this.p_width()*0.5f);
			this.m_nextButton=new c_SimpleButton().m_SimpleButton_new(t_w,t_h,c_TextManager.m_next[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_D_GREEN);
			this.p_addChild2(this.m_nextButton,9);
		}else{
			this.m_nextButton.p_visible2(true);
		}
		// The button sits one button height below the label's bottom, so it must be placed after
		// the label is resized.
		this.m_nextButton.p_setPosition(this.p_width()*0.5f,this.m_msgLabel.p_bottom()+this.m_nextButton.p_height());
	}
	/**
	 * Called once the keyboard is refilled after a solve; the input is cleared either way.
	 */
	public final void p_onKeyboardRefilled(){
		this.m_inputLine.p_clearInput();
		if(this.m_clueArea.p_isSolved()){
			this.p_showNextButton();
		}else{
			this.m_clueArea.p_setLocked(false);
			this.m_keyboard.p_setLocked(false);
			this.m_inputLine.p_setLocked(false);
		}
	}
	/**
	 * The same node must be passed with t_show false to take it off again.
	 */
	public final void p_showZoomedClue(c_Node2d t_node,boolean t_show){
		this.m_clueShade.p_show(t_show);
		if(t_show){
			this.p_addChild2(t_node,7);
		}else{
			this.p_removeChild(t_node);
		}
	}
	public final void p_showHelpDialog(){
		this.m_helpDialog.p_show(true);
	}
	public final int[] p_getBgColor(){
		return this.m_bgColor;
	}
	/**
	 * The purchase dialog's button index selects the SKU; the result arrives in
	 * p_onPurchaseComplete.
	 */
	public final void p_initPurchaseRequest(int t_id){
		String t_sku=c_Data.m_getSku(t_id);
		bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	/**
	 * Dispatches on which popup sent the press, compared by reference.
	 */
	public final void p_onButtonPressed(c_Popup t_src,int t_button){
		if(t_src==this.m_helpDialog){
			if(t_button==0){
				int t_coin=c_Data.m_getCoinCount();
				int t_cost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,this.m_level)];
				// When the player can't afford it and is not replaying, the purchase dialog opens
				// instead.
				if(t_coin>=t_cost || this.m_isReplay){
					c_WordData t_data=this.m_clueArea.p_revealLetters(false);
					if(t_data!=null){
						// If the revealed syllable is now fully bought, its tiles are selected on
						// the keyboard; otherwise any selection is cleared.
						if(t_data.m_purchasedCount[t_data.m_lastPurchasedIndex]==t_data.m_syllables[t_data.m_lastPurchasedIndex].p_Size()){
							this.m_keyboard.p_selectTiles(t_data.m_syllables[t_data.m_lastPurchasedIndex]);
						}else{
							this.m_keyboard.p_clearSelection();
						}
						if(!this.m_isReplay){
							this.p_addCoins(-t_cost);
							t_data.p_save(t_data.m_lastPurchasedIndex,true);
							GA.sendEvent("UA-00000000-0","cheat",c_Data.m_langKey[c_Data.m_language]+":"+String.valueOf(this.m_level)+":"+t_data.m_id,"show syllable",c_Data.m_getCoinCount());
						}
					}
				}else{
					this.m_purchaseDialog.p_show(true);
				}
			}else{
				if(t_button==1){
					int t_coin2=c_Data.m_getCoinCount();
					int t_cost2=c_Data.m_wordCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_wordCost)-1,this.m_level)];
					if(t_coin2>=t_cost2 || this.m_isReplay){
						c_WordData t_data2=this.m_clueArea.p_revealLetters(true);
						if(t_data2!=null){
							if(t_data2.m_purchasedCount[t_data2.m_lastPurchasedIndex]==t_data2.m_syllables[t_data2.m_lastPurchasedIndex].p_Size()){
								this.m_keyboard.p_selectTiles(t_data2.m_syllables[t_data2.m_lastPurchasedIndex]);
							}else{
								this.m_keyboard.p_clearSelection();
							}
							if(!this.m_isReplay){
								this.p_addCoins(-t_cost2);
								t_data2.p_save(t_data2.m_lastPurchasedIndex,true);
								GA.sendEvent("UA-00000000-0","cheat",c_Data.m_langKey[c_Data.m_language]+":"+String.valueOf(this.m_level)+":"+t_data2.m_id,"show word",c_Data.m_getCoinCount());
							}
						}
					}else{
						this.m_purchaseDialog.p_show(true);
					}
				}else{
					if(t_button==2){
						int t_coin3=c_Data.m_getCoinCount();
						int t_cost3=c_Data.m_getSkipCost(this.m_level);
						// Skipping the last word of the level costs nothing.
						boolean t_freeSkip=this.m_words.p_Size()==0;
						if((t_coin3>=t_cost3 || this.m_isReplay || t_freeSkip)==false){
							this.m_purchaseDialog.p_show(true);
						}else{
							if(!this.m_isReplay && !t_freeSkip){
								// A zero skip cost changes no coins and saves nothing, but the
								// event is still sent.
								if(t_cost3!=0){
									this.p_addCoins(-t_cost3);
									c_Data.m_saveData();
								}
								GA.sendEvent("UA-00000000-0","cheat",c_Data.m_langKey[c_Data.m_language]+":"+String.valueOf(this.m_level)+":"+String.valueOf(4-this.m_words.p_Size()),"skip video",c_Data.m_getCoinCount());
							}
							// The skipped word's tiles leave the keyboard before advancing exactly
							// as the Next button does.
							this.m_inputLine.p_clearInput();
							this.m_keyboard.p_removeTilesFor(this.m_currentData);
							this.p_onNextButtonPressed();
						}
					}else{
						if(t_button==3){
							this.m_keyboard.p_shuffle();
						}
					}
				}
			}
		}else{
			if(t_src==this.m_rateUsDialog){
				if(t_button==0){
					// Rating grants 100 coins and saves before the store page is opened; the scene
					// then exits without an ad.
					c_Data.m_setRated(true);
					this.p_addCoins(100);
					c_Data.m_saveData();
					if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
					}
					this.p_exitScene2(false);
				}else{
					this.p_exitScene2(true);
				}
			}else{
				if(t_src==this.m_adDialog){
					// Button 0 marks the ad as clicked, pays any bonus and opens the store page;
					// button 1 snoozes the ad. Every button then leaves without trying another ad.
					if(t_button==0){
						bb_.g_adManager.p_setAdClicked();
						if(bb_.g_adManager.p_adCoins()>0){
							this.p_addCoins(bb_.g_adManager.p_adCoins());
							c_Data.m_saveData();
						}
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
					}else{
						if(t_button==1){
							bb_.g_adManager.p_snoozeAd();
						}
					}
					this.p_exitScene2(false);
				}else{
					if(t_src==this.m_purchaseDialog){
						// Negative indices start no purchase.
						if(t_button>=0){
							this.p_initPurchaseRequest(t_button);
						}
					}else{
						// Any button on the message popup opens the help dialog.
						if(t_src==this.m_msgPopup){
							this.m_helpDialog.p_show(true);
						}
					}
				}
			}
		}
	}
	/**
	 * While the shade shows, all three puzzle widgets are locked; hiding it unlocks them.
	 */
	public final void p_showDialogShade(boolean t_show){
		this.m_dlgShade.p_show(t_show);
		this.m_keyboard.p_setLocked(t_show);
		this.m_clueArea.p_setLocked(t_show);
		this.m_inputLine.p_setLocked(t_show);
	}
	/**
	 * A single message popup is created once and reused with new text.
	 */
	public final void p_showPopup(String t_title,String t_msg){
		if(this.m_msgPopup!=null){
			this.m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			this.m_msgPopup=new c_TextPopup().m_TextPopup_new(this.p_height()*0.4f,this.p_height()*0.3f,t_title,t_msg,this,0.035f);
			this.m_msgPopup.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
			this.m_msgPopup.p_visible2(false);
			this.p_addChild2(this.m_msgPopup,15);
		}
		this.m_msgPopup.p_show(true);
	}
	/**
	 * Status 0 reports success, 2 and 3 report a cancel, each using the status as the message
	 * index; status 1 shows nothing, and any other status shows message 4 under the error title.
	 */
	public final void p_onPurchaseComplete(int t_status,c_Product t_p,int t_restoredCount,String t_msg){
		int t_result=t_status;
		if(t_result==0){
			this.p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
			// The header and help buttons are refreshed from c_Data's coin count, not from the
			// product.
			this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			this.m_helpDialog.p_updateButtonStatus();
		}else{
			if(t_result==3){
				this.p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
			}else{
				if(t_result==1){
				}else{
					if(t_result==2){
						this.p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
					}else{
						this.p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
					}
				}
			}
		}
	}
	public final void p_onRestorePurchasesComplete(int t_errorCode,c_Product[] t_products){
	}
	/**
	 * Returns "?" until the first word has been started.
	 */
	public final String p_getCurrentPuzzleId(){
		return this.m_currentData!=null ? this.m_currentData.m_id : "?";
	}
}

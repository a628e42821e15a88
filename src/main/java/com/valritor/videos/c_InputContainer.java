/*
 * Shows the word being typed as a label above an underline, with a backspace sprite at the right.
 * Letters arrive in chunks, and m_syllables records each chunk so that backspace removes a whole
 * chunk at a time. After each add, remove or clear, the label text is rebuilt or reset to match
 * the chunks, and the label is rescaled to fit. Touching the backspace while unlocked removes the
 * last chunk, unselects it on the keyboard and plays a sound. p_initWith2 must run before letters
 * are added.
 */
package com.valritor.videos;

class c_InputContainer extends c_Node2d implements c_IUserInputReceiver,c_IInputContainer{
	c_Label m_wordLabel=null;
	c_Sprite m_backspace=null;
	/**
	 * Chunks in the order they were added; the label text equals their concatenation after every
	 * shown edit.
	 */
	c_StringArrayList m_syllables=(new c_StringArrayList()).m_StringArrayList_new();
	c_IKeyboardArea m_keyboard=null;
	/**
	 * Stays 0 until p_initWith2 runs, so until then only empty strings pass p_canAddLetters.
	 */
	int m_maxLetters=0;
	boolean m_isLocked=false;
	public final c_InputContainer m_InputContainer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_line=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_line.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		// The underline is 1 unit thick on devices shorter than 900 and 2 units otherwise.
		if(bb_app.g_DeviceHeight()<900){
			t_line.p_setSize(p_width(),1.0f,true,true);
		}else{
			t_line.p_setSize(p_width(),2.0f,true,true);
		}
		// Anchoring at the top-left and placing it at y = height puts the line along the
		// container's bottom edge.
		t_line.p_setAnchorPoint(0.0f,0.0f);
		t_line.p_setPosition(0.0f,p_height());
		p_addChild(t_line);
		m_wordLabel=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label by 0.9 times the container height divided by the label height; a label
		// 25 tall in a 50-tall container grows by a factor of 1.8.
		m_wordLabel.p_resizeBy2(p_height()*0.9f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(p_width()*0.5f,p_height()*0.54f);
		p_addChild(m_wordLabel);
		// In night mode the label keeps its default color; only day mode applies m_COLOR_D_RED.
		if(!c_ImageManager.m_isNightMode){
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_D_RED);
		}
		m_backspace=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("backspace.png",1));
		m_backspace.p_resizeBy2(p_height()*0.75f/m_backspace.p_height(),true,true);
		// The right-middle anchor at x = width keeps the backspace flush with the right edge and
		// centred vertically.
		m_backspace.p_setAnchorPoint(1.0f,0.5f);
		m_backspace.p_setPosition(p_width(),p_height()*0.5f);
		p_addChild(m_backspace);
		// Sets the color for the empty state, since no chunks exist yet.
		p_updateBackspaceColor();
		return this;
	}
	/**
	 * Builds a bare node with no label or backspace; the other methods use those children, so they
	 * need the sized constructor.
	 */
	public final c_InputContainer m_InputContainer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith2(c_WordData t_wordData){
		m_maxLetters=t_wordData.p_getMaxWordLength();
	}
	public final void p_updateBackspaceColor(){
		// Uses one grey per mode when there is something to delete and a different grey when
		// empty, so it must be called after every chunk change.
		if(m_syllables.p_Size()>0){
			if(c_ImageManager.m_isNightMode){
				m_backspace.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
			}else{
				m_backspace.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
			}
		}else{
			if(c_ImageManager.m_isNightMode){
				m_backspace.p_setColor2(c_ImageManager.m_COLOR_GREY_80);
			}else{
				m_backspace.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			}
		}
	}
	public final void p_setLocked(boolean t_on){
		m_isLocked=t_on;
	}
	public final void p_removeLetters(String t_letters){
		// Searches from the end, so with duplicates the latest chunk goes: removing "ka" from [ka,
		// ri, ka] drops index 2, leaving "kari". A missing chunk changes nothing.
		int t_pos=m_syllables.p_LastIndexOfString(t_letters);
		if(t_pos>=0){
			m_syllables.p_RemoveAt(t_pos);
			String t_newText="";
			for(int t_i=0;t_i<m_syllables.p_Size();t_i=t_i+1){
				t_newText=t_newText+m_syllables.p_GetString(t_i);
			}
			m_wordLabel.p_setText(t_newText);
			// The scale factor is the smaller of the height fit and the width fit, and the width
			// leaves room for two backspace widths; at width 400 with a 40-wide backspace, the
			// label may span 320.
			m_wordLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.9f/m_wordLabel.p_height(),(p_width()-2.0f*m_backspace.p_width())/m_wordLabel.p_width()),true,true);
			p_updateBackspaceColor();
		}
	}
	public final boolean p_removeLastSyllable(){
		boolean t_syllablesRemoved=false;
		if(m_syllables.p_Size()!=0){
			// The last chunk's text is passed to p_removeLetters, whose backward search then
			// removes that same final entry.
			String t_lastSyllable=m_syllables.p_GetLast().p_ToString();
			p_removeLetters(t_lastSyllable);
			if(m_keyboard!=null){
				// Unselects the removed chunk on the keyboard, if one is attached, so it can be
				// chosen again.
				m_keyboard.p_setSelected(t_lastSyllable,false);
			}
			t_syllablesRemoved=true;
		}
		return t_syllablesRemoved;
	}
	public boolean p_receiveInput(){
		boolean t_inputReceived=false;
		if(!m_isLocked){
			// Only touch 0, and only on the frame it is hit, is checked.
			if(bb_input.g_TouchHit(0)!=0){
				// Half the gap between container and backspace heights is used as extra hit
				// margin; a 40-tall container with a 30-tall backspace gives 5 on each side.
				float t_padding=(p_height()-m_backspace.p_height())*0.5f;
				if(m_backspace.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_padding,t_padding)){
					if(p_removeLastSyllable()){
						// The sound plays only when a chunk was actually removed, not on every tap
						// with an empty input.
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						t_inputReceived=true;
					}
				}
			}
		}
		return t_inputReceived;
	}
	public final void p_clearInput(){
		// Unlike p_removeLastSyllable, this leaves the keyboard's selection state untouched.
		m_syllables.p_Clear();
		m_wordLabel.p_setText("");
		p_updateBackspaceColor();
	}
	public final boolean p_canAddLetters(String t_letters){
		// Counts the current label length plus the new chunk: "kar" plus "ri" is 5, which is
		// allowed only if m_maxLetters is at least 5.
		int t_newLength=m_wordLabel.p_text().length()+t_letters.length();
		return t_newLength<=m_maxLetters;
	}
	public final void p_addLetters(String t_letters){
		// A chunk that would exceed the limit is dropped with no other effect.
		if(p_canAddLetters(t_letters)){
			m_wordLabel.p_setText(m_wordLabel.p_text()+t_letters);
			m_syllables.p_Add7((new c_StringObject()).m_StringObject_new3(t_letters));
			m_wordLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.9f/m_wordLabel.p_height(),(p_width()-2.0f*m_backspace.p_width())/m_wordLabel.p_width()),true,true);
			p_updateBackspaceColor();
		}
	}
	public final boolean p_canRemoveLetters(String t_letters){
		// Matches against the stored chunks, not against arbitrary substrings of the displayed
		// word.
		return m_syllables.p_ContainsString(t_letters);
	}
	public final String p_getText(){
		return m_wordLabel.p_text();
	}
}

package com.valritor.videos;

/**
 * One answer slot of a clue. A solved word shows whole; otherwise only its bought letters (at
 * least the first when first letters are visible) show, with a dot for each hidden letter.
 */
class c_AnswerContainer extends c_Node2d{
	c_Label m_wordLabel=null;
	c_WordData m_data=null;
	int m_wordIndex=0;
	public final c_AnswerContainer m_AnswerContainer_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_wordLabel=new c_Label().m_Label_new("",bb_.g_regularFont,1.0f,1,false,false,0.0f,0.0f);
		m_wordLabel.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final void p_initWith3(c_WordData t_data,int t_wordIndex){
		m_data=t_data;
		m_wordIndex=t_wordIndex;
		p_updateWordLabel();
	}
	public final void p_updateWordLabel(){
		String t_word=m_data.m_words[m_wordIndex];
		String t_text=t_word;
		if(m_data.m_status[m_wordIndex]==1){
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_D_GREEN);
		}else{
			int t_shown=m_data.p_getPurchasedLetterCount(m_wordIndex);
			if(c_ClueArea.m_isFirstLetterVisible){
				t_shown=bb_math.g_Max(t_shown,1);
			}
			t_shown=bb_math.g_Min(t_shown,t_word.length());
			t_text=t_word.substring(0,t_shown);
			for(int t_i=t_shown;t_i<t_word.length();t_i=t_i+1){
				t_text=t_text+"\u2022";
			}
			if(c_ImageManager.m_isNightMode){
				m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
			}else{
				m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
			}
		}
		m_wordLabel.p_setText(t_text);
		// Fits the slot height and 95% of its width; an empty slot keeps its scale.
		if(t_text.length()>0){
			m_wordLabel.p_resizeBy2(bb_math.g_Min2(p_height()/m_wordLabel.p_height(),p_width()*0.95f/m_wordLabel.p_width()),true,true);
		}
	}
}

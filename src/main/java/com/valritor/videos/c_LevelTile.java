package com.valritor.videos;

/**
 * One episode in the level list: a rounded plate in the given colour with the episode's name on
 * the left and its solved count on the right. A locked episode is drawn in grey.
 */
class c_LevelTile extends c_Node2d{
	boolean m_isLocked=false;
	boolean m_isComplete=false;
	int m_index=0;
	public final c_LevelTile m_LevelTile_new(int t_level,float t_width,float t_height,int[] t_color){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_index=t_level;
		m_isLocked=c_Data.m_getLevelStatus2(t_level)==0;
		int t_doneCount=c_Data.m_getDoneCount(t_level);
		int t_wordCount=c_Data.m_getWordCount(t_level);
		m_isComplete=t_doneCount==t_wordCount;
		int[] t_plateColor=t_color;
		int[] t_textColor=c_ImageManager.m_COLOR_WHITE;
		if(m_isLocked){
			if(c_ImageManager.m_isNightMode){
				t_plateColor=c_ImageManager.m_COLOR_GREY_80;
				t_textColor=c_ImageManager.m_COLOR_GREY_128;
			}else{
				t_plateColor=c_ImageManager.m_COLOR_GREY_224;
				t_textColor=c_ImageManager.m_COLOR_GREY_160;
			}
		}
		// The plate leaves a 5% gap above and below, so tiles stacked edge to edge stay apart.
		c_RoundedRectangle t_plate=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height*0.9f,t_height*0.15f,t_plateColor,false);
		t_plate.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_plate);
		c_Label t_nameLabel=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1),bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_nameLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.4f/t_nameLabel.p_height(),t_width*0.5f/t_nameLabel.p_width()),true,true);
		t_nameLabel.p_setAnchorPoint(0.0f,0.5f);
		t_nameLabel.p_setPosition(t_height*0.3f,t_height*0.5f);
		t_nameLabel.p_setColor2(t_textColor);
		p_addChild(t_nameLabel);
		c_Label t_countLabel=new c_Label().m_Label_new(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_doneCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(t_wordCount),bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		t_countLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.3f/t_countLabel.p_height(),t_width*0.35f/t_countLabel.p_width()),true,true);
		t_countLabel.p_setAnchorPoint(1.0f,0.5f);
		t_countLabel.p_setPosition(t_width-t_height*0.3f,t_height*0.5f);
		t_countLabel.p_setColor2(t_textColor);
		p_addChild(t_countLabel);
		return this;
	}
}

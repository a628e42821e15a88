/*
 * Builds a word from one letter tile per character, laid out left to right. Tiles are colored
 * either all yellow with dark letters, or with a red first tile and yellow rest with white
 * letters.
 */
package com.valritor.videos;

class c_TileButton extends c_Node2d{
	boolean m_isAllYellow=false;
	public void p_updateTileColors(c_LetterTile t_tile,boolean t_isFirstTile){
		int[] t_bgColor=bb_std_lang.emptyIntArray;
		int[] t_letterColor=bb_std_lang.emptyIntArray;
		if(m_isAllYellow){
			t_bgColor=c_ImageManager.m_COLOR_D_YELLOW;
			t_letterColor=c_ImageManager.m_COLOR_GREY_64;
		}else{
			t_letterColor=c_ImageManager.m_COLOR_WHITE;
			if(t_isFirstTile){
				t_bgColor=c_ImageManager.m_COLOR_D_RED;
			}else{
				t_bgColor=c_ImageManager.m_COLOR_D_YELLOW;
			}
		}
		t_tile.p_setColor2(t_bgColor);
		t_tile.m_letterLabel.p_setColor2(t_letterColor);
	}
	public c_TileButton m_TileButton_new(String t_text,boolean t_allYellow){
		super.m_Node2d_new();
		m_isAllYellow=t_allYellow;
		float t_tileX=0.0f;
		// Each tile starts 1 unit after the previous one. For four characters with tiles of width
		// w, they sit at 0, w+1, 2w+2 and 3w+3, and the button width ends at 4w+3.
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_LetterTile t_tile=new c_LetterTile().m_LetterTile_new(bb_std_lang.slice(t_text,t_i,t_i+1),new int[]{
				255,255,255
			},new int[]{
				255,255,255
			});
			t_tile.p_setAnchorPoint(0.0f,0.0f);
			t_tile.p_setPosition(t_tileX,0.0f);
			p_addChild(t_tile);
			p_setSize(t_tile.p_width()+t_tileX,t_tile.p_height(),false,false);
			t_tileX+=t_tile.p_width()+1.0f;
			p_updateTileColors(t_tile,t_i==0);
		}
		return this;
	}
	public c_TileButton m_TileButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_updateColors(){
		// Child index 0 gets the first-tile color. Children that are not letter tiles are skipped
		// but still count toward the index.
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_LetterTile t_tile=bb_std_lang.as(c_LetterTile.class,m_children.p_Get2(t_i));
			if(t_tile!=null){
				p_updateTileColors(t_tile,t_i==0);
			}
		}
	}
}

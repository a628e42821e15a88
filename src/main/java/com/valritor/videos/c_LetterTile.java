/*
 * Makes a round tile tinted with a background color that carries its letter, upper-cased, as a
 * centered label child scaled to 70% of the tile's height.
 */
package com.valritor.videos;

class c_LetterTile extends c_Sprite{
	c_Label m_letterLabel;

	c_LetterTile(){
		m_letterLabel = null;
	}
	
	/**
	 * Tile dimensions adjusted externally
	 * Letter is also resized
	 */
	public final c_LetterTile m_LetterTile_new(String t_letter, int[] t_letterColor, int[] t_bgColor)
	{
		super.m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png", 1));
		this.p_setColor2(t_bgColor);
		this.m_letterLabel = new c_Label().m_Label_new(t_letter.toUpperCase(), bb_.g_thinFont, 1, 1, false, false, 0, 0);
		// The factor sets the label height to 0.7 × the tile height. For example, a 100-high tile
		// and a 40-high label give 1.75.
		this.m_letterLabel.p_resizeBy2(this.p_height() * 0.7f / this.m_letterLabel.p_height(), true, true);
		this.m_letterLabel.p_setPosition(this.p_width() * 0.5f, this.p_height() * 0.5f);
		this.m_letterLabel.p_setColor2(t_letterColor);
		this.p_addChild(this.m_letterLabel);
		return this;
	}
	
	public final c_LetterTile m_LetterTile_new2()
	{
		super.m_Sprite_new3();
		return this;
	}
}

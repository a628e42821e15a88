package com.valritor.videos;

class c_Label extends c_Node2d{
	/**
	 *the font to use 
	 *
	 */
	c_BitmapFont m__font;
	/**
	 *width independent scale 
	 *
	 */
	float m__fontScaleX;
	/**
	 *height independent scale 
	 *
	 */
	float m__fontScaleY;
	
	/**
	 *Whether to draw with a border 
	 *
	 */
	boolean m_hasBorder;
	/**
	 *Whether to draw with a shadow 
	 *
	 */
	boolean m_hasShadow;
	/**
	 *default 0
	 *<p>If > 0, text will be wrapped to fit this width, and maxNoWrapWidth will have no effect</p> 
	 *
	 */
	float m__maxWrapWidth;
	/**
	 *default 0
	 *<p>If > 0, text will be truncated at this width</p> 
	 */
	float m__maxNoWrapWidth;
	
	/**
	 *The full text. When wrapping, this holds the text with line breaks inserted 
	 *
	 */
	String m__text = "";
	/**
	 *precalculated to save effort translating; width of full text 
	 *
	 */
	float m__width_noscale;
	/**
	 *precalculated to save effort translating; m__font pattern line-height * no. lines 
	 *
	 */
	float m__height_noscale;
	
	/**
	 *if not wrapping, this text is truncated to fit permissible width 
	 *
	 */
	String m__truncatedText = "";
	
	/**
	 *1 = left, 2 = center, 3 = right <br>
	 *Affects text internally - for our purposes, different from simple anchoring 
	 *
	 */
	int m__align;
	/**
	 *offset for aligning text <br>
	 * left - not used <br>
	 * center - half-width <br>
	 * right - full width <br> 
	 *
	 */
	float m__alignOffset;
	
	
	boolean m__hasCustomColor;
	/**
	 *a simple color bank for safe color manipulation 
	 *
	 */
	int[] m__color = new int[3];
	
	
	/**
	 * Overriding, to make sure we're also drawing at the right scale
	 */
	@Override
	public final void p_setSize(float width, float height, boolean scaleChildren, boolean repositionChildren){
		super.p_setSize(width, height, scaleChildren, repositionChildren);
		
		// Scales come from the requested size over the unscaled text size. A height of 40 over a
		// text height of 20 gives a scale of 2.
		m__fontScaleY = height / m__height_noscale;
		// With no width or no measured text width, X follows the Y scale so the glyphs keep their
		// proportions.
		if (width == 0 || m__width_noscale == 0) 
			m__fontScaleX = m__fontScaleY;
		else
			m__fontScaleX = width / m__width_noscale;
	}
	
	/**
	 * Set the label's text.
	 * <p>
	 * If a wrap width is set, text will be wrapped. Otherwise, text will be checked against
	 * maxNoWrapWidth and truncated as appropriate. The label is then resized to fit the text.
	 */
	public final void p_setText(String t_text){
		String line = "";
		float lineSize = 0;
		
		if(m__maxWrapWidth > 0){//wrapping text: just use this line
			m__text = "";
			m__width_noscale = 0;
			// Height starts at one line, measured from a single space. Every inserted or original
			// line break adds the same amount.
			m__height_noscale = m__font.p_GetTxtHeight(" ");
			
			lineSize = m__height_noscale;
			String []t_lines = bb_std_lang.split(t_text, "\n");
			for(int i = 0; i < bb_std_lang.length(t_lines); i++){
				String []lineWords = bb_std_lang.split(t_lines[i].trim(), " ");
				for(int j = 0; j < bb_std_lang.length(lineWords); j++){
					String word = lineWords[j];
					
					String space = "";
					if(j > 0) space = " ";
					
					//test this word
					int lenBefore = line.length();
					line += space + word;
					float lineWidth = m__font.p_GetTxtWidth2(line);
					// The wrap width is compared against the scaled width. A word only moves down
					// when the line already held text, so one word wider than the limit stays on
					// its own line instead of leaving an empty line.
					if(m__fontScaleX * lineWidth > m__maxWrapWidth && lenBefore != 0){
						m__text += "\n" + word;
						m__height_noscale += lineSize;
						line = word;
						// Re-measure, since the line now holds only the moved word. This width
						// feeds the widest-line check below.
						lineWidth = m__font.p_GetTxtWidth2(line);
					}
					else
						m__text += space + word;
					
					if( lineWidth > m__width_noscale ) m__width_noscale = lineWidth;
				}
				// Original line breaks are kept, except after the last source line. The next
				// source line starts empty, so its first word gets no leading space.
				if(i < bb_std_lang.length(t_lines) - 1){
					m__text += "\n";
					line = "";
					m__height_noscale += lineSize;//new line, so (n-1 + n) lines - last has no \n
				}
			}
		}
		else{//store full text, check against max length
			m__text = t_text;
			float w = m__font.p_GetTxtWidth2(t_text);
			m__height_noscale = m__font.p_GetTxtHeight(t_text);
			
			if(m__maxNoWrapWidth == 0 ||  m__fontScaleX * w <= m__maxNoWrapWidth){
				m__truncatedText = t_text;
				m__width_noscale = w;
			}
			else{
				// Drops one character at a time and appends "..." until the scaled width fits, and
				// the first fit wins. If nothing fits, it ends at the first character plus "...".
				for(int i = t_text.length() - 1; i > 0; i--){
					m__truncatedText = bb_std_lang.slice(t_text, 0, i) + "...";
					w = m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX * w <= m__maxNoWrapWidth){
						break;
					}
				}
				m__width_noscale = w;
			}
		}
		
		//call resize
		p_setSize(m__width_noscale * m__fontScaleX, m__height_noscale * m__fontScaleY, true, true);
	}
	
	public final void p_setAlign(int t_align){
		m__align= t_align;
		if (t_align == (1))
			m__alignOffset=0.0f;
		else if (t_align == (2))
			m__alignOffset=0.5f;
		else if (t_align == (3))
			m__alignOffset=1.0f;
		// A redraw is only requested when visible. Values other than 1 to 3 keep the previous
		// offset.
		if (p_visible()){ bb_director.g_invalidated = true; }
	}
	
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_hasBorder,boolean t_hasShadow,float t_maxWrapWidth,float t_maxNoWrapWidth){
		super.m_Node2d_new();
		this.m__font = t_font;
		// Both scales must be set before p_setText, which measures with the X scale and sizes with
		// both.
		this.m__fontScaleX = t_scale;
		this.m__fontScaleY = t_scale;
		this.m_hasBorder = t_hasBorder;
		this.m_hasShadow = t_hasShadow;
		
		m__maxWrapWidth = t_maxWrapWidth;
		// The truncation limit is only taken when not wrapping, so the two modes never both apply.
		if(m__maxWrapWidth == 0) m__maxNoWrapWidth = t_maxNoWrapWidth;
		
		p_setText(t_text);
		p_setAlign(t_align);
		return this;
	}
	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * switch to a custom color for this label
	 */
	public final void p_setColor(int r,int g,int b){
		m__hasCustomColor=true;
		m__color[0]=r;
		m__color[1]=g;
		m__color[2]=b;
		if (p_visible()){
			bb_director.g_invalidated = true;
		}
	}
	public final void p_setColor2(int[] t_color){
		p_setColor(t_color[0],t_color[1],t_color[2]);
	}
	
	/**
	 * Get the internal X scale of the label
	 */
	public final float p_getFontScaleX(){
		return m__fontScaleX;
	}
	
	public final void p_setFontScale(float t_fontScaleX, float t_fontScaleY){
		// p_setSize recomputes both scales from this size, so scale times unscaled size yields
		// that scale again.
		p_setSize(m__width_noscale * t_fontScaleX, m__height_noscale * t_fontScaleY, true, true);
	}
	public final void p_setFontScale2(float t_scale){
		p_setFontScale(t_scale, t_scale);
	}
	@Override
	public final void p_draw(){
		if (p_visible()){
			bb_graphics.g_PushMatrix();
			float t_oldAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Scale(this.m__fontScaleX, this.m__fontScaleY);
			bb_graphics.g_Rotate(p_angle());
			bb_graphics.g_PushMatrix();
			// Offsets are in unscaled units, under the scale. With anchor 0.5 and centre align
			// (offset 0.5) the text is not shifted, while left align shifts it by half the width.
			bb_graphics.g_Translate(-this.m__width_noscale * (p_anchorX() - m__alignOffset),-this.m__height_noscale * p_anchorY());
			// The font is shared, so its border and shadow flags are saved here and restored after
			// drawing.
			boolean t_border=m__font.p_DrawBorder();
			boolean t_shadow=m__font.p_DrawShadow();
			m__font.p_DrawBorder2(m_hasBorder);
			m__font.p_DrawShadow2(m_hasShadow);
			if (m__hasCustomColor){
				bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
			}
			// Truncated text is drawn whenever a no-wrap limit is set. In wrap mode that limit
			// stays 0.
			if(m__maxNoWrapWidth > 0){
				this.m__font.p_DrawText3(this.m__truncatedText,0.0f,0.0f,this.m__align);
			}
			else this.m__font.p_DrawText3(this.m__text,0.0f,0.0f,this.m__align);
			if (m__hasCustomColor){
				// The custom colour is reset to white so later draws are not tinted.
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			m__font.p_DrawBorder2(t_border);
			m__font.p_DrawShadow2(t_shadow);
			bb_graphics.g_PopMatrix();
			// Children are drawn after the text matrix is popped, so the alignment shift does not
			// move them.
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			for(int i=0;i<m_children.p_Size();i+=1){
				c_Node2d t_child=m_children.p_Get2(i);
				t_child.p_draw();
			}
			bb_graphics.g_SetAlpha(t_oldAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
	
	public final String p_text(){
		return m__text;
	}
}

package com.valritor.videos;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TrueType font from the assets, measured and drawn at one pixel size: the first number in its
 * file name. Lines split on "\n"; the kerning's y is added between lines, its x between letters.
 */
class c_BitmapFont implements c_Font{
	Paint m_paint;
	int m_ascent;
	int m_lineHeight;
	c_DrawingPoint m_kerning;
	boolean m_drawBorder;
	boolean m_drawShadow;
	public c_BitmapFont(){
		m_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.SUBPIXEL_TEXT_FLAG);
		m_paint.setStrokeJoin(Paint.Join.ROUND);
		m_ascent=0;
		m_lineHeight=1;
		m_kerning=new c_DrawingPoint();
		m_drawBorder=false;
		m_drawShadow=false;
	}
	/**
	 * The flag asks nothing of a TrueType font.
	 */
	static c_BitmapFont m_Load(String t_path,boolean t_flag){
		c_BitmapFont t_font=new c_BitmapFont();
		t_font.m_paint.setTypeface(Typeface.createFromAsset(BBAndroidGame.AndroidGame().GetActivity().getAssets(),t_path));
		Matcher t_size=Pattern.compile("[0-9]+").matcher(t_path.substring(t_path.lastIndexOf('/')+1));
		if(t_size.find()){
			t_font.m_paint.setTextSize(Float.parseFloat(t_size.group()));
		}
		Paint.FontMetricsInt t_metrics=t_font.m_paint.getFontMetricsInt();
		t_font.m_ascent=t_metrics.ascent;
		t_font.m_lineHeight=Math.max(1,t_metrics.descent-t_metrics.ascent);
		return t_font;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m_kerning=t_kerning;
		m_paint.setLetterSpacing(t_kerning.m_x/m_paint.getTextSize());
	}
	public final int p_GetFontHeight(){
		return m_lineHeight;
	}
	public final float p_GetTxtWidth2(String t_text){
		float t_width=0.0f;
		for(String t_line : t_text.split("\n",-1)){
			t_width=Math.max(t_width,m_paint.measureText(t_line));
		}
		return t_width;
	}
	public final float p_GetTxtHeight(String t_text){
		int t_lines=t_text.split("\n",-1).length;
		return (float)(t_lines*m_lineHeight)+(float)(t_lines-1)*m_kerning.m_y;
	}
	public final boolean p_DrawBorder(){
		return m_drawBorder;
	}
	public final void p_DrawBorder2(boolean t_on){
		m_drawBorder=t_on;
	}
	public final boolean p_DrawShadow(){
		return m_drawShadow;
	}
	public final void p_DrawShadow2(boolean t_on){
		m_drawShadow=t_on;
	}
	/**
	 * Draws the text with its top at y, each line left of, centred on or right of x (align 1, 2, 3),
	 * in the current colour and alpha; a shadow and an outline, when on, go underneath.
	 */
	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		bb_graphics.g_context.p_Validate();
		String[] t_lines=t_text.split("\n",-1);
		int t_color=bb_graphics.g_renderDevice.m_color;
		int t_alpha=t_color>>>24;
		if(m_drawShadow){
			float t_offset=Math.max(1.0f,(float)m_lineHeight*0.05f);
			m_paint.setColor((t_alpha/2)<<24);
			p_DrawLines(t_lines,t_x+t_offset,t_y+t_offset,t_align);
		}
		if(m_drawBorder){
			m_paint.setStyle(Paint.Style.STROKE);
			m_paint.setStrokeWidth(Math.max(1.0f,(float)m_lineHeight*0.08f));
			m_paint.setColor(t_alpha<<24);
			p_DrawLines(t_lines,t_x,t_y,t_align);
			m_paint.setStyle(Paint.Style.FILL);
		}
		m_paint.setColor(t_color);
		p_DrawLines(t_lines,t_x,t_y,t_align);
	}
	private void p_DrawLines(String[] t_lines,float t_x,float t_y,int t_align){
		float t_step=(float)m_lineHeight+m_kerning.m_y;
		for(int t_i=0;t_i<t_lines.length;t_i++){
			String t_line=t_lines[t_i];
			if(t_line.length()==0){
				continue;
			}
			float t_left=t_x;
			if(t_align==2){
				t_left-=m_paint.measureText(t_line)*0.5f;
			}else if(t_align==3){
				t_left-=m_paint.measureText(t_line);
			}
			bb_graphics.g_renderDevice.DrawText(t_line,t_left,t_y+(float)t_i*t_step-(float)m_ascent,m_paint);
		}
	}
}

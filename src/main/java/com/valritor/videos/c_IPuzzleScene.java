/*
 * Operations a puzzle scene exposes: exiting, showing a zoomed clue, help, checking and reporting
 * solved words, background color, firing an emitter at a point after a delay, and notice of a
 * keyboard refill.
 */
package com.valritor.videos;

interface c_IPuzzleScene{
	public void p_exitScene2(boolean t_removeMap);
	public void p_showZoomedClue(c_Node2d t_target,boolean t_fromInput);
	public void p_showHelpDialog();
	public String p_getCurrentPuzzleId();
	public void p_checkWord(String t_wordSolved);
	public int[] p_getBgColor();
	public void p_fireEmitter(int t_idx,float t_x,float t_y,float t_delay);
	public void p_onWordSolved(c_WordData t_wordData,int t_wordIndex);
	public void p_onKeyboardRefilled();
}

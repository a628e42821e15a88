/*
 * Text holder that says whether letters can be added or removed, applies those changes and reports
 * its current text.
 */
package com.valritor.videos;

interface c_IInputContainer{
	boolean p_canAddLetters(String t_letters);
	boolean p_canRemoveLetters(String t_letters);
	String p_getText();
	void p_addLetters(String t_letters);
	void p_removeLetters(String t_letters);
}

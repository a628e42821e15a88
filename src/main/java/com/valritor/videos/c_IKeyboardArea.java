/*
 * Keyboard surface whose keys can be marked selected or unselected by letter.
 */
package com.valritor.videos;

interface c_IKeyboardArea{
	void p_setSelected(String t_letter,boolean t_value);
}

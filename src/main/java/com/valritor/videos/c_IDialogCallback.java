/*
 * Receives a popup's button presses, plus requests to show or hide the shade behind dialogs.
 */
package com.valritor.videos;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_dialog,int t_button);
	void p_showDialogShade(boolean t_show);
}

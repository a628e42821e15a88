/*
 * Single input-polling hook; the shown implementer returns true only when it acted on the input.
 */
package com.valritor.videos;

interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}

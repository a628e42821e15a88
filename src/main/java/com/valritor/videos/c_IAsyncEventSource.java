/*
 * Something that processes its pending asynchronous events when p_UpdateAsyncEvents is called.
 */
package com.valritor.videos;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}

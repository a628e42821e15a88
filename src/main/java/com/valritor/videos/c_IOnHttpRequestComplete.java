/*
 * Callback invoked with the c_HttpRequest once that request has completed.
 */
package com.valritor.videos;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}

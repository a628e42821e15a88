/*
 * Callback run when an action finishes, given the action and the node it ran on.
 */
package com.valritor.videos;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node2d);
}

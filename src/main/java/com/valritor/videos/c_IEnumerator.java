/*
 * Iterator over c_Node2d items; p_HasNext is checked before each call to p_NextObject.
 */
package com.valritor.videos;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}

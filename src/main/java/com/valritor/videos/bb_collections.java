/*
 * Holds one static: the default c_IComparator for the collection classes.
 */
package com.valritor.videos;

class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR;
}

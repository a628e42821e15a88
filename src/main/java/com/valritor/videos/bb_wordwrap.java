/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valritor.videos;

class bb_wordwrap
{
}

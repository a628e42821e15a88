/*
 * Empty interface with no members, used as a type.
 */
package com.valritor.videos;

interface c_Font
{
}

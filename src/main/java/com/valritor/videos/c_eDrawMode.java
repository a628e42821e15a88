/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.valritor.videos;

abstract class c_eDrawMode {
}

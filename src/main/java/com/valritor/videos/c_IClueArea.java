/*
 * Empty interface that declares no methods and serves only as a type.
 */
package com.valritor.videos;

interface c_IClueArea{
}

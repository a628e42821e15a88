package com.valritor.videos;

/**
 * Reports a tap on a carousel tile with the carousel's id, the tile node and touch coordinates.
 */
interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tappedNode,float t_x,float t_y);
}

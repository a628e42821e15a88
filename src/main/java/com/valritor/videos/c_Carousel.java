/*
 * Scrolls a strip of equally sized tiles along one axis, horizontal or vertical, by touch drag and
 * fling. Tiles sit in an inner scroll layer, and that layer's x or y is the scroll offset, kept
 * between a back limit and a forward limit that are recomputed on every added tile. receiveInput
 * is polled for touch 0. A press inside the carousel starts a gesture, and a drag past the
 * director's scroll threshold moves the layer. On release, a fast gesture starts the friction
 * action, and a press that never moved reports the tile under the finger to the callback. When the
 * friction action completes it calls onActionComplete, which refreshes the arrows.
 */
package com.valritor.videos;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical;
	int m_id;
	c_ICarouselCallback m_callback;
	c_Node2d m_scrollLayer;
	c_AccelerateAction m_friction;
	/**
	 * Minimum release speed, in pixels per second, that turns a drag into a fling; set to 5% of
	 * the device diagonal.
	 */
	float m_speedThreshold;
	c_ArrayList4 m_tiles;
	/**
	 * Extra slack added beyond both ends when the scroll limits are computed.
	 */
	float m_scrollLimitExtension;
	/**
	 * Largest allowed offset, where the first tile touches the leading edge; the back limit is the
	 * smallest, usually negative, offset.
	 */
	float m_forwardScrollLimit;
	float m_backScrollLimit;
	c_Sprite m_backArrow;
	c_Sprite m_forwardArrow;
	boolean m_enabled;
	boolean m_hadTouch;
	/**
	 * Touch samples: "down" is where the gesture started, "last" is the newest drag sample and
	 * "prev" is the one before it; release speed is judged from prev.
	 */
	float m_downX;
	float m_downY;
	int m_downMs;
	float m_lastDownX;
	float m_lastDownY;
	float m_prevDownX;
	float m_prevDownY;
	int m_lastDownMs;
	int m_prevDownMs;
	boolean m_moveDetected;
	/**
	 * Layer offset captured at press; during a drag the offset is this value plus the total finger
	 * movement, so the content stays under the finger.
	 */
	float m_scrollLayerPos;
	/**
	 * Seconds a fling takes to decelerate to zero, because the deceleration is set to
	 * -speed/m_slowdownTime.
	 */
	float m_slowdownTime;
	public c_Carousel(){
		m_isVertical=false;
		m_id=0;
		m_callback=null;
		m_scrollLayer=null;
		m_friction=null;
		m_speedThreshold=.0f;
		m_tiles=new c_ArrayList4().m_ArrayList_new();
		m_scrollLimitExtension=.0f;
		m_forwardScrollLimit=.0f;
		m_backScrollLimit=.0f;
		m_backArrow=null;
		m_forwardArrow=null;
		m_enabled=true;
		m_hadTouch=false;
		m_downX=.0f;
		m_downY=.0f;
		m_downMs=0;
		m_lastDownX=.0f;
		m_lastDownY=.0f;
		m_prevDownX=.0f;
		m_prevDownY=.0f;
		m_lastDownMs=0;
		m_prevDownMs=0;
		m_moveDetected=false;
		m_scrollLayerPos=.0f;
		m_slowdownTime=1.5f;
	}
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_carouselWidth,float t_carouselHeight,boolean t_isVertical){
		super.m_Node2d_new();
		m_isVertical=t_isVertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_carouselWidth,t_carouselHeight,true,true);
		m_scrollLayer=new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		p_addChild(m_scrollLayer);
		m_friction=new c_AccelerateAction().m_AccelerateAction_new(0.0f,0.0f,this);
		// Example: on a 1080x1920 device the diagonal is about 2203, so the threshold is about
		// 110.
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Example: width 600, five 200-wide tiles and no extension give back = 600-1000 = -400 and
	 * forward = 0. With three tiles back would be 0, and with two it would be +200; it is then
	 * raised... lowered to forward, so content that fits cannot scroll.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-(float)m_tiles.p_Size()*t_tileSize-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-(float)m_tiles.p_Size()*t_tileSize-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical){
			// Position uses the tile count before this tile is added and the tile's own size, so
			// tiles line up end to end only if all share one size.
			t_tile.p_setPosition(0.0f,(float)m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition((float)m_tiles.p_Size()*t_tile.p_width(),0.0f);
		}
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}
		return m_scrollLayer.p_x();
	}
	/**
	 * Back arrow shows while there is content before the view (offset below forward limit);
	 * forward arrow shows while content remains after it.
	 */
	public final void p_setArrowVisibility(float t_pos){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_pos<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_scrollPosition){
		float t_clampPos=bb_math.g_Clamp2(t_scrollPosition,m_backScrollLimit,m_forwardScrollLimit);
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_clampPos);
		}else{
			m_scrollLayer.p_setPosition(t_clampPos,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_clampPos);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_touchX,float t_touchY){
		m_callback.p_onCarouselTileTap(m_id,t_tile,t_touchX,t_touchY);
	}
	public final boolean p_receiveInput(){
		float t_touchX=.0f;
		float t_touchY=.0f;
		if(p_visible() && m_enabled){
			t_touchX=bb_input.g_TouchX(0);
			t_touchY=bb_input.g_TouchY(0);
			if(bb_input.g_TouchHit(0)!=0){
				if(!p_containsPoint(t_touchX,t_touchY)){
					return false;
				}
				m_hadTouch=true;
				m_downX=t_touchX;
				m_downY=t_touchY;
				m_downMs=bb_app.g_Millisecs();
				m_lastDownX=m_downX;
				m_lastDownY=m_downY;
				m_prevDownX=m_downX;
				m_prevDownY=m_downY;
				m_lastDownMs=m_downMs;
				m_prevDownMs=m_downMs;
				m_moveDetected=false;
				// Stops any running fling so the grabbed layer stops moving under the finger.
				m_scrollLayer.p_removeAction(m_friction);
				if(m_isVertical){
					m_scrollLayerPos=m_scrollLayer.p_y();
				}else{
					m_scrollLayerPos=m_scrollLayer.p_x();
				}
				return true;
			}
			if(m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					float t_dX=t_touchX-m_downX;
					float t_dY=t_touchY-m_downY;
					// Only movement along the scroll axis that exceeds the threshold counts as a
					// drag; until then the input is not consumed and a release is treated as a
					// tap.
					if(!m_moveDetected){
						if(m_isVertical){
							if(bb_math.g_Abs2(t_dY)>bb_director.g_scrollThreshold){
								m_moveDetected=true;
							}
						}else{
							if(bb_math.g_Abs2(t_dX)>bb_director.g_scrollThreshold){
								m_moveDetected=true;
							}
						}
					}
					if(m_moveDetected){
						if(m_isVertical){
							p_setScrollPosition(m_scrollLayerPos+t_dY);
							// Shifts the newest sample into prev so the two most recent samples
							// are always kept.
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_touchY;
							m_lastDownMs=bb_app.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos+t_dX);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_touchX;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					return m_moveDetected;
				}
				if(m_moveDetected){
					// Fling speed is averaged over the whole gesture, while the threshold test
					// uses only the last sample interval. Example: 300 px in 0.5 s gives 600 px/s,
					// a deceleration of 400 px/s², and a stop after 1.5 s.
					float t_dtSec=(float)(bb_app.g_Millisecs()-m_downMs)/1000.0f;
					float t_dtSecLast=(float)(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
					if(m_isVertical){
						if(bb_math.g_Abs2(t_touchY-m_prevDownY)/t_dtSecLast>m_speedThreshold){
							m_scrollLayer.m_speed.m_x=0.0f;
							m_scrollLayer.m_speed.m_y=(t_touchY-m_downY)/t_dtSec;
							m_friction.p_init5(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
							float t_minSpeed=0.0f;
							// Speed bounds stop at zero on the side opposite the motion, so
							// friction brings the layer to rest instead of reversing it; position
							// bounds keep the fling within the scroll limits.
							if(m_scrollLayer.m_speed.m_y<=0.0f){
								t_minSpeed=-2000000.0f;
							}
							float t_maxSpeed=0.0f;
							if(m_scrollLayer.m_speed.m_y>0.0f){
								t_maxSpeed=2000000.0f;
							}
							m_friction.p_setSpeedBounds(-2000000.0f,t_minSpeed,2000000.0f,t_maxSpeed);
							m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
							m_scrollLayer.p_addAction(m_friction);
						}
					}else{
						if(bb_math.g_Abs2(t_touchX-m_prevDownX)/t_dtSecLast>m_speedThreshold){
							m_scrollLayer.m_speed.m_x=(t_touchX-m_downX)/t_dtSec;
							m_scrollLayer.m_speed.m_y=0.0f;
							m_friction.p_init5(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
							float t_minSpeed2=0.0f;
							if(m_scrollLayer.m_speed.m_x<=0.0f){
								t_minSpeed2=-2000000.0f;
							}
							float t_maxSpeed2=0.0f;
							if(m_scrollLayer.m_speed.m_x>0.0f){
								t_maxSpeed2=2000000.0f;
							}
							m_friction.p_setSpeedBounds(t_minSpeed2,-2000000.0f,t_maxSpeed2,2000000.0f);
							m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
							m_scrollLayer.p_addAction(m_friction);
						}
					}
				}else{
					// Tap: the first tile containing the release point is reported. A release over
					// no tile ends the gesture and returns false.
					if(p_containsPoint(m_downX,m_downY)){
						for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
							c_Node2d t_tile=m_tiles.p_Get2(t_i);
							if(t_tile.p_containsPoint(t_touchX,t_touchY)){
								p_returnTileTap(t_tile,t_touchX,t_touchY);
								m_hadTouch=false;
								return true;
							}
						}
					}
				}
				m_hadTouch=false;
			}
		}
		return false;
	}
	/**
	 * The friction action moves the layer without going through setScrollPosition, so the arrows
	 * are refreshed here once it finishes.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		float t_scrollPosition=m_scrollLayer.p_x();
		if(m_isVertical){
			t_scrollPosition=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_scrollPosition);
	}
}

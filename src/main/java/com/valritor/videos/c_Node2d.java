package com.valritor.videos;

import java.util.ArrayList;

/**
 * Scene-graph node. The position is the anchor point in the parent's child space; the child space
 * starts at this node's top-left corner and is turned by the angle (bb_graphics.g_Rotate's sense).
 */
class c_Node2d{
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	ArrayList<c_Action> m__actions=new ArrayList<c_Action>();
	c_Point m_speed=new c_Point();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	/**
	 * Scaling multiplies each child's size (through its own p_setSize, with the same flags) and
	 * repositioning its position by new/old size; an old size of 0 leaves that axis alone.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_sx=1.0f;
		float t_sy=1.0f;
		if(m__width!=0.0f){
			t_sx=t_width/m__width;
		}
		if(m__height!=0.0f){
			t_sy=t_height/m__height;
		}
		m__width=t_width;
		m__height=t_height;
		if((t_scaleChildren || t_repositionChildren) && (t_sx!=1.0f || t_sy!=1.0f)){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_child=m_children.p_Get2(t_i);
				if(t_scaleChildren){
					t_child.p_setSize(t_child.p_width()*t_sx,t_child.p_height()*t_sy,t_scaleChildren,t_repositionChildren);
				}
				if(t_repositionChildren){
					t_child.p_setPosition(t_child.p_x()*t_sx,t_child.p_y()*t_sy);
				}
			}
		}
		bb_director.g_invalidated=true;
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
		bb_director.g_invalidated=true;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	/**
	 * Alpha is clamped to 0..1; with t_toChildren every descendant gets the same value.
	 */
	public final void p_setAlpha(float t_alpha,boolean t_toChildren){
		m__alpha=bb_math.g_Clamp2(t_alpha,0.0f,1.0f);
		if(t_toChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(m__alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_director.g_invalidated=true;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		if(m__visible!=t_visible){
			m__visible=t_visible;
			bb_director.g_invalidated=true;
		}
	}
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Children stay sorted by ascending z; among equal z the later one is drawn on top. A child
	 * that still has a parent is taken from it first.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_z){
		if(t_child.m__parent!=null){
			t_child.m__parent.p_removeChild(t_child);
		}
		t_child.m__zOrder=t_z;
		int t_index=m_children.p_Size();
		while(t_index>0 && m_children.p_Get2(t_index-1).m__zOrder>t_z){
			t_index-=1;
		}
		m_children.p_Insert2(t_index,t_child);
		t_child.p_parent(this);
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
		bb_director.g_invalidated=true;
	}
	public final void p_removeChild(c_Node2d t_child){
		int t_index=m_children.p_IndexOf(t_child);
		if(t_index<0){
			return;
		}
		m_children.p_RemoveAt(t_index);
		t_child.p_parent(null);
		bb_director.g_invalidated=true;
	}
	/**
	 * Adding revives a finished or removed action; an action already running is not added twice.
	 */
	public final void p_addAction(c_Action t_action){
		t_action.m_isDead=false;
		if(!m__actions.contains(t_action)){
			m__actions.add(t_action);
		}
	}
	public final void p_removeAction(c_Action t_action){
		if(m__actions.remove(t_action)){
			t_action.m_isDead=true;
		}
	}
	public final void p_removeAllActions(){
		for(c_Action t_action : m__actions){
			t_action.m_isDead=true;
		}
		m__actions.clear();
	}
	public final boolean p_hasAction(c_Action t_action){
		return !t_action.m_isDead && m__actions.contains(t_action);
	}
	/**
	 * Steps the actions present at the start (skipping any removed meanwhile; those added meanwhile
	 * start next frame), then updates every child, hidden ones too.
	 */
	public void p_update(int t_dt){
		if(!m__actions.isEmpty()){
			c_Action[] t_actions=m__actions.toArray(new c_Action[m__actions.size()]);
			for(c_Action t_action : t_actions){
				if(t_action.m_isDead || !m__actions.contains(t_action)){
					continue;
				}
				t_action.p_doStep(this,t_dt);
				if(t_action.p_isDone(this,t_dt)){
					p_removeAction(t_action);
				}
			}
		}
		int t_count=m_children.p_Size();
		if(t_count>0){
			c_Node2d[] t_children=new c_Node2d[t_count];
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				t_children[t_i]=m_children.p_Get2(t_i);
			}
			for(c_Node2d t_child : t_children){
				if(t_child.m__parent==this){
					t_child.p_update(t_dt);
				}
			}
		}
	}
	public void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Screen (touch) coordinates to this node's child space, through every ancestor and the
	 * scene's viewport.
	 */
	public final c_Point p_toLocal(float t_x,float t_y){
		if(m__parent==null){
			c_Point t_root=new c_Point().m_Point_new(t_x,t_y);
			if(this instanceof c_Scene && ((c_Scene)this).m_viewport!=null){
				t_root.m_x+=((c_Scene)this).m_viewport.p_x();
				t_root.m_y+=((c_Scene)this).m_viewport.p_y();
			}
			return t_root;
		}
		c_Point t_p=m__parent.p_toLocal(t_x,t_y);
		float t_dx=t_p.m_x-m__x;
		float t_dy=t_p.m_y-m__y;
		float t_cos=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(m__angle*bb_std_lang.D2R);
		t_p.m_x=t_dx*t_cos-t_dy*t_sin+m__width*m__anchorX;
		t_p.m_y=t_dx*t_sin+t_dy*t_cos+m__height*m__anchorY;
		return t_p;
	}
	/**
	 * This node's child space to the scene's (the root's child space); the inverse of p_toLocal
	 * apart from the viewport offset.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Point t_p=new c_Point().m_Point_new(t_x,t_y);
		c_Node2d t_node=this;
		while(t_node.m__parent!=null){
			float t_lx=t_p.m_x-t_node.m__width*t_node.m__anchorX;
			float t_ly=t_p.m_y-t_node.m__height*t_node.m__anchorY;
			float t_cos=(float)Math.cos(t_node.m__angle*bb_std_lang.D2R);
			float t_sin=(float)Math.sin(t_node.m__angle*bb_std_lang.D2R);
			t_p.m_x=t_node.m__x+t_lx*t_cos+t_ly*t_sin;
			t_p.m_y=t_node.m__y-t_lx*t_sin+t_ly*t_cos;
			t_node=t_node.m__parent;
		}
		return t_p;
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY){
		c_Point t_p=p_toLocal(t_x,t_y);
		return t_p.m_x>=-t_padX && t_p.m_x<=m__width+t_padX && t_p.m_y>=-t_padY && t_p.m_y<=m__height+t_padY;
	}
}

package com.valritor.videos;

/**
 * Emitter particle; every rate is per ms. Only a visible particle is live: on expiry it hides and
 * returns itself to its emitter's pool once.
 */
class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	public final c_Particle m_Particle_new(c_Image t_img,c_Emitter t_emitter){
		super.m_Sprite_new(t_img);
		m_emitter=t_emitter;
		return this;
	}
	/**
	 * Speed gains the acceleration and then loses the friction share (1 - friction*dt, not below
	 * 0) before it moves the particle.
	 */
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		if(!p_visible()){
			return;
		}
		m_elapsed+=t_dt;
		m_speed.m_x+=m_accelX*(float)t_dt;
		m_speed.m_y+=m_accelY*(float)t_dt;
		float t_keep=bb_math.g_Max2(0.0f,1.0f-m_friction*(float)t_dt);
		m_speed.m_x*=t_keep;
		m_speed.m_y*=t_keep;
		p_setPosition(p_x()+m_speed.m_x*(float)t_dt,p_y()+m_speed.m_y*(float)t_dt);
		p_setAngle(p_angle()+m_angularVelocity*(float)t_dt);
		if(m_growthX!=0.0f || m_growthY!=0.0f){
			p_setSize(bb_math.g_Max2(0.0f,p_width()+m_growthX*(float)t_dt),bb_math.g_Max2(0.0f,p_height()+m_growthY*(float)t_dt),true,true);
		}
		if(m_fadeRate!=0.0f){
			p_setAlpha(p_alpha()+m_fadeRate*(float)t_dt,true);
		}
		if(m_elapsed>=m_lifeSpan || p_alpha()<=0.0f){
			p_visible2(false);
			if(m_emitter!=null){
				m_emitter.p_recycleParticle(this);
			}
		}
	}
}

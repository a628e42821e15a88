/*
 * Particle emitter kept as an invisible scene node that spawns c_Particle children into its own
 * parent at its own z-order. Idle particles are reused from a pool, and that pool may be shared
 * with other emitters. Setters take per-second values and store them per millisecond, matching
 * p_update's dt, which is subtracted from the millisecond start delay. Each update accumulates
 * time and turns it into a particle count. It then takes particles from the pool or creates new
 * ones and resets them through p_prepareParticle. p_recycleParticle puts particles back in the
 * pool and lowers the live count.
 */
package com.valritor.videos;

class c_Emitter extends c_Node2d{
	c_Image m_particleImage;
	float m_particleWidth;
	float m_particleHeight;
	int m__particleLife;
	float m_particleAngle;
	float m_particleAngleVar;
	float m_particleAlpha;
	float m_alphaVar;
	float m__particleSpeed;
	float m__speedVar;
	float m__particleGrowthX;
	float m__particleGrowthY;
	float m__friction;
	float m__fadeRate;
	float m__fadeRateVar;
	float m__emissionRate;
	float m__emissionRateVar;
	float m__particleAngularVelocity;
	float m__angularVelocityVar;
	/**
	 * Relative size spread; m_getVar of it is added to 1 to form each particle's size factor.
	 */
	float m_sizeVarRelative;
	int m__lifeVar;
	float m__gravityX;
	float m__gravityY;
	/**
	 * Idle particles ready for reuse; this pool may be shared with other emitters.
	 */
	c_ArrayList11 m__particlePool;
	/**
	 * Particles out in the scene; raised on each spawn and lowered in p_recycleParticle.
	 */
	int m_liveParticleCount;
	/**
	 * Milliseconds accumulated toward the next batch; reset to 0 whenever a batch is emitted,
	 * which drops any fractional particle.
	 */
	int m__timeSinceLastEmittedParticle;
	float m_emissionDistance;
	float m_distanceVar;
	/**
	 * Milliseconds left before emission starts; emission begins only once this drops below 0.
	 */
	int m__startDelay;
	boolean m_emitting;
	int m_emittedParticleCount;
	/**
	 * For both this cap and m_maxLiveParticles, 0 means no limit.
	 */
	int m_maxEmittedParticles;
	int m_maxLiveParticles;
	float m_emissionAngle;
	float m_emissionAngleVar;
	c_Node2d m_pinToNode;
	c_Emitter(){
		m_particleImage = null;
		m_particleWidth = .0f;
		m_particleHeight = .0f;
		m__particleLife = 0;
		m_particleAngle = .0f;
		m_particleAngleVar = .0f;
		m_particleAlpha = .0f;
		m_alphaVar = .0f;
		m__particleSpeed = .0f;
		m__speedVar = .0f;
		m__particleGrowthX = .0f;
		m__particleGrowthY = .0f;
		m__friction = .0f;
		m__fadeRate = .0f;
		m__fadeRateVar = .0f;
		m__emissionRate = .0f;
		m__emissionRateVar = .0f;
		m__particleAngularVelocity = .0f;
		m__angularVelocityVar = .0f;
		m_sizeVarRelative = .0f;
		m__lifeVar = 0;
		m__gravityX = .0f;
		m__gravityY = .0f;
		m__particlePool = null;
		m_liveParticleCount = 0;
		m__timeSinceLastEmittedParticle = 0;
		m_emissionDistance = .0f;
		m_distanceVar = .0f;
		m__startDelay = 0;
		m_emitting = false;
		m_emittedParticleCount = 0;
		m_maxEmittedParticles = 0;
		m_maxLiveParticles = 0;
		m_emissionAngle = .0f;
		m_emissionAngleVar = .0f;
		m_pinToNode = null;
	}
	/**
	 * t_image must be non-null for its size. A given pool is shared as is; otherwise the emitter
	 * gets its own. The emitter itself stays hidden.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,c_ArrayList11 t_pool,c_Node2d t_pinTo){
		// Defaults are 10000 ms of life, full alpha, and 0.010 particles per ms, which is 10 per
		// second.
		super.m_Node2d_new();
		p_visible2(false);
		m_particleImage = t_image;
		m_particleWidth = t_image.p_Width();
		m_particleHeight = t_image.p_Height();
		m__particleLife = 10000;
		m_particleAlpha = 1.0f;
		m__emissionRate = 0.010f;
		if(t_pool != null){
			m__particlePool = t_pool;
		}
		else{
			m__particlePool = (new c_ArrayList11()).m_ArrayList_new();
		}
		m_pinToNode = t_pinTo;
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_varRelative){
		m_particleWidth = t_size;
		m_particleHeight = t_size;
		m_sizeVarRelative = t_varRelative;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		// The per-second rate is stored per millisecond: 0.5 per second becomes 0.0005 per ms.
		m__fadeRate = t_rate * 0.001f;
		m__fadeRateVar = t_var * 0.001f;
	}
	public final void p_setEmissionRate(float t_ratePerSec,float t_varPerSec){
		m__emissionRate = t_ratePerSec * 0.001f;
		m__emissionRateVar = t_varPerSec * 0.001f;
	}
	public final void p_setParticleSpeed(float t_speed,float t_varSpeed){
		m__particleSpeed = t_speed * 0.001f;
		m__speedVar = t_varSpeed * 0.001f;
	}
	public final void p_setFriction(float t_friction){
		m__friction = t_friction * 0.001f;
	}
	public final void p_setParticleAngularVelocity(float t_angularVelocity,float t_varAngularVelocity){
		m__particleAngularVelocity = t_angularVelocity * 0.001f;
		m__angularVelocityVar = t_varAngularVelocity * 0.001f;
	}
	public final void p_setParticleGrowthRate(float t_growthW,float t_growthH){
		m__particleGrowthX = t_growthW * 0.001f;
		m__particleGrowthY = t_growthH * 0.001f;
	}
	public final void p_setParticleGrowthRate2(float t_growth){
		p_setParticleGrowthRate(t_growth,t_growth);
	}
	public final void p_setParticleLifespan(float t_lifeSec,float t_var){
		// Seconds become whole milliseconds: 2.5 s becomes 2500, and any fraction below 1 ms is
		// truncated.
		m__particleLife = (int)(t_lifeSec * 1000.0f);
		m__lifeVar = (int)(t_var * 1000.0f);
	}
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before reparenting, this removes from the old parent every particle whose emitter is this
	 * one, so none stay behind in the old tree. Those particles also leave the pool and lose their
	 * emitter link.
	 */
	public final void p_parent(c_Node2d t_parent){
		c_Particle t_part=null;
		if(p_parent2() != null){
			for(int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1){
				t_part = bb_std_lang.as(c_Particle.class,p_parent2().m_children.p_Get2(t_i));
				if(t_part != null && t_part.m_emitter == this){
					p_parent2().p_removeChild(t_part);
					m__particlePool.p_Remove4(t_part);
					t_part.m_emitter = null;
					// Steps the index back so the same slot is read again after the removal.
					t_i-=1;
				}
			}
		}
		super.p_parent(t_parent);
	}
	/**
	 * Needs a non-null parent. It creates hidden particles in the parent at the emitter's z-order
	 * and pools them, so later emission can reuse them instead of creating new ones.
	 */
	public final void p_cacheParticles(int t_numParts){
		c_Particle t_part=null;
		for(int t_i=0;t_i<t_numParts;t_i=t_i+1){
			t_part = (new c_Particle()).m_Particle_new(m_particleImage,this);
			t_part.p_visible2(false);
			p_parent2().p_addChild2(t_part,p_zOrder());
			m__particlePool.p_Add9(t_part);
		}
	}
	public final void p_setStartDelay(float t_timeSec){
		m__startDelay = (int)(1000.0f * t_timeSec);
	}
	/**
	 * Returns a random offset scaled by t_spread; a spread of 0 always gives 0, so variances left
	 * at 0 add nothing.
	 */
	public static float m_getVar(float t_spread){
		return (1.0f - bb_random.g_Rnd3(2.0f)) * t_spread;
	}
	/**
	 * Sets every per-particle value, because a pooled particle still carries the values from its
	 * previous life.
	 */
	public final void p_prepareParticle(c_Particle t_particle){
		float t_mod=m_getVar(m_sizeVarRelative)+1.0f;
		t_particle.p_setSize(m_particleWidth * t_mod,m_particleHeight * t_mod,true,true);
		t_particle.m_growthX = m__particleGrowthX;
		t_particle.m_growthY = m__particleGrowthY;
		t_particle.m_elapsed = 0;
		// Life in ms plus a random offset drawn from m__lifeVar, truncated to an int.
		t_particle.m_lifeSpan = (int)(((float)(m__particleLife)) + m_getVar((float)(m__lifeVar)));
		t_particle.p_setAngle(p_angle() + m_particleAngle + m_getVar(m_particleAngleVar));
		t_particle.m_angularVelocity = m__particleAngularVelocity + m_getVar(m__angularVelocityVar);
		t_particle.p_setAlpha(m_particleAlpha + m_getVar(m_alphaVar),true);
		t_particle.m_fadeRate = m__fadeRate + m_getVar(m__fadeRateVar);
		// The velocity direction, in degrees, is the emitter angle plus the emission angle plus a
		// spread; the y component takes the negated sine.
		float t_angle=p_angle() + m_emissionAngle + m_getVar(m_emissionAngleVar);
		float t_sp=m__particleSpeed + m_getVar(m__speedVar);
		t_particle.m_speed.m_x = t_sp * (float)Math.cos(t_angle * bb_std_lang.D2R);
		t_particle.m_speed.m_y = -t_sp * (float)Math.sin(t_angle * bb_std_lang.D2R);
		t_particle.m_accelX = m__gravityX;
		t_particle.m_accelY = m__gravityY;
		t_particle.m_friction = m__friction;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		if(!m_emitting){
		}
		else{
			// Counts down while the delay is 0 or more, so even a delay of 0 skips one update:
			// 0-16 gives -16, and emission starts on the next call.
			if(m__startDelay >= 0){
				m__startDelay-=t_dt;
			}
			else{
				// At the live cap nothing happens, and no time accumulates until a particle is
				// recycled.
				if(m_maxLiveParticles > 0 && m_liveParticleCount >= m_maxLiveParticles){
				}
				else{
					if(m_maxEmittedParticles > 0 && m_emittedParticleCount >= m_maxEmittedParticles){
						m_emitting = false;
					}
					else{
						m__timeSinceLastEmittedParticle+=t_dt;
						// The count is elapsed ms times the per-ms rate, with the variance drawn
						// once per update. At 50 per second (0.05 per ms), 16 ms gives 0.8, which
						// truncates to 0, so time keeps accumulating; 32 ms gives 1.6, which emits
						// 1 and resets the timer, dropping the 0.6.
						int t_count=(int)((m__timeSinceLastEmittedParticle * (m__emissionRate + m_getVar(m__emissionRateVar))));
						if(t_count>0){
							m__timeSinceLastEmittedParticle = 0;
						}
						else{
							return;
						}
						for(int t_i=0;t_i<t_count;t_i=t_i+1){
							c_Particle t_part=null;
							// Takes the most recently pooled particle; otherwise it creates a new
							// one, which needs a parent.
							if(m__particlePool.p_Size()>0){
								t_part = m__particlePool.p_RemoveLast();
								t_part.m_emitter = this;
								t_part.p_visible2(true);
							}
							else{
								t_part = (new c_Particle()).m_Particle_new(m_particleImage,this);
								p_parent2().p_addChild2(t_part,p_zOrder());
							}
							p_prepareParticle(t_part);
							// The offset position uses the emission angle without the emitter's
							// own angle, unlike the velocity set in p_prepareParticle.
							if(m_emissionDistance == 0.0f){
								t_part.p_setPosition(p_x(),p_y());
							}
							else{
								float t_emissionDistance=m_emissionDistance + m_getVar(m_distanceVar);
								float t_emissionAngle=m_emissionAngle + m_getVar(m_emissionAngleVar);
								t_part.p_setPosition(p_x() + t_emissionDistance * (float)Math.cos(t_emissionAngle * bb_std_lang.D2R),p_y() - t_emissionDistance * (float)Math.sin(t_emissionAngle * bb_std_lang.D2R));
							}
							m_liveParticleCount+=1;
							// Both caps are checked after each spawn, so a batch never exceeds
							// either one. Reaching the emitted cap also clears m_emitting.
							if(m_maxEmittedParticles > 0){
								m_emittedParticleCount+=1;
								if(m_emittedParticleCount >= m_maxEmittedParticles){
									m_emitting = false;
									break;
								}
							}
							if(m_maxLiveParticles > 0 && m_liveParticleCount >= m_maxLiveParticles){
								break;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Each call lowers the live count by one, so recycling the same particle twice would
	 * undercount the live particles; the particle's visibility is not changed here.
	 */
	public final void p_recycleParticle(c_Particle t_particle){
		m__particlePool.p_Add9(t_particle);
		m_liveParticleCount-=1;
		t_particle.m_emitter = null;
	}
}

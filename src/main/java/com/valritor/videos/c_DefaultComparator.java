/*
 * Orders two objects by their wrapped value: ints and floats numerically, and strings by
 * compareTo. Each case applies only when both sides have that same wrapper type. The result is
 * always -1, 0 or 1.
 */
package com.valritor.videos;

class c_DefaultComparator extends c_IComparator{
	public c_DefaultComparator() {
	}
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_o1,Object t_o2){
		if(bb_std_lang.as(c_IntObject.class,t_o1)!=null && bb_std_lang.as(c_IntObject.class,t_o2)!=null){
			return (bb_std_lang.as(c_IntObject.class,t_o1).m_value<bb_std_lang.as(c_IntObject.class,t_o2).m_value ? -1 : bb_std_lang.as(c_IntObject.class,t_o1).m_value>bb_std_lang.as(c_IntObject.class,t_o2).m_value ? 1 : 0);
		}
		if(bb_std_lang.as(c_FloatObject.class,t_o1)!=null && bb_std_lang.as(c_FloatObject.class,t_o2)!=null){
			return (bb_std_lang.as(c_FloatObject.class,t_o1).m_value<bb_std_lang.as(c_FloatObject.class,t_o2).m_value ? -1 : bb_std_lang.as(c_FloatObject.class,t_o1).m_value>bb_std_lang.as(c_FloatObject.class,t_o2).m_value ? 1 : 0);
		}
		if(bb_std_lang.as(c_StringObject.class,t_o1)!=null && bb_std_lang.as(c_StringObject.class,t_o2)!=null){
			return (bb_std_lang.as(c_StringObject.class,t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t_o2).m_value)<0 ? -1 : bb_std_lang.as(c_StringObject.class,t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t_o2).m_value)>0 ? 1 : 0);
		}
		// Mixed or other types compare equal unless exactly one side is null; null sorts first, so
		// (null, x) gives -1.
		return (t_o1==t_o2 ? 0 : t_o1==null ? -1 : t_o2==null ? 1 : 0);
	}
}

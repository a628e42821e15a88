/*
 * A growable stack of products backed by an array, with a length field tracking the used portion.
 * When the array is full, a push grows it to twice the length plus 10. Shrinking the length
 * overwrites the dropped slots with the NIL value, and ToArray copies only the used part.
 */
package com.valritor.videos;

class c_Stack3{
	static c_Product m_NIL;
	c_Product[] m_data;
	int m_length;
	public c_Stack3(){
		m_data=new c_Product[0];
		m_length=0;
	}
	final public c_Stack3 m_Stack_new(){
		return this;
	}
	final public c_Stack3 m_Stack_new2(c_Product[] t_data){
		m_data=(c_Product[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// Growth example: a full empty array becomes 10 slots, then 30, then 70.
			m_data=(c_Product[])bb_std_lang.resize(m_data,m_length*2+10,c_Product.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push8(c_Product[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push7(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push9(c_Product[] t_values,int t_offset){
		// Pushes every element from offset to the end of the array.
		p_Push8(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final void p_Length(int t_newlength){
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				// Growing the length only enlarges storage to at least the requested size; the
				// slots between the old and new length keep whatever the array held there.
				m_data=(c_Product[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_Product.class);
			}
		}
		m_length=t_newlength;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Product p_Get2(int t_index){
		return m_data[t_index];
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2().m_Enumerator_new(this));
	}
	public final c_Product[] p_ToArray(){
		c_Product[] t_t=new c_Product[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
}

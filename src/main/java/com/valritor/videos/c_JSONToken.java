/*
 * Holds one lexer token as an integer type code plus a boxed value, and renders it as text for
 * diagnostics. The static CreateToken methods do not allocate a token: each one overwrites and
 * returns the single shared m_reusableToken, so a caller must read a token's fields before asking
 * for the next one.
 */
package com.valritor.videos;

//Represents a token
class c_JSONToken {
    int m_tokenType;
    Object m_value;
    public c_JSONToken() {
        m_tokenType = 0;
        m_value = null;
    }
    public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value) {
        this.m_tokenType = t_tokenType;
        this.m_value = t_value;
        return this;
    }

    public final c_JSONToken m_JSONToken_new2() {
        return this;
    }
    /**
     * Shared by all four CreateToken methods, so a token they returned earlier changes whenever
     * one of them is called again.
     */
    static c_JSONToken m_reusableToken;
    public static c_JSONToken m_CreateToken(int t_tokenType,float t_value) {
        m_reusableToken.m_tokenType = t_tokenType;
        m_reusableToken.m_value = (new c_FloatObject().m_FloatObject_new2(t_value));
        return m_reusableToken;
    }
    public static c_JSONToken m_CreateToken2(int t_tokenType,int t_value) {
        m_reusableToken.m_tokenType = t_tokenType;
        m_reusableToken.m_value = (new c_IntObject().m_IntObject_new(t_value));
        return m_reusableToken;
    }
    public static c_JSONToken m_CreateToken3(int t_tokenType,String t_value) {
        m_reusableToken.m_tokenType = t_tokenType;
        m_reusableToken.m_value = (new c_StringObject().m_StringObject_new3(t_value));
        return m_reusableToken;
    }
    public static c_JSONToken m_CreateToken4(int t_tokenType,Object t_value) {
        m_reusableToken.m_tokenType = t_tokenType;
        m_reusableToken.m_value = t_value;
        return m_reusableToken;
    }
    /**
     * Types 11 and 13 hold boxed float and int values, and type 9 is the null literal. Every other
     * type that has a value is read as a string object, including type 12, whose number is kept as
     * raw text.
     */
    public final String p_GetValueString() {
        if(m_tokenType == 11){
            return bb_std_lang.as(c_FloatObject.class,m_value).p_ToString();
        }else if(m_tokenType == 13){
            return bb_std_lang.as(c_IntObject.class,m_value).p_ToString();
        }else if(m_tokenType == 9){
            return "NULL";
        }else if(m_value!=null){
            return bb_std_lang.as(c_StringObject.class,m_value).p_ToString();
        }else{
            return "Null value";
        }
    }
    public final String p_ToString() {
        return "JSONToken - type: " + String.valueOf(m_tokenType) + ", value: " + p_GetValueString();
    }
}

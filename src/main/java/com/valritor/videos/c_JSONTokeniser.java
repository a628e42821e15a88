package com.valritor.videos;

//Splits a JSON string into tokens
class c_JSONTokeniser {
    public c_JSONTokeniser() {
        m_silent = false;
        m_jsonString = "";
        m_stringIndex = 0;
        m_char = 0;
    }
    boolean m_silent;
    String m_jsonString;
    int m_stringIndex;
    int m_char;
    /**
     * Once the end is reached it returns 0 without moving, and every scanning loop uses that as
     * its stop condition.
     */
    public final int p_NextChar() {
        if(m_stringIndex >= m_jsonString.length()){
            m_char = 0;
        }else{
            m_char = (int)m_jsonString.charAt(m_stringIndex);
            m_stringIndex++;
        }
        return m_char;
    }
    public final c_JSONTokeniser m_JSONTokeniser_new(String t_jsonString,boolean t_silent) {
        this.m_silent = t_silent;
        this.m_jsonString = t_jsonString;
        p_NextChar();
        return this;
    }

    public final c_JSONTokeniser m_JSONTokeniser_new2() {
        return this;
    }
    /**
     * Any code up to 32 except 0 counts as whitespace, so tabs and line breaks are skipped too.
     * Returns how many characters were consumed, 0 if none.
     */
    public final int p_SkipWhitespace() {
        int t_index = m_stringIndex;
        do{

            if(!(m_char<=32 && m_char!=0)){
                break;
            }
            p_NextChar();
        }
        while(!(false));
        return m_stringIndex - t_index;
    }
    public final String p_GetCurrentSectionString(int t_backwards,int t_forwards) {
        return "Section: " + bb_std_lang.slice(m_jsonString,bb_math.g_Max(m_stringIndex - t_backwards, 0), bb_math.g_Min(m_stringIndex + t_forwards, m_jsonString.length()));
    }
    /**
     * Only when not silent does it print and jump the index to the end, so the next p_NextChar
     * gives 0 and scanning stops. In silent mode the position is left as it was.
     */
    public final void p_ParseFailure(String t_description) {
        if(m_silent==false){
            bb_std_lang.print("JSON parse error at index: " + String.valueOf(m_stringIndex));
            bb_std_lang.print(t_description);
            bb_std_lang.print(p_GetCurrentSectionString(20, 20));
            m_stringIndex = m_jsonString.length();
        }
    }
    public final int p_SkipComments() {
        int t_index = m_stringIndex;
        if(m_char == 47){
            p_NextChar();
            lab1:
            {
                // A line comment is consumed up to CR, LF or the end, and the p_NextChar after the
                // labelled block then drops that line break.
                if(m_char == 47){
                    do{

                        if(!(m_char!=13 && m_char!=10 && m_char!=0)){
                            break;
                        }
                        p_NextChar();
                    }
                    while(!(false));
                }else if(m_char == 42){
                    // Each pass reads on; a star followed by a slash leaves the labelled block,
                    // and the final p_NextChar steps past that slash.
                    do{

                            p_NextChar();
                            while(m_char==42){
                                p_NextChar();
                                if(m_char==47){
                                    break lab1;
                                }
                            }
                            if(!(m_char!=0)){
                                break;
                            }

                    } while(!(false));
                    p_ParseFailure("Unterminated comment");
                }else{
                    p_ParseFailure("Unrecognised comment opening");
                }
            }
            p_NextChar();
        }
        return m_stringIndex - t_index;
    }
    public final void p_SkipIgnored() {
        do{
            int t_ignoredCount = 0;
            t_ignoredCount += p_SkipWhitespace();
            if(!((t_ignoredCount + p_SkipComments()) != 0)){
                break;
            }
        }
        while(!(false));
    }
    public final boolean p_IsDigit(int t_char) {
        return (t_char >= 48) && (t_char <= 58);
    }
    public final int p_ParseInteger(String t_str) {
        return Integer.parseInt(t_str.trim());
    }
    /**
     * Starts with the minus or digit current, at m_stringIndex - 1, and scans to a space, comma,
     * closing brace or bracket. Reaching the end instead is an error, so a bare top-level number
     * fails. For '[12,3]' the scan starts at index 1, stops on ',' with m_stringIndex 4 and slices
     * (1, 3) = '12'.
     */
    public final c_JSONToken p_ParseNumberToken(int t_firstChar) {
        int t_index = m_stringIndex - 1;
        do{

            if(!(m_char!=32 && m_char!=44 && m_char!=125 && m_char!=93 && m_char!=0)){
                break;
            }
            p_NextChar();
        }
        while(!(false));
        if(m_char == 0){
            p_ParseFailure("Unterminated Number");
            return c_JSONToken.m_CreateToken4(-1,null);
        }
        String t_numberString = bb_std_lang.slice(m_jsonString,t_index, m_stringIndex - 1);
        // Text without '.', 'e' or 'E' goes through Integer.parseInt, which throws
        // NumberFormatException on text it cannot parse, such as an out-of-range value. Anything
        // else stays raw text in a type 12 token.
        if(t_numberString.indexOf(".", 0) == -1 && t_numberString.indexOf("e", 0) == -1 && t_numberString.indexOf("E", 0) == -1){
            int t_value = p_ParseInteger(t_numberString);
            return c_JSONToken.m_CreateToken2(13,t_value);
        }else{
            //Value should be a float
            return c_JSONToken.m_CreateToken3(12,t_numberString);
        }
    }
    public final c_JSONToken p_NextToken() {
        c_JSONToken t_retToken = null;
        p_SkipIgnored();
        if(m_char==123){
            t_retToken = c_JSONToken.m_CreateToken3(1,"{");
        }else if(m_char==125){
            t_retToken = c_JSONToken.m_CreateToken3(2,"}");
        }else if(m_char==91){
            t_retToken = c_JSONToken.m_CreateToken3(3,"[");
        }else if(m_char==93){
            t_retToken = c_JSONToken.m_CreateToken3(4,"]");
        }else if(m_char==44){
            t_retToken = c_JSONToken.m_CreateToken3(0,",");
        }else if(m_char==58){
            t_retToken = c_JSONToken.m_CreateToken3(6,":");
        }else if(m_char==116){
            // m_stringIndex already points past the 't', so only the remaining three letters are
            // compared, and the closing p_NextChar then reads the character after 'true'. A
            // mismatch leaves the token null, which is reported as an unknown token.
            if(bb_std_lang.slice(m_jsonString,m_stringIndex, m_stringIndex + 3).compareTo("rue")==0){
                m_stringIndex += 3;
                t_retToken = c_JSONToken.m_CreateToken3(7,"true");
            }
        }else if(m_char==102){
            if(bb_std_lang.slice(m_jsonString,m_stringIndex, m_stringIndex + 4).compareTo("alse")==0){
                m_stringIndex += 4;
                t_retToken = c_JSONToken.m_CreateToken3(8,"false");
            }
        }else if(m_char==110){
            if(bb_std_lang.slice(m_jsonString,m_stringIndex, m_stringIndex + 3).compareTo("ull")==0){
                m_stringIndex += 3;
                t_retToken = c_JSONToken.m_CreateToken3(9,"null");
            }
        }else if(m_char==34){
            // The value is the raw text between the quotes. Quotes after an odd run of backslashes
            // are escaped and skipped, but escapes are not decoded.
            int t_startIndex = m_stringIndex;
            int t_endIndex = m_jsonString.indexOf("\"", m_stringIndex);
            for(;;){
                int t_slashes = 0;
                // Counts the backslashes right before the found quote. An odd count means the
                // quote is escaped and the search moves to the next quote. An even count means the
                // backslashes escape each other, so the quote closes the string.
                while(t_endIndex>0 && m_jsonString.charAt(t_endIndex-1-t_slashes)=='\\'){ t_slashes++; }
                if(t_endIndex==-1 || t_slashes%2==0){
                    break;
                }
                t_endIndex = m_jsonString.indexOf("\"", t_endIndex+1);
            }
            if(t_endIndex == -1){
                p_ParseFailure("Unterminated string");
                return c_JSONToken.m_CreateToken4(-1,null);
            }
            t_retToken = c_JSONToken.m_CreateToken3(10,bb_std_lang.slice(m_jsonString,t_startIndex, t_endIndex));
            m_stringIndex = t_endIndex + 1;
        }else if(m_char == 45 || p_IsDigit(m_char)){
            // Returns without p_NextChar because the number scan already left its terminator as
            // the current character.
            t_retToken = p_ParseNumberToken(m_char);
            return t_retToken;
        }else if(m_char == 0){
            t_retToken = null;
        }
        if(t_retToken == null){
            p_ParseFailure("Unknown token, char: " + String.valueOf((char)m_char) + " code: " + String.valueOf(m_char));
            t_retToken = c_JSONToken.m_CreateToken4(-1,null);
        }else{
            //We got a token successfully, go fetch the next character for next time
            p_NextChar();
        }
        return t_retToken;
    }
}

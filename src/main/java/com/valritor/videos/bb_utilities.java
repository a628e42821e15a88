/*
 * Static helpers that wrap an int or float back into a range, reduce an angle into 0 to 360, pad a
 * string with one repeated character, round half away from zero, and pass an address to the app
 * layer to open.
 */
package com.valritor.videos;

class bb_utilities
{
	/**
	 * Out-of-range values jump to the opposite end instead of being clamped, e.g. floor 0, ceil 3:
	 * -1 gives 3 and 4 gives 0.
	 */
	public static int g_wrapNumber(int t_number,int t_floor,int t_ceil){
		if(t_number<t_floor){
			t_number=t_ceil;
		}else{
			if(t_number>t_ceil){
				t_number=t_floor;
			}
		}
		return t_number;
	}
	public static float g_wrapNumber2(float t_number,float t_floor,float t_ceil){
		if(t_number<t_floor){
			t_number=t_ceil;
		}else{
			if(t_number>t_ceil){
				t_number=t_floor;
			}
		}
		return t_number;
	}
	public static void g_launchBrowser(String t_address){
		bb_app.g_OpenUrl(t_address);
	}
	/**
	 * For example, 370 becomes 10 and -30 becomes 330.
	 */
	public static float g_normalizeAngle(float t_angle){
		if(bb_math.g_Abs2(t_angle)>=360.0f){
			t_angle=t_angle % 360.0f;
		}
		if(t_angle<0.0f){
			t_angle+=360.0f;
		}
		return t_angle;
	}
	public static String g_padString(String t_str,String t_ch,int t_toLength,boolean t_rightPadding){
		if(t_str.length()<t_toLength){
			int[] t_chars=new int[t_toLength-t_str.length()];
			for(int t_i=0;t_i<bb_std_lang.length(t_chars);t_i=t_i+1){
				// Only the first character of t_ch is used.
				t_chars[t_i]=(int)t_ch.charAt(0);
			}
			if(t_rightPadding){
				return t_str+bb_std_lang.fromChars(t_chars);
			}else{
				return bb_std_lang.fromChars(t_chars)+t_str;
			}
		}
		return t_str;
	}
	/**
	 * The 0.5 shifts away from zero before the cast truncates, so 2.5 gives 3 and -2.5 gives -3.
	 */
	public static int g_round(float t_value){
		if(t_value<0.0f){
			return (int)(t_value-0.5f);
		}
		return (int)(t_value+0.5f);
	}
	public static float g_round2(float t_value,int t_decimalPlaces){
		// With 2 places dec is 100, so 1.234 becomes round(123.4)=123, then 1.23.
		int t_dec=(int)(float)Math.pow(10.0,(float)t_decimalPlaces);
		return (float)g_round(t_value*(float)t_dec)/(float)t_dec;
	}
}

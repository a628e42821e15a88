package com.valritor.videos;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Language runtime helpers with Monkey semantics: slices clamp instead of throwing, and array
 * copies keep their runtime element type.
 */
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];
	/**
	 * Checked down-cast: null when o is null or not an instance of c.
	 */
	public static <T> T as(Class<T> c,Object o){
		return c.isInstance(o) ? c.cast(o) : null;
	}
	public static int length(Object[] a){
		return a.length;
	}
	public static int length(int[] a){
		return a.length;
	}
	/**
	 * A negative index counts from the end; both ends are clamped to [0,len].
	 */
	static int sliceIndex(int i,int len){
		if(i<0){
			i+=len;
		}
		return i<0 ? 0 : i>len ? len : i;
	}
	public static String slice(String s,int from,int to){
		int len=s.length();
		from=sliceIndex(from,len);
		to=sliceIndex(to,len);
		return from<to ? s.substring(from,to) : "";
	}
	public static Object[] sliceArray(Object[] a,int from){
		return sliceArray(a,from,a.length);
	}
	public static Object[] sliceArray(Object[] a,int from,int to){
		from=sliceIndex(from,a.length);
		to=sliceIndex(to,a.length);
		return Arrays.copyOfRange(a,from,Math.max(from,to));
	}
	/**
	 * Literal separator; empty pieces are kept, so split("","\n") gives one empty string.
	 */
	public static String[] split(String s,String sep){
		return s.split(Pattern.quote(sep),-1);
	}
	public static String join(String sep,String[] parts){
		return String.join(sep,parts);
	}
	public static String replace(String s,String find,String with){
		return s.replace(find,with);
	}
	public static String[] stringArray(int n){
		String[] t_a=new String[n];
		Arrays.fill(t_a,"");
		return t_a;
	}
	/**
	 * The copy is an array of elemClass; new slots are null.
	 */
	public static Object[] resize(Object[] arr,int n,Class<?> elemClass){
		Object[] t_a=(Object[])Array.newInstance(elemClass,n);
		System.arraycopy(arr,0,t_a,0,Math.min(n,arr.length));
		return t_a;
	}
	/**
	 * New slots hold "".
	 */
	public static String[] resize(String[] arr,int n){
		String[] t_a=Arrays.copyOf(arr,n);
		if(n>arr.length){
			Arrays.fill(t_a,arr.length,n,"");
		}
		return t_a;
	}
	public static String fromChars(int[] chars){
		char[] t_c=new char[chars.length];
		for(int t_i=0;t_i<chars.length;t_i=t_i+1){
			t_c[t_i]=(char)chars[t_i];
		}
		return new String(t_c);
	}
	public static int[] toChars(String s){
		int[] t_a=new int[s.length()];
		for(int t_i=0;t_i<t_a.length;t_i=t_i+1){
			t_a[t_i]=s.charAt(t_i);
		}
		return t_a;
	}
	public static void print(String s){
		android.util.Log.i("videos",s);
	}
}

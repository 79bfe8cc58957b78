/*
 * Static table of 256 key-down flags. The two-argument isDown stores a flag and returns false.
 */
package pages;

public class Key {

	private static boolean[] keydata = new boolean[256];
	
	public static boolean isDown(int code){
		return keydata[code];
	}
	
	public static boolean isDown(int code,boolean is){
		keydata[code] = is;
		return false;
	}
	
	
}

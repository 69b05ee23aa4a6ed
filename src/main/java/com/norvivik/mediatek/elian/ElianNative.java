/*
 * Loads a native library and declares the native calls that start, stop and report on a smart
 * connection.
 */
package com.norvivik.mediatek.elian;

public class ElianNative 
{
	/**
	 * Prints a warning and returns false instead of throwing when the library can't be linked. The
	 * native methods only work after this returns true.
	 */
	static public boolean LoadLib()
	{
		try {
			System.loadLibrary("ajbelianjni");	
		} catch( UnsatisfiedLinkError e ) {
			System.err.println("WARNING: Could not load elianjni library!");
			return false;
		}	
		return true;
	}
	
	public native int GetProtoVersion(); 
  public native int InitSmartConnection( String ssidString, int timeout, int indexPosition);
	public native int GetLibVersion();
	public native int StartSmartConnection(String flagSsid, String ssidPrefix, String key_str);
	public native int StopSmartConnection();
	
}

package net.youmi.android.b.b.d;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  the store's key for a string.
 */
public class g
{
	// the string is its own key, so distinct strings keep distinct keys
	public static String a(String text)
	{
		return text;
	}
}

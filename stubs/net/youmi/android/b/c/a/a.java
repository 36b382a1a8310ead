package net.youmi.android.b.c.a;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  the stored-text cipher, not written: the text passes unchanged.
 */
public class a
{
	public static String a(String text, String key)
	{
		return text;
	}

	public static String b(String text, String key)
	{
		return text;
	}
}

package net.youmi.android.b.b.b;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  string helpers.
 */
public class e
{
	// trimmed, or null when empty
	public static String c(String text)
	{
		if (text == null)
			return null;
		text = text.trim();
		return text.length() == 0 ? null : text;
	}
}

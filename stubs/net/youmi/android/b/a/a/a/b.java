package net.youmi.android.b.a.a.a;

import org.json.JSONObject;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  reads and writes an app entry's stored text.
 */
class b
{
	static boolean a(a entry, String text)
	{
		JSONObject json = net.youmi.android.b.b.b.b.a(text);
		if (json == null)
			return false;
		entry.a(net.youmi.android.b.b.b.b.a(json, "", 0L));
		return true;
	}

	static String a(a entry)
	{
		try
		{
			return new JSONObject().put("", entry.c()).toString();
		}
		catch (Exception e)
		{
			return null;
		}
	}
}

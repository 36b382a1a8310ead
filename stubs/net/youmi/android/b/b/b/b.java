package net.youmi.android.b.b.b;

import org.json.JSONObject;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  JSON helpers; each read gives the fallback when the key is missing.
 */
public class b
{
	public static JSONObject a(String text)
	{
		try
		{
			return new JSONObject(text);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static String a(JSONObject json, String key, String fallback)
	{
		return json.has(key) ? json.optString(key) : fallback;
	}

	public static boolean a(JSONObject json, String key, boolean fallback)
	{
		return json.optBoolean(key, fallback);
	}

	public static long a(JSONObject json, String key, long fallback)
	{
		return json.optLong(key, fallback);
	}

	public static int a(JSONObject json, String key, int fallback)
	{
		return json.optInt(key, fallback);
	}

	public static JSONObject a(JSONObject json, String key, JSONObject fallback)
	{
		JSONObject value = json.optJSONObject(key);
		return value != null ? value : fallback;
	}
}

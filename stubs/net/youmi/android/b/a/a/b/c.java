package net.youmi.android.b.a.a.b;

import org.json.JSONObject;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  an entry's extra data.
 */
public interface c
{
	JSONObject a();
}

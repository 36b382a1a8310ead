package net.youmi.android.b.a.a.b;

import org.json.JSONObject;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  reads an entry's extra data.
 */
public interface b
{
	c a(JSONObject json, c old);
}

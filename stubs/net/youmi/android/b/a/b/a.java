package net.youmi.android.b.a.b;

import android.content.Context;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  the store's key.
 */
public class a
{
	public static String a(Context context)
	{
		return context.getPackageName();
	}
}

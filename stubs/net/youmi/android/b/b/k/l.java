package net.youmi.android.b.b.k;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  package look-up.
 */
public class l
{
	// the installed package's info, or null
	public static PackageInfo c(Context context, String packageName)
	{
		try
		{
			return context.getPackageManager().getPackageInfo(packageName, 0);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}

package net.youmi.android.spot;

import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen ads (ads are not rebuilt): a request shows nothing.
 */
public class SpotManager
{
	private static SpotManager instance;

	public static synchronized SpotManager getInstance(Context context)
	{
		if (instance == null)
			instance = new SpotManager();
		return instance;
	}

	public void showSpotAds(Context context)
	{
	}
}

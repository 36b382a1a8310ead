package net.youmi.android.banner;

/**
 * Stand-in for the ad SDK (ads are not rebuilt): the banner sizes.
 */
public enum AdSize
{
	FIT_SCREEN
}

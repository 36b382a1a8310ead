package net.youmi.android.b.a.a.a;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  part of an app entry.
 */
public class d
{
}

package net.youmi.android.b.b.c;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  an entry of the SDK's store.
 */
public interface d
{
	// reads the entry back from its stored text
	boolean a(String text);

	// the entry as stored text
	String l();

	// how long the entry stays valid, in milliseconds
	long m();

	// the entry's key in the store
	String n();
}

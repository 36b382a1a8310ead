package net.youmi.android.b.b.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  the entry store, kept in memory.
 */
public class h
{
	private final Map<String, String> entries = new HashMap<String, String>();

	public h(Context context, String name, String key)
	{
	}

	public synchronized boolean a(d entry)
	{
		String text = entry.l();
		if (text == null)
			return false;
		entries.put(entry.n(), text);
		return true;
	}

	public synchronized boolean b(d entry)
	{
		String text = entries.get(entry.n());
		return text != null && entry.a(text);
	}

	public synchronized boolean c(String key)
	{
		return entries.remove(key) != null;
	}
}

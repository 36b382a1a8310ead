package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for Umeng's update service (not served, and there is no update server here): the
 * check finds no update.
 */
public class UmengUpdateAgent
{
	public static void update(Context context)
	{
	}
}

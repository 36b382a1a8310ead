package com.hk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.apache.http.message.BasicNameValuePair;

public class Utils
{
	/**
	 * Every value shares this one preferences file, including keys such as Question_1 and
	 * DbIsLoad.
	 */
	private static final String PREFS = "hk";

	/**
	 * Reads a stored value; null when the key was never written.
	 */
	public static String getValue(Context context, String key)
	{
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void putValue(Context context, String key, String value)
	{
		// commit writes before returning, unlike apply.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/**
	 * Starts the activity, each pair handed on as a String extra.
	 */
	public static void start_Activity(Activity activity, Class<?> cls, BasicNameValuePair... pairs)
	{
		Intent intent = new Intent(activity, cls);
		// With no pairs, the intent carries no extras.
		for (BasicNameValuePair pair : pairs)
			intent.putExtra(pair.getName(), pair.getValue());
		activity.startActivity(intent);
	}
}

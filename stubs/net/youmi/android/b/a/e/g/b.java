package net.youmi.android.b.a.e.g;

import org.json.JSONObject;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  an app's info.
 */
public class b
{
	private String icon, packageName, name, versionName;
	private int versionCode;
	private JSONObject extra;

	public void a(String value)
	{
		icon = value;
	}

	public void b(String value)
	{
		packageName = value;
	}

	public void c(String value)
	{
		name = value;
	}

	public void d(String value)
	{
		versionName = value;
	}

	public void a(int value)
	{
		versionCode = value;
	}

	public void a(JSONObject value)
	{
		extra = value;
	}

	public JSONObject a()
	{
		return extra;
	}

	public String b()
	{
		return icon;
	}

	public String c()
	{
		return packageName;
	}

	public String d()
	{
		return name;
	}

	public String e()
	{
		return versionName;
	}

	public int f()
	{
		return versionCode;
	}

	// holds a package name
	public boolean g()
	{
		return packageName != null && packageName.length() > 0;
	}
}

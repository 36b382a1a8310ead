package net.youmi.android.b.a;

/**
 * Stand-in for an internal part of the ad SDK (ads are not rebuilt):  the SDK's hidden string table, left empty.
 */
public class a_2
{
	public static String b()
	{
		return "";
	}

	public static String aZ()
	{
		return "";
	}

	public static String aA()
	{
		return "";
	}

	public static String bg()
	{
		return "";
	}

	public static String aj()
	{
		return "";
	}

	public static String aQ()
	{
		return "";
	}

	public static String G()
	{
		return "";
	}

	public static String az()
	{
		return "";
	}

	public static String bl()
	{
		return "";
	}

	public static String aI()
	{
		return "";
	}

	public static String bk()
	{
		return "";
	}

	public static String bb()
	{
		return "";
	}

	public static String an()
	{
		return "";
	}

	public static String aL()
	{
		return "";
	}

	public static String aE()
	{
		return "";
	}

	public static String T()
	{
		return "";
	}

	public static String v()
	{
		return "";
	}

	public static String K()
	{
		return "";
	}
}

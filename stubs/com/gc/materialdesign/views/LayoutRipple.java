package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Replacement for the Material Design library's LayoutRipple (not served): a clickable
 * RelativeLayout, without the ripple.
 */
public class LayoutRipple extends RelativeLayout
{
	public LayoutRipple(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setClickable(true);
	}
}

package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Replacement for the Material Design library's ButtonFlat (not served): a plain button showing
 * its android:text.
 */
public class ButtonFlat extends Button
{
	public ButtonFlat(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}

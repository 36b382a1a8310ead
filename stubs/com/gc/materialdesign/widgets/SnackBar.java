package com.gc.materialdesign.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement for the Material Design library's SnackBar (not served): a bar at the bottom of the
 * screen with a text (android.R.id.message) and a button (android.R.id.button1) that runs the
 * listener and closes the bar.
 */
public class SnackBar extends Dialog
{
	public SnackBar(Activity activity, String text, String buttonText, final View.OnClickListener onClick)
	{
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout bar = new LinearLayout(activity);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		TextView message = new TextView(activity);
		message.setId(android.R.id.message);
		message.setText(text);
		bar.addView(message, new LinearLayout.LayoutParams(0, -2, 1));
		Button button = new Button(activity);
		button.setId(android.R.id.button1);
		button.setText(buttonText);
		button.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
				if (onClick != null)
					onClick.onClick(v);
			}
		});
		bar.addView(button);
		setContentView(bar);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(-1, -2);
	}
}

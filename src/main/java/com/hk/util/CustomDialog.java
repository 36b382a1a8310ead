/*
 * Builds a dialog with no platform title from the dialog layout. Builder collects a title, an
 * optional content view, and the text and listener of two buttons. create then inflates the
 * layout, fills it and wires both buttons. A button click does not dismiss the dialog by itself:
 * it only hands the dialog and its DialogInterface button constant to the listener, so closing is
 * left to that listener.
 */
package com.hk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hk.R;

/**
 * Dialog with a title, a content view and two buttons; each button calls its listener with the
 * dialog.
 */
public class CustomDialog extends Dialog
{
	public CustomDialog(Context context)
	{
		super(context);
	}

	public static class Builder
	{
		private Context context;
		private String title;
		private View contentView;
		private String positiveText, negativeText;
		private DialogInterface.OnClickListener positiveListener, negativeListener;

		public Builder(Context context)
		{
			this.context = context;
		}

		public Builder setTitle(String title)
		{
			this.title = title;
			return this;
		}

		public Builder setContentView(View v)
		{
			this.contentView = v;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener)
		{
			positiveText = text;
			positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener)
		{
			negativeText = text;
			negativeListener = listener;
			return this;
		}

		public CustomDialog create()
		{
			final CustomDialog dialog = new CustomDialog(context);
			// A window feature must be requested before setContentView, so this runs before the
			// layout is attached below; Android throws if the order is reversed.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			View layout = LayoutInflater.from(context).inflate(R.layout.dialog, null);
			((TextView)layout.findViewById(R.id.title)).setText(title);
			// Without a content view, the content container keeps only what the layout itself puts
			// in it.
			if (contentView != null)
				((ViewGroup)layout.findViewById(R.id.content)).addView(contentView);
			// Both buttons are wired the same way; they differ only in text, listener and the
			// constant passed as which.
			bind(dialog, (Button)layout.findViewById(R.id.positiveButton), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			bind(dialog, (Button)layout.findViewById(R.id.negativeButton), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			dialog.setContentView(layout);
			return dialog;
		}

		private void bind(final CustomDialog dialog, Button button, String text, final DialogInterface.OnClickListener listener, final int which)
		{
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					listener.onClick(dialog, which);
				}
			});
		}
	}
}

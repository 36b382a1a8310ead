package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's banner (ads are not rebuilt): an empty grey ad slot.
 */
public class AdView extends View
{
	public AdView(Context context, AdSize size)
	{
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setLayoutParams(new ViewGroup.LayoutParams(-1, (int)(50 * context.getResources().getDisplayMetrics().density)));
	}
}

/*
 * Shows a screen whose only jobs are a full-width banner ad and a back button that closes it. The
 * ad is added into the layout's container as soon as the view is inflated.
 */
package com.hk.alrevo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.hk.R;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class BegActivity extends Activity
{
	private Button mbtn_back;
	private RelativeLayout mAdContainer;
	
	/**
	 * The content view must be set before the lookups, because findViewById searches the inflated
	 * layout and showBanner uses the container it finds.
	 */
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_beg);
		mbtn_back = (Button)findViewById(R.id.btn_back);
		mAdContainer = (RelativeLayout)findViewById(R.id.AdContainer);
		
		showBanner();
		
		mbtn_back.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
	}
	
	/**
	 * The banner is created in code and appended to the container, so the layout only has to
	 * supply the empty RelativeLayout.
	 */
	private void showBanner() 
	{
		AdView adView = new AdView(this, AdSize.FIT_SCREEN);
		mAdContainer.addView(adView);
	}
}

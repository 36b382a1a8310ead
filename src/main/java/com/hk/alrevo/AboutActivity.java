/*
 * Puts the app name and the installed version name into tvAbout, and closes the screen when
 * btn_back is tapped.
 */
package com.hk.alrevo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.R;

/**
 * Shows the app's name and version, with a back button.
 */
public class AboutActivity extends Activity
{
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		String version = "";
		try
		{
			// If the package lookup throws, version stays empty and the label shows only the app
			// name and a space.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		}
		catch (Exception e)
		{
		}
		((TextView)findViewById(R.id.tvAbout)).setText(getString(R.string.app_name) + " " + version);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
	}
}

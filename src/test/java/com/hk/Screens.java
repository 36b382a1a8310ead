package com.hk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.hk.alrevo.MainActivity;

import org.robolectric.Robolectric;

/**
 * Starts screens as the app joins them: the home screen, then the activity that a screen fired.
 */
abstract class Screens
{
	static MainActivity home()
	{
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static String text(Activity activity, int id)
	{
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	static <T extends Activity> T next(Activity from, Class<T> cls)
	{
		// Robolectric takes the intent off its queue, so each start can be taken only once; null
		// would throw on the next line.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// The new screen gets the intent that was fired, extras included.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}

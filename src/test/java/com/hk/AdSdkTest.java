/*
 * Checks under Robolectric what the ad SDK classes d and a return. An entry built from " com.hk "
 * is accepted, a("com.hk") gives true once then false, and a blank name throws
 * NullPointerException.
 */
package com.hk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import net.youmi.android.b.a.a.b.a;
import net.youmi.android.b.a.a.b.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest
{
	@Test
	public void storeSavesAndRemovesAppEntries()
	{
		Context context = RuntimeEnvironment.getApplication();
		d store = d.a(context);
		assertTrue(store.a(context, new a(" com.hk ", null)));
		assertTrue(store.a("com.hk"));
		assertFalse(store.a("com.hk"));
		assertThrows(NullPointerException.class, () -> new a(" ", null));
	}
}

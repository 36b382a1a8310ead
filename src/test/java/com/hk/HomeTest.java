/*
 * Drives MainActivity and the screens it opens under Robolectric, using the home, next and text
 * helpers inherited from Screens. The tests cover the part progress labels, the one-time database
 * copy and its retry after failure, the about and support pages, hiding the ad area, and the exit
 * dialog. State is set up or checked directly through Utils preferences and the file at
 * DBHelper.DB_NAME's database path.
 */
package com.hk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.alrevo.AboutActivity;
import com.hk.alrevo.BegActivity;
import com.hk.alrevo.MainActivity;
import com.hk.alrevo.Question1Activity;
import com.hk.db.DBHelper;
import com.hk.util.Utils;

import net.youmi.android.banner.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void freshInstallShowsNoProgress()
	{
		MainActivity main = home();
		// All seven part labels must start with "已做0/"; only the first is checked in full, with
		// its total of 90.
		int[] ids = { R.id.tvPart1, R.id.tvPart2, R.id.tvPart3, R.id.tvPart4, R.id.tvPart5, R.id.tvPart6, R.id.tvPart7 };
		for (int id : ids)
			assertTrue(text(main, id).startsWith("已做0/"));
		assertEquals("已做0/全部90", text(main, R.id.tvPart1));
	}

	@Test
	public void storedIndexShowsOneMore()
	{
		// The stored value is a position index: "4" is expected to show as 5 done, one more than
		// the number stored.
		Utils.putValue(context, "Question_1", "4");
		assertEquals("已做5/全部90", text(home(), R.id.tvPart1));
	}

	@Test
	public void progressShowsOnReturn()
	{
		// Built through a controller rather than home so the same instance can be paused, stopped,
		// restarted and resumed.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		main.get().findViewById(R.id.layPart1).performClick();
		main.pause().stop();
		((ViewPager)next(main.get(), Question1Activity.class).findViewById(R.id.vpQuestion)).setCurrentItem(1);
		// Page index 1 reached on the question screen must read as 2 done once the home screen
		// comes back through restart and resume.
		main.restart().resume();
		assertEquals("已做2/全部90", text(main.get(), R.id.tvPart1));
	}

	@Test
	public void firstStartCopiesTheDatabaseOnce()
	{
		home();
		assertEquals("yes", Utils.getValue(context, "DbIsLoad"));
		File db = context.getDatabasePath(DBHelper.DB_NAME);
		// The first start must leave a non-empty database file and "yes" under DbIsLoad; after the
		// file is deleted, the second start must not recreate it.
		assertTrue(db.length() > 0);
		db.delete();
		home();
		assertFalse(db.exists());
	}

	@Test
	public void failedCopyIsTriedAgain()
	{
		// a folder where the database file belongs makes the copy fail
		File db = context.getDatabasePath(DBHelper.DB_NAME);
		// mkdirs returns true only when it created the directory, so this also asserts that
		// nothing was there before.
		assertTrue(db.mkdirs());
		home();
		// The failed copy must leave the flag unset; once the folder is removed, the next start
		// must copy and set it to "yes".
		assertNull(Utils.getValue(context, "DbIsLoad"));
		db.delete();
		home();
		assertEquals("yes", Utils.getValue(context, "DbIsLoad"));
	}

	@Test
	public void aboutOpensAndGoesBack()
	{
		MainActivity main = home();
		main.findViewById(R.id.btnAbout).performClick();
		AboutActivity about = next(main, AboutActivity.class);
		// Only checks that the label contains "1.0", which AboutActivity takes from the package's
		// versionName.
		assertTrue(text(about, R.id.tvAbout).contains("1.0"));
		about.findViewById(R.id.btn_back).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void supportPageShowsBannerAndGoesBack()
	{
		MainActivity main = home();
		main.findViewById(R.id.btnBeg).performClick();
		BegActivity beg = next(main, BegActivity.class);
		// The support page must carry an AdView as the first child of AdContainer.
		assertTrue(((ViewGroup)beg.findViewById(R.id.AdContainer)).getChildAt(0) instanceof AdView);
		beg.findViewById(R.id.btn_back).performClick();
		assertTrue(beg.isFinishing());
	}

	@Test
	public void closeAdHidesTheAdArea()
	{
		MainActivity main = home();
		main.findViewById(R.id.btnCloseAd).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.showAdContainer).getVisibility());
	}

	@Test
	public void backAsksBeforeExit()
	{
		MainActivity main = home();
		// onKeyDown must report back as handled and open the exit dialog, with an AdView placed as
		// its content view.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("您确定要退出学习吗？", ((TextView)dialog.findViewById(R.id.title)).getText());
		assertTrue(((ViewGroup)dialog.findViewById(R.id.content)).getChildAt(0) instanceof AdView);
		assertEquals("取消", ((TextView)dialog.findViewById(R.id.negativeButton)).getText());
		// Negative closes the dialog and keeps the home screen open; a second back opens a new
		// dialog whose positive button closes it and finishes the activity.
		dialog.findViewById(R.id.negativeButton).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定", ((TextView)dialog.findViewById(R.id.positiveButton)).getText());
		dialog.findViewById(R.id.positiveButton).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}
}

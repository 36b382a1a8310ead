/*
 * Opens each question screen the way a user would: a home-screen part is clicked and the intent it
 * fired is started. The tests then check what the pages show against the bundled database: choice
 * marks, revealed answers, passage lists and their child questions, the theme switch, back
 * handling, and the BLL queries. Positions are checked through the Question_<n> preference written
 * when the pager moves. part and passage chain home, a click and next; mark and background read a
 * button's drawable resource and the page colour's red part, for comparison with R.drawable
 * constants and thresholds.
 */
package com.hk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.alrevo.ListQuestionActivity;
import com.hk.alrevo.MainActivity;
import com.hk.alrevo.Question1Activity;
import com.hk.alrevo.Question2Activity;
import com.hk.alrevo.Question3Activity;
import com.hk.norvevia.BLL;
import com.hk.util.Utils;
import com.hk.welrolor.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends Screens
{
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Each call builds a new home screen, so two calls in one test give separate MainActivity
	 * instances that share stored preferences.
	 */
	private static <T extends Activity> T part(int layPart, Class<T> cls)
	{
		MainActivity main = home();
		main.findViewById(layPart).performClick();
		return next(main, cls);
	}

	// the drawable resource behind the option button tagged "btn_" + letter, on the first page
	private static int mark(Activity activity, String letter)
	{
		View button = activity.findViewById(R.id.vpQuestion).findViewWithTag(letter).findViewWithTag("btn_" + letter);
		// getCreatedFromResId gives the resource id the drawable was loaded from, so results
		// compare directly with R.drawable constants.
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	// red part of the page's background colour, which the theme gives
	private static int background(Activity activity)
	{
		View page = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		// The cast requires a ColorDrawable background; the tests treat red above 200 as the light
		// theme and below 50 as the dark one.
		return Color.red(((ColorDrawable)page.getBackground()).getColor());
	}

	@Test
	public void choicePartMarksAnswersAndSavesPosition()
	{
		// Part 1 holds three questions; the first is about a cup of tea, with option A as its
		// answer.
		Question1Activity q = part(R.id.layPart1, Question1Activity.class);
		assertEquals("交际英语", text(q, R.id.tvhead));
		assertEquals("1", text(q, R.id.tvNowQuestion));
		assertEquals("3", text(q, R.id.tvSumQuestion));
		assertTrue(text(q, R.id.tvTitle).contains("cup of tea"));
		assertEquals("Yes, please.", text(q, R.id.tvChooseA));

		// Picking the wrong B marks B with choose_n, marks the right A with choose_y, and shows
		// the answer panel with "A".
		q.findViewById(R.id.lrB).performClick();
		assertEquals(R.drawable.choose_n, mark(q, "B"));
		assertEquals(R.drawable.choose_y, mark(q, "A"));
		assertEquals(View.VISIBLE, q.findViewById(R.id.rlAnswer).getVisibility());
		assertEquals("A", text(q, R.id.tvAnswer));

		((ViewPager)q.findViewById(R.id.vpQuestion)).setCurrentItem(1);
		// Moving to page index 1 stores "1" under Question_1 and shows question 2; a new screen
		// for the same part reopens at index 1.
		assertEquals("1", Utils.getValue(context, "Question_1"));
		assertEquals("2", text(q, R.id.tvNowQuestion));
		Question1Activity again = part(R.id.layPart1, Question1Activity.class);
		assertEquals(1, ((ViewPager)again.findViewById(R.id.vpQuestion)).getCurrentItem());
		assertEquals("2", text(again, R.id.tvNowQuestion));
	}

	@Test
	public void rightChoiceMarksOnlyIt()
	{
		Question1Activity q = part(R.id.layPart2, Question1Activity.class);
		assertEquals("词汇与结构", text(q, R.id.tvhead));
		q.findViewById(R.id.lrB).performClick();
		assertEquals(R.drawable.choose_y, mark(q, "B"));
		// With the right choice picked, A must carry neither mark, so only the chosen button
		// changes.
		assertFalse(mark(q, "A") == R.drawable.choose_y || mark(q, "A") == R.drawable.choose_n);
	}

	@Test
	public void revealPartTogglesAnswerAndSavesPosition()
	{
		Question2Activity q = part(R.id.layPart5, Question2Activity.class);
		assertEquals("英译汉", text(q, R.id.tvhead));
		assertEquals("Knowledge is power.", text(q, R.id.tvTitle));
		View answer = q.findViewById(R.id.rlAnswer);
		// The reveal button toggles: the first tap shows the answer panel with the translation,
		// the second hides it with GONE.
		q.findViewById(R.id.btnShowAnswer).performClick();
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals("知识就是力量。", text(q, R.id.tvAnswer));
		q.findViewById(R.id.btnShowAnswer).performClick();
		assertEquals(View.GONE, answer.getVisibility());
		((ViewPager)q.findViewById(R.id.vpQuestion)).setCurrentItem(1);
		assertEquals("1", Utils.getValue(context, "Question_5"));
		// Index 1 is the last of part 5's two pages, so the indicator reads "2 / 2".
		assertEquals("2 / 2", text(q, R.id.tvNowQuestion) + " / " + text(q, R.id.tvSumQuestion));
	}

	@Test
	public void passagePartListsPassagesAndOpensTheirQuestions()
	{
		ListQuestionActivity list = part(R.id.layPart7, ListQuestionActivity.class);
		ListView listView = (ListView)list.findViewById(R.id.listQuestion);
		// populateItems makes the shadow list create its rows, so getChildAt returns real item
		// views.
		shadowOf(listView).populateItems();
		assertEquals(2, listView.getAdapter().getCount());
		View first = listView.getChildAt(0);
		assertEquals("1", ((TextView)first.findViewById(R.id.item_btn)).getText());
		String shown = ((TextView)first.findViewById(R.id.item_tv)).getText().toString();
		// 83 characters ending in "..." means the row shows the first 80 characters of the passage
		// followed by the three dots.
		assertEquals(83, shown.length());
		assertTrue(shown.startsWith("The city library") && shown.endsWith("..."));

		first.performClick();
		// Clicking a row stores "0" under Question_7 before the passage screen starts.
		assertEquals("0", Utils.getValue(context, "Question_7"));
		Question3Activity q = next(list, Question3Activity.class);
		assertTrue(text(q, R.id.tvPTitle).startsWith("The city library"));
		assertEquals("2", text(q, R.id.tvSumQuestion));
		assertEquals("When does the library close?", text(q, R.id.tvTitle));
		// The first child question has three options, so row D is hidden with GONE while C stays
		// visible.
		assertEquals(View.GONE, q.findViewById(R.id.lrD).getVisibility());
		assertEquals(View.VISIBLE, q.findViewById(R.id.lrC).getVisibility());
		// Picking the wrong A marks it choose_n, marks the right B choose_y, and fills the
		// analysis text.
		q.findViewById(R.id.lrA).performClick();
		assertEquals(R.drawable.choose_n, mark(q, "A"));
		assertEquals(R.drawable.choose_y, mark(q, "B"));
		assertEquals("closes at eight in the evening.", text(q, R.id.tvAnalysis));
	}

	@Test
	public void typeWithoutRowsShowsEmptyList()
	{
		// home runs first so the database file exists before the list screen queries it.
		home();
		Intent intent = new Intent(context, ListQuestionActivity.class).putExtra("QuestionType", "9");
		ListQuestionActivity list = Robolectric.buildActivity(ListQuestionActivity.class, intent).setup().get();
		// Type "9" has no rows, so the list must get no adapter at all rather than an empty one.
		assertNull(((ListView)list.findViewById(R.id.listQuestion)).getAdapter());
	}

	@Test
	public void themeButtonSwitchesAndKeepsQuestion()
	{
		Question1Activity q = part(R.id.layPart1, Question1Activity.class);
		// Starts light with the night button shown; switching at index 2 must keep index 2 and
		// show 3, and a second tap must return to light.
		assertTrue(background(q) > 200);
		assertEquals(R.drawable.btn_night, shadowOf(q.findViewById(R.id.btnChangeColor).getBackground()).getCreatedFromResId());
		((ViewPager)q.findViewById(R.id.vpQuestion)).setCurrentItem(2);
		q.findViewById(R.id.btnChangeColor).performClick();
		assertTrue(background(q) < 50);
		assertEquals(R.drawable.btn_sun, shadowOf(q.findViewById(R.id.btnChangeColor).getBackground()).getCreatedFromResId());
		assertEquals(2, ((ViewPager)q.findViewById(R.id.vpQuestion)).getCurrentItem());
		assertEquals("3", text(q, R.id.tvNowQuestion));
		q.findViewById(R.id.btnChangeColor).performClick();
		assertTrue(background(q) > 200);
	}

	@Test
	public void passageThemeSwitchKeepsPagerAndIndicatorInStep()
	{
		Question3Activity q = passage();
		((ViewPager)q.findViewById(R.id.vpQuestion)).setCurrentItem(1);
		q.findViewById(R.id.btnChangeColor).performClick();
		assertTrue(background(q) < 50);
		assertEquals(1, ((ViewPager)q.findViewById(R.id.vpQuestion)).getCurrentItem());
		assertEquals("2", text(q, R.id.tvNowQuestion));
	}

	private static Question3Activity passage()
	{
		// Part 3 opens the passage list; clicking its first row starts the Question3Activity for
		// that passage.
		ListQuestionActivity list = part(R.id.layPart3, ListQuestionActivity.class);
		ListView listView = (ListView)list.findViewById(R.id.listQuestion);
		shadowOf(listView).populateItems();
		listView.getChildAt(0).performClick();
		return next(list, Question3Activity.class);
	}

	@Test
	public void backAsksOnChoiceScreensOnly()
	{
		// Choice and passage screens ask before leaving: back keeps the activity running until the
		// bar's button1 is clicked.
		Activity[] asking = { part(R.id.layPart1, Question1Activity.class), passage() };
		for (Activity q : asking)
		{
			q.findViewById(R.id.btn_back).performClick();
			assertFalse(q.isFinishing());
			Dialog bar = ShadowDialog.getLatestDialog();
			assertEquals("确定要退出学习吗？", ((TextView)bar.findViewById(android.R.id.message)).getText());
			bar.findViewById(android.R.id.button1).performClick();
			assertTrue(q.isFinishing());
		}
		// Part 4's reveal screen finishes at once, with no confirmation bar.
		Question2Activity reveal = part(R.id.layPart4, Question2Activity.class);
		reveal.findViewById(R.id.btn_back).performClick();
		assertTrue(reveal.isFinishing());
	}

	@Test
	public void dataCallsReadTheCopiedDatabase()
	{
		home();
		// BLL reads the database that home copied: type "3" gives two passages, and the second
		// passage's ID as parent gives its two child questions in order.
		List<Question> passages = BLL.getQuestionListByType(context, "3");
		assertEquals(2, passages.size());
		for (Question p : passages)
			assertEquals("3", p.QuestionType);
		List<Question> children = BLL.getQuestionListByPid(context, String.valueOf(passages.get(1).ID));
		assertEquals(2, children.size());
		assertEquals("What does Mary like?", children.get(0).Title);
		assertEquals(String.valueOf(passages.get(1).ID), children.get(1).ParentID);
	}
}

/*
 * Shows every question of one type as a swipeable page, with a title and an answer and analysis
 * panel that a button on each page shows or hides. The question type and header text come from the
 * intent extras. The position of the last viewed page is stored per type through Utils and read
 * back on each onCreate, so the pager reopens at that question. The theme button flips a day/night
 * flag and runs onCreate again, which rebuilds the layout, pages and adapter from scratch.
 */
package com.hk.alrevo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFlat;
import com.hk.R;
import com.hk.norvevia.BLL;
import com.hk.welrolor.Question;
import com.hk.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 考证试题
 */
public class Question2Activity extends Activity
{
	/**
	 * Static, so every instance of this activity shares it. It indexes both viewList and
	 * listQuestion, and is set from storage in onCreate and by onPageSelected.
	 */
	private static int pos = 0;
	/**
	 * Static, and overwritten with the list size in onCreate. It bounds the pager through
	 * getCount, so the initial 3 only holds before onCreate runs.
	 */
	private static int all = 3;
	private List<View> viewList;
	private TextView mtvTitle;
	private TextView mtvAnswer;
	private TextView mtvAnalysis;
	private TextView mtvNowQuestion;
	private TextView mtvSumQuestion;
	private TextView mtvhead;
	private Button mbtnChangeColor;
	private Button mbtn_back;
	private ViewPager viewPager;
	private ButtonFlat mbtnShowAnswer;
	private LinearLayout mrlAnswer;
	private List<Question> listQuestion;
	private Bundle savedInstanceState;
	private String mQType;
	private String mHead;
	/**
	 * Read at the top of onCreate so the theme is set before setContentView builds the views;
	 * changeColor flips it.
	 */
	private boolean useTheme = true; // true:白天 false:黑夜
	private String mPageName ="Question2Activity";

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (useTheme)
			setTheme(R.style.ThemeDay);
		else
			setTheme(R.style.ThemeNight);

		setContentView(R.layout.activity_question2);

		this.savedInstanceState = savedInstanceState;

		findByID();

		Bundle bundle = this.getIntent().getExtras();

		mQType = bundle.getString("QuestionType");
		mHead = bundle.getString("Head");

		// Must run after mQType is read, because the storage key is built from the type.
		getNowQuestion();

		listQuestion = BLL.getQuestionListByType(getApplicationContext(), mQType);

		all = listQuestion.size();

		viewList = new ArrayList<View>();// 将要分页显示的View装入数组中
		LayoutInflater mLi = LayoutInflater.from(this);
		// One inflated page per question, so viewList and listQuestion share indexes. The list
		// must be filled before the adapter is set, because getCount reports all.
		for (int i = 0; i < all; i++)
		{
			View v = mLi.inflate(R.layout.viewpage_question2, null);
			viewList.add(v);
		}

		// 设置导航
		setIndicate();

		// 数据适配器
		viewPager.setAdapter(new MyAdapter());

		viewPager.setOnPageChangeListener(new MyPagerChangeListener());
		viewPager.setCurrentItem(pos);

		mbtnChangeColor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				changeColor();
			}
		});
		mbtn_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		mtvhead.setText(mHead);

		setBtnBg();
	}

	public void onResume() {
		super.onResume();
		// 友盟统计
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		// 友盟统计
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}

	@Override
	public void finish()
	{
		super.finish();
	}

	public void setBtnBg()
	{
		// With the day theme the button gets btn_night, otherwise btn_sun. This must run after
		// findByID has assigned mbtnChangeColor.
		if (useTheme)
			mbtnChangeColor.setBackgroundResource(R.drawable.btn_night);
		else
			mbtnChangeColor.setBackgroundResource(R.drawable.btn_sun);
	}

	/**
	 * get control by id
	 */
	protected void findByID()
	{
		viewPager = (ViewPager) findViewById(R.id.vpQuestion);
		mbtnChangeColor = (Button) findViewById(R.id.btnChangeColor);
		mtvNowQuestion = (TextView) findViewById(R.id.tvNowQuestion);
		mtvSumQuestion = (TextView) findViewById(R.id.tvSumQuestion);
		mbtn_back = (Button) findViewById(R.id.btn_back);
		mtvhead = (TextView) findViewById(R.id.tvhead);
	}

	public void changeColor()
	{
		// Running onCreate again reapplies the theme, rebuilds the pages and rereads the stored
		// position, so the same question comes back.
		useTheme = !useTheme;
		onCreate(savedInstanceState);
	}

	public void setIndicate()
	{
		// pos is zero-based, so index 2 with 10 questions shows "3" and "10".
		mtvNowQuestion.setText(String.valueOf(pos + 1));
		mtvSumQuestion.setText(String.valueOf(all));
	}

	public void setNowQuestion()
	{
		// The key is "Question_" plus the type, so each question type keeps its own last page.
		Utils.putValue(getApplicationContext(), "Question_" + mQType, String.valueOf(pos));
	}

	public void getNowQuestion()
	{
		String val = Utils.getValue(getApplicationContext(), "Question_" + mQType);
		// A missing or empty value starts at the first page; a stored "4" opens the fifth.
		if (val != null && !val.equals(""))
			pos = Integer.valueOf(val);
		else
			pos = 0;
	}

	/**
	 * 考试事件监听
	 */
	class ChooseClickedListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Uses the shared pos rather than the clicked view, so it acts on the currently
			// selected page. Each click flips that page's answer panel between gone and visible.
			View view = viewList.get(pos);
			mrlAnswer = (LinearLayout) view.findViewById(R.id.rlAnswer);

			if(mrlAnswer.getVisibility()==View.GONE)
				mrlAnswer.setVisibility(View.VISIBLE);
			else
				mrlAnswer.setVisibility(View.GONE);

		}
	}

	/**
	 * 导航
	 */
	class MyPagerChangeListener implements ViewPager.OnPageChangeListener
	{
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position)
		{
			pos = position;
			setIndicate();
			// Saving on every page change is what lets getNowQuestion reopen the same question
			// next time.
			setNowQuestion();
		}
	}

	/**
	 * 数据适配器
	 */
	public class MyAdapter extends PagerAdapter
	{
		MyAdapter() {}

		@Override
		public int getCount() {
			return all;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself, so an identity check matches page to
			// object.
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)// 初始化视图
		{
			// Page views are reused from viewList. The m-prefixed fields are overwritten on every
			// call, so they only refer to the most recently built page.
			View v = viewList.get(position);
			Question qlst = listQuestion.get(position);

			mtvTitle = (TextView) v.findViewById(R.id.tvTitle);
			mtvAnswer = (TextView) v.findViewById(R.id.tvAnswer);
			mtvAnalysis = (TextView) v.findViewById(R.id.tvAnalysis);
			mbtnShowAnswer = (ButtonFlat) v.findViewById(R.id.btnShowAnswer);

			mtvAnswer.setText(qlst.Answer);
			mtvAnalysis.setText(qlst.Analysis);
			mtvTitle.setText(qlst.Title);

			mbtnShowAnswer.setOnClickListener(new ChooseClickedListener());
			container.addView(v);
			return v;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; it stays in viewList and is added again by instantiateItem
			// when the page returns.
			container.removeView(viewList.get(position));// 删除页卡
		}

	}
}

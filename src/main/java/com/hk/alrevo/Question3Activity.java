/*
 * Shows the multiple-choice questions under one parent id as swipeable pages, with the parent
 * title and header text taken from the intent extras. Each page fills up to four option rows and
 * hides the ones with no text. Tapping a row compares the row's tag with the question's Answer,
 * colours the tapped and correct choices, and reveals the answer and analysis. The theme button
 * flips a day/night flag and reruns onCreate. The back button asks for confirmation through a
 * SnackBar before finishing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.widgets.SnackBar;
import com.hk.R;
import com.hk.norvevia.BLL;
import com.hk.welrolor.Question;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 考证试题
 */
public class Question3Activity extends Activity
{
	/**
	 * Instance field that is never stored, so each launch starts at the first question. The rerun
	 * of onCreate from changeColor keeps it because the object is the same.
	 */
	private int pos = 0;
	/**
	 * Replaced with the list size in onCreate and returned by getCount.
	 */
	private int all = 3;
	private List<View> viewList;
	private TextView mtvTitle;
	private TextView mtvChooseA;
	private TextView mtvChooseB;
	private TextView mtvChooseC;
	private TextView mtvChooseD;
	private TextView mtvNowQuestion;
	private TextView mtvSumQuestion;
	private TextView mtvhead;
	private TextView mtvPTitle;
	private RelativeLayout mlrA;
	private RelativeLayout mlrB;
	private RelativeLayout mlrC;
	private RelativeLayout mlrD;
	private TextView mtvAnswer;
	private TextView mtvAnalysis;
	private LinearLayout mrlAnswer;
	private Button mbtnChangeColor;
	private Button mbtn_back;
	private ViewPager viewPager;
	private List<Question> listQuestion;
	private Bundle savedInstanceState;
	private String pTitle;
	private String mPid;
	private String mQType;
	private String mHead;
	private boolean useTheme = true; // true:白天 false:黑夜
	private String mPageName ="Question3Activity";

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (useTheme)
			setTheme(R.style.ThemeDay);
		else
			setTheme(R.style.ThemeNight);

		setContentView(R.layout.activity_question3);

		this.savedInstanceState = savedInstanceState;

		findByID();

		Bundle bundle = this.getIntent().getExtras();

		// 获取父Id
		mPid = bundle.getString("Pid");
		pTitle = bundle.getString("PTitle");
		mQType = bundle.getString("QuestionType");
		mHead = bundle.getString("Head");

		// Questions are loaded by the parent id from the extras; mQType is read but not used for
		// loading.
		listQuestion = BLL.getQuestionListByPid(getApplicationContext(), mPid);

		all = listQuestion.size();

		viewList = new ArrayList<View>();// 将要分页显示的View装入数组中
		LayoutInflater mLi = LayoutInflater.from(this);
		// Pages and questions share indexes, and this must be complete before the adapter is set.
		for (int i = 0; i < all; i++)
		{
			View v = mLi.inflate(R.layout.viewpage_question, null);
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

				// finish runs only when the SnackBar action is pressed; dismissing it keeps the
				// activity open.
				new SnackBar(Question3Activity.this, "确定要退出学习吗？",
						"是的", new OnClickListener() {

							@Override
							public void onClick(View v) {
								finish();
							}
						}).show();
			}

		});

		setBtnBg();

		mtvPTitle.setText(pTitle);
		mtvhead.setText(mHead);
	}

	@Override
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
		// The day theme gets btn_night, otherwise btn_sun; this needs findByID to have run first.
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
		mtvPTitle = (TextView) findViewById(R.id.tvPTitle);
		mtvhead = (TextView) findViewById(R.id.tvhead);
	}

	public void changeColor()
	{
		useTheme = !useTheme;
		// Re-runs onCreate to apply the toggled theme. pos is an instance field and is not reset,
		// so the pager returns to the same page.
		onCreate(savedInstanceState);
	}

	public void setIndicate()
	{
		// pos is zero-based, so index 0 with 5 questions shows "1" and "5".
		mtvNowQuestion.setText(String.valueOf(pos + 1));
		mtvSumQuestion.setText(String.valueOf(all));
	}

	/**
	 * 考试事件监听
	 */
	class ChooseClickedListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// pos is the selected page, so every lookup below searches only that page's views.
			View view = viewList.get(pos);
			Question question = listQuestion.get(pos);
			String rightchecked = question.Answer;

			// v is the tapped option row. Its tag, as a string, is compared with question.Answer,
			// and its button is found by the tag "btn_" plus the same value.
			RelativeLayout rlChoose = (RelativeLayout) view.findViewById(v.getId());
			String choosed = String.valueOf(rlChoose.getTag());

			String tag = "btn_" + choosed;
			Button btnChoose = (Button) rlChoose.findViewWithTag(tag);
			btnChoose.setText("");

			// For example, tapping the row tagged "B" when Answer is "C" gives btn_B choose_n,
			// then finds the row tagged "C" and gives btn_C choose_y. A right tap marks only the
			// tapped button.
			if (choosed.equals(rightchecked))
				btnChoose.setBackgroundResource(R.drawable.choose_y);
			else
			{
				btnChoose.setBackgroundResource(R.drawable.choose_n);
				// Needs a row on the page whose tag equals Answer and a button tagged "btn_" plus
				// Answer inside it.
				RelativeLayout rlRightChoose = (RelativeLayout) view.findViewWithTag(rightchecked);
				Button btnRightChoose = (Button) rlRightChoose.findViewWithTag("btn_" + rightchecked);
				btnRightChoose.setText("");
				btnRightChoose.setBackgroundResource(R.drawable.choose_y);
			}

			// The panel is filled and shown after every tap, right or wrong. Nothing resets the
			// marks, so later taps only add to them.
			mrlAnswer = (LinearLayout) view.findViewById(R.id.rlAnswer);
			mtvAnswer = (TextView) view.findViewById(R.id.tvAnswer);
			mtvAnalysis = (TextView) view.findViewById(R.id.tvAnalysis);

			mtvAnswer.setText(rightchecked);
			mtvAnalysis.setText(question.Analysis);
			mrlAnswer.setVisibility(View.VISIBLE);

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
			// Only the indicator changes here; the position is not stored anywhere.
			pos = position;
			setIndicate();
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
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)// 初始化视图
		{
			View v = viewList.get(position);
			mtvTitle = (TextView) v.findViewById(R.id.tvTitle);
			mtvChooseA = (TextView) v.findViewById(R.id.tvChooseA);
			mtvChooseB = (TextView) v.findViewById(R.id.tvChooseB);
			mtvChooseC = (TextView) v.findViewById(R.id.tvChooseC);
			mtvChooseD = (TextView) v.findViewById(R.id.tvChooseD);
			mlrA = (RelativeLayout) v.findViewById(R.id.lrA);
			mlrB = (RelativeLayout) v.findViewById(R.id.lrB);
			mlrC = (RelativeLayout) v.findViewById(R.id.lrC);
			mlrD = (RelativeLayout) v.findViewById(R.id.lrD);

			Question qlst = listQuestion.get(position);
			mtvTitle.setText(qlst.Title);
			mtvChooseA.setText(qlst.Answer1);
			mtvChooseB.setText(qlst.Answer2);
			mtvChooseC.setText(qlst.Answer3);
			mtvChooseD.setText(qlst.Answer4);

			// A choice with null or empty text hides its row, so a question with two options shows
			// two rows. Rows are only hidden here and never shown again.
			if (qlst.Answer1 == null || qlst.Answer1.equals(""))
				mlrA.setVisibility(View.GONE);

			if (qlst.Answer2 == null || qlst.Answer2.equals(""))
				mlrB.setVisibility(View.GONE);

			if (qlst.Answer3 == null || qlst.Answer3.equals(""))
				mlrC.setVisibility(View.GONE);

			if (qlst.Answer4 == null || qlst.Answer4.equals(""))
				mlrD.setVisibility(View.GONE);

			// All four rows get a listener, but a row hidden with GONE cannot be tapped.
			mlrA.setOnClickListener(new ChooseClickedListener());
			mlrB.setOnClickListener(new ChooseClickedListener());
			mlrC.setOnClickListener(new ChooseClickedListener());
			mlrD.setOnClickListener(new ChooseClickedListener());

			container.addView(v);
			return v;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Detaches only; the view stays in viewList and is added again when the page returns.
			container.removeView(viewList.get(position));// 删除页卡
		}

	}
}

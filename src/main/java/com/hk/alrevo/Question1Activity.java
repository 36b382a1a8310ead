/*
 * Pages through every question of one type, one multiple-choice question per ViewPager page. The
 * screen reopens at the last viewed index, which is kept in the "Question_<type>" preference. Each
 * page change updates the counter and saves the index back, and MainActivity reads it for its
 * progress labels. Tapping an option marks it right or wrong, marks the right option, and shows
 * the answer with its analysis. The colour button switches between the day and night themes by
 * running onCreate again.
 */
package com.hk.alrevo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.widgets.SnackBar;
import com.hk.R;
import com.hk.norvevia.BLL;
import com.hk.welrolor.Question;
import com.hk.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Question1Activity extends Activity
{
	/**
	 * These are static, so they outlive any one instance. The saved preference overwrites pos on
	 * each onCreate, and all is replaced by the list size.
	 */
	private static int pos = 0;
	private static int all = 3;
	private List<Question> listQuestion;
	private RelativeLayout mlrA, mlrB, mlrC, mlrD;
	private TextView mtvChooseA, mtvChooseB, mtvChooseC, mtvChooseD, mtvTitle, mtvAnalysis,mtvAnswer, mtvNowQuestion, mtvSumQuestion, mtvhead;
	private Button mbtnChangeColor, mbtn_back;
	private LinearLayout mrlAnswer;
	/**
	 * True selects ThemeDay and false selects ThemeNight. changeColor flips it.
	 */
	private boolean useTheme = true;
	/**
	 * The bundle is kept so that changeColor can pass it to onCreate again.
	 */
	private Bundle savedInstanceState;
	private String mQType, mHead;
	
	private String mPageName = "Question1Activity";
	private ViewPager viewPager;
	private List<View> viewList;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setTheme runs before setContentView because a theme only affects views inflated after it
		// is set.
		if (useTheme)
		{
			setTheme(R.style.ThemeDay);
		}
		else
		{
			setTheme(R.style.ThemeNight);
		}
		setContentView(R.layout.activity_question);
		this.savedInstanceState = savedInstanceState;
		findByID();
		Bundle bundle = getIntent().getExtras();
		mQType = bundle.getString("QuestionType");
		mHead = bundle.getString("Head");
		// This runs after mQType is read, since the preference key is built from it. It runs
		// before setCurrentItem, which jumps to the restored page.
		getNowQuestion();
		listQuestion = BLL.getQuestionListByType(getApplicationContext(), mQType);
		all = listQuestion.size();
		
		
		viewList = new ArrayList<View>();// 将要分页显示的View装入数组中
		LayoutInflater mLi = LayoutInflater.from(this);
		View v;
		// One page view is inflated for each question in advance. The adapter then only fills and
		// attaches these views, and never creates them.
		for (int i = 0; i < all; i++)
		{
			v = mLi.inflate(R.layout.viewpage_question, null);
			viewList.add(v);
		}
		
		setIndicate();
		
		viewPager.setAdapter(new MyAdapter());// 设置填充ViewPager页面的适配器
		// 监听器,也就是左右滑动时换页
		viewPager.setOnPageChangeListener(new MyPagerChangeListener());
		viewPager.setCurrentItem(pos);
		
		mbtnChangeColor.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				changeColor();
			}
		});
		
		mbtn_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finishActivity();
			}
		});
		
		mtvhead.setText(mHead);
		setBtnBg();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
		
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void finish()
	{
		super.finish();
	}
	
	/**
	 * Leaving needs a second tap on the snackbar's action.
	 */
	public void finishActivity()
	{
		SnackBar snackbar = new SnackBar(this,
                "确定要退出学习吗？", "是的",
                new View.OnClickListener()
                {
            public void onClick(View v)
            {
            	finish();
            }
                });
		snackbar.show();
	}

	protected void findByID()
	{
		viewPager = (ViewPager) findViewById(R.id.vpQuestion);
		mbtnChangeColor = (Button)findViewById(R.id.btnChangeColor);
		
		
		mtvNowQuestion = (TextView)findViewById(R.id.tvNowQuestion);
		mtvSumQuestion = (TextView)findViewById(R.id.tvSumQuestion);
		mbtn_back = (Button)findViewById(R.id.btn_back);
		mtvhead = (TextView)findViewById(R.id.tvhead);
	}
    
	/**
	 * Running onCreate again inflates the layout again under the toggled theme, binds the views
	 * again, and restores pos from preferences.
	 */
	public void changeColor()
	{
		useTheme = !useTheme;
		onCreate(savedInstanceState);
	}
	
	public void setIndicate()
	{
		mtvNowQuestion.setText(String.valueOf(pos + 1));
		mtvSumQuestion.setText(String.valueOf(all));
	}
	
	/**
	 * The zero-based index is stored as text. For example, page 5 is saved as "4".
	 */
	public void setNowQuestion()
	{
		Utils.putValue(getApplicationContext(), "Question_" + mQType, String.valueOf(pos));
	}
	
	public void getNowQuestion()
	{
		String nowQuestion = Utils.getValue(getApplicationContext(), "Question_" + mQType);
		if (nowQuestion == null || nowQuestion.equals(""))
			pos = 0;
		else
			pos = Integer.valueOf(nowQuestion);
	}
	
	public class MyAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			return all;
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			// instantiateItem returns the page view itself, so comparing identity is enough to
			// match a page with its key object.
			return arg0 == arg1;
		}
		
		/**
		 * The shared option fields are pointed at this page's views and filled from the question
		 * at the same position.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position)
		{
			View v = viewList.get(position);
			mtvTitle = (TextView)v.findViewById(R.id.tvTitle);
			mtvChooseA = (TextView)v.findViewById(R.id.tvChooseA);
			mtvChooseB = (TextView)v.findViewById(R.id.tvChooseB);
			mtvChooseC = (TextView)v.findViewById(R.id.tvChooseC);
			mtvChooseD = (TextView)v.findViewById(R.id.tvChooseD);
			
			mlrA = (RelativeLayout)v.findViewById(R.id.lrA);
			mlrB = (RelativeLayout)v.findViewById(R.id.lrB);
			mlrC = (RelativeLayout)v.findViewById(R.id.lrC);
			mlrD = (RelativeLayout)v.findViewById(R.id.lrD);
			
			Question q = listQuestion.get(position);
			mtvTitle.setText(q.Title);
			mtvChooseA.setText(q.Answer1);
			mtvChooseB.setText(q.Answer2);
			mtvChooseC.setText(q.Answer3);
			mtvChooseD.setText(q.Answer4);
			
			mlrA.setOnClickListener(new ChooseClickedListener());
			mlrB.setOnClickListener(new ChooseClickedListener());
			mlrC.setOnClickListener(new ChooseClickedListener());
			mlrD.setOnClickListener(new ChooseClickedListener());

			container.addView(v);
			return v;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// The view stays in viewList and is only detached, so it can be attached again later.
			container.removeView(viewList.get(position));
		}
	}
	
	class MyPagerChangeListener implements ViewPager.OnPageChangeListener
	{
		@Override
		public void onPageScrollStateChanged(int arg0)
		{
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2)
		{
		}
		
		@Override
		public void onPageSelected(int position)
		{
			// Saving on every selection keeps the stored resume point and the home-screen progress
			// current.
			pos = position;
			setIndicate();
			setNowQuestion();
		}
	}
	
	class ChooseClickedListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			// The page is found through pos, the currently selected index, rather than from the
			// tapped view.
			View view = viewList.get(pos);
			Question question = listQuestion.get(pos);
			String rightchecked = question.Answer;
			RelativeLayout rlChoose = (RelativeLayout)view.findViewById(v.getId());
			
			// Each option layout's tag is compared with question.Answer. The button inside is
			// tagged "btn_" plus that tag. For example, tag "X" maps to the button tagged "btn_X".
			String choosed = String.valueOf(rlChoose.getTag());
			String tag = "btn_" + choosed;
			Button btnChoose = (Button) rlChoose.findViewWithTag(tag);
			
			btnChoose.setText("");
			if (choosed.equals(rightchecked))
			{
				btnChoose.setBackgroundResource(R.drawable.choose_y);
			}
			else
			{
				btnChoose.setBackgroundResource(R.drawable.choose_n);
				// On a wrong choice, the layout whose tag equals the correct answer is looked up,
				// and its button is marked right too.
				RelativeLayout rlRightChoose = (RelativeLayout)view.findViewWithTag(rightchecked);
				Button btnRightChoose = (Button) rlRightChoose.findViewWithTag("btn_" + rightchecked);
				btnRightChoose.setText("");
				btnRightChoose.setBackgroundResource(R.drawable.choose_y);
			}
			
			mrlAnswer = (LinearLayout)view.findViewById(R.id.rlAnswer);
			mtvAnswer = (TextView)view.findViewById(R.id.tvAnswer);
			mtvAnalysis = (TextView)view.findViewById(R.id.tvAnalysis);
			
			mtvAnswer.setText(rightchecked);
			mtvAnalysis.setText(question.Analysis);
			
			// The answer panel appears only after an option has been tapped.
			mrlAnswer.setVisibility(android.view.View.VISIBLE);
			
		}

	}
	/**
	 * The button shows the other theme's icon: btn_night while the day theme is on, and btn_sun
	 * otherwise.
	 */
	public void setBtnBg()
	{
		if (useTheme)
			mbtnChangeColor.setBackgroundResource(R.drawable.btn_night);
		else
			mbtnChangeColor.setBackgroundResource(R.drawable.btn_sun);
	}
}

/*
 * Runs the home screen: seven question-part tiles, About and Beg buttons, a closable ad area and a
 * banner. Each tile opens a question screen with a type code from "1" to "7". On start it updates
 * the analytics and update agents, copies the bundled database once, and shows progress per part.
 * That progress is read from the "Question_<type>" preference that Question1Activity writes. Back
 * opens a confirm dialog instead of leaving at once.
 */
package com.hk.alrevo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.LayoutRipple;
import com.hk.R;
import com.hk.db.DBHelper;
import com.hk.util.CustomDialog;
import com.hk.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.spot.SpotManager;

import org.apache.http.message.BasicNameValuePair;

public class MainActivity extends Activity
{


	/**
	 * These are the seven part tiles, numbered to match the question type codes "1" to "7" that
	 * the click listener sends.
	 */
	private LayoutRipple mlayPart1,
	mlayPart2,
	mlayPart3,
	mlayPart4,
	mlayPart5,
	mlayPart6,
	mlayPart7;
	
	private Button mbtnCloseAd,
	mbtnAbout,
	mbtnBeg;
	
	private RelativeLayout mAdContainer, showAdContainer;
	
	/**
	 * These labels show progress for each part and are filled by setQuestionYet.
	 */
	private TextView mtvPart1,
	mtvPart2,
	mtvPart3,
	mtvPart4,
	mtvPart5,
	mtvPart6,
	mtvPart7;
	
	
	/**
	 * This is the page name reported to the analytics agent in onResume and onPause, so both calls
	 * must use the same string.
	 */
	private String mPageName = "MainActivity";
	Context context;
	/**
	 * The dialog builder lives from each Back press until the activity is destroyed.
	 */
	CustomDialog.Builder builder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		UmengUpdateAgent.update(this);//自动检查更新
		context = this;
		// Views must be bound before setQuestionYet and initAD, because both write into the fields
		// that are filled here.
		findViewByID();
		initDB();
		setQuestionYet();
		initAD();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
		// progress made in a part shows when the user comes back here
		setQuestionYet();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}
	
	@Override
    protected void onDestroy()
    {
		super.onDestroy();
		builder = null;
    }
	
	/**
	 * This binds every view and attaches the single shared listener, which tells the views apart
	 * by ID.
	 */
	protected void findViewByID()
	{
		mlayPart1 = (LayoutRipple)findViewById(R.id.layPart1);
		mlayPart2 = (LayoutRipple)findViewById(R.id.layPart2);
		mlayPart3 = (LayoutRipple)findViewById(R.id.layPart3);
		mlayPart4 = (LayoutRipple)findViewById(R.id.layPart4);
		mlayPart5 = (LayoutRipple)findViewById(R.id.layPart5);
		mlayPart6 = (LayoutRipple)findViewById(R.id.layPart6);
		mlayPart7 = (LayoutRipple)findViewById(R.id.layPart7);
		mAdContainer = (RelativeLayout) findViewById(R.id.AdContainer);
		showAdContainer = (RelativeLayout) findViewById(R.id.showAdContainer);
		mbtnCloseAd = (Button)findViewById(R.id.btnCloseAd);
		mbtnAbout = (Button)findViewById(R.id.btnAbout);
		mbtnBeg = (Button) findViewById(R.id.btnBeg);
		mtvPart1 = (TextView)findViewById(R.id.tvPart1);
		mtvPart2 = (TextView)findViewById(R.id.tvPart2);
		mtvPart3 = (TextView)findViewById(R.id.tvPart3);
		mtvPart4 = (TextView)findViewById(R.id.tvPart4);
		mtvPart5 = (TextView)findViewById(R.id.tvPart5);
		mtvPart6 = (TextView)findViewById(R.id.tvPart6);
		mtvPart7 = (TextView)findViewById(R.id.tvPart7);
		
		
		mlayPart1.setOnClickListener(listener);
		mlayPart2.setOnClickListener(listener);
		mlayPart3.setOnClickListener(listener);
		mlayPart4.setOnClickListener(listener);
		mlayPart5.setOnClickListener(listener);
		mlayPart6.setOnClickListener(listener);
		mlayPart7.setOnClickListener(listener);
		mbtnCloseAd.setOnClickListener(listener);
		mbtnAbout.setOnClickListener(listener);
		mbtnBeg.setOnClickListener(listener);
	}
	
	/**
	 * This rebuilds all seven labels from preferences. For example, a stored "4" means index 4 was
	 * viewed last, so the label reads "已做5/全部90" for part 1. A missing value shows 0.
	 */
	public void setQuestionYet()
	{
		for (int i = 1; i <= 7; i++)
		{
			String lastNum = Utils.getValue(getApplicationContext(), "Question_" + i);
			
			// the stored value is the zero-based index of the last viewed question
			if (lastNum != null && !lastNum.equals(""))
				lastNum = String.valueOf(Integer.valueOf(lastNum) + 1);
			else
				lastNum = "0";
			
			// The total in each label is a fixed number written here, not a count from the
			// database.
			switch (i)
			{
				case 1:
					mtvPart1.setText("已做" + lastNum + "/全部90");
					break;
				case 2:
					mtvPart2.setText("已做" + lastNum + "/全部96");
					break;
				case 3:
					mtvPart3.setText("已做" + lastNum + "/全部14");
					break;
				case 4:
					mtvPart4.setText("已做" + lastNum + "/全16");
					break;
				case 5:
					mtvPart5.setText("已做" + lastNum + "/全部2");
					break;
				case 6:
					mtvPart6.setText("已做" + lastNum + "/全部13");
					break;
				case 7:
					mtvPart7.setText("已做" + lastNum + "/全部16");
					break;
			}
		}
	}
	
	/**
	 * Parts 1 and 2 open Question1Activity with a title. Parts 3 and 7 open ListQuestionActivity.
	 * Parts 4 to 6 open Question2Activity. Every question screen receives its part number as
	 * "QuestionType".
	 */
	View.OnClickListener listener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			String questionType;
			switch (v.getId())
			{
				case R.id.layPart1:
					questionType = "1";
					Utils.start_Activity(MainActivity.this, Question1Activity.class, new BasicNameValuePair("QuestionType",questionType), new BasicNameValuePair("Head", "交际英语"));
					break;
				case R.id.layPart2:
					questionType = "2";
					Utils.start_Activity(MainActivity.this, Question1Activity.class, new BasicNameValuePair("QuestionType",questionType), new BasicNameValuePair("Head", "词汇与结构"));
					break;
				case R.id.layPart3:
					questionType ="3";
					Utils.start_Activity(MainActivity.this, ListQuestionActivity.class, new BasicNameValuePair("QuestionType",questionType));
					break;
				case R.id.layPart4:
					questionType = "4";
					Utils.start_Activity(MainActivity.this, Question2Activity.class, new BasicNameValuePair("QuestionType",questionType), new BasicNameValuePair("Head", "完形填空"));
					break;
				case R.id.layPart5:
					questionType ="5";
					Utils.start_Activity(MainActivity.this, Question2Activity.class, new BasicNameValuePair("QuestionType",questionType), new BasicNameValuePair("Head", "英译汉"));
					break;
				case R.id.layPart6:
					questionType = "6";
					Utils.start_Activity(MainActivity.this, Question2Activity.class, new BasicNameValuePair("QuestionType",questionType), new BasicNameValuePair("Head", "作文"));
					break;
				case R.id.layPart7:
					questionType ="7";
					Utils.start_Activity(MainActivity.this, ListQuestionActivity.class, new BasicNameValuePair("QuestionType",questionType));
					break;
				case R.id.btnAbout:
					// Here a pair with an empty name and value is passed to the start helper.
					Utils.start_Activity(MainActivity.this, AboutActivity.class, new BasicNameValuePair("",""));
					break;
				case R.id.btnCloseAd:
					// GONE removes the ad area from the layout, so the space it used is freed.
					showAdContainer.setVisibility(android.view.View.GONE);
					break;
				case R.id.btnBeg:
					Utils.start_Activity(MainActivity.this, BegActivity.class, new BasicNameValuePair("",""));
					break;
			}
		}
	};
	
	/**
	 * The "yes" flag is written only when copyDB reports success, so a failed copy is tried again
	 * on the next launch.
	 */
	public void initDB()
	{
		String haveLoad = Utils.getValue(getApplicationContext(), "DbIsLoad");
		if (haveLoad == null || !haveLoad.equals("yes"))
		{
			boolean isReady = DBHelper.copyDB(getApplicationContext());
			if (isReady)
				Utils.putValue(getApplicationContext(), "DbIsLoad", "yes");
		}
	}
	
	public void initAD()
	{
		showBanner();
	}
	
	private void showBanner() 
	{
		AdView adView = new AdView(context, AdSize.FIT_SCREEN);
		mAdContainer.addView(adView);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is handled here: a full-screen spot ad is shown along with a dialog that holds a
		// banner. Only the positive button finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			builder = new CustomDialog.Builder(this);
			SpotManager.getInstance(this).showSpotAds(this);
			AdView adView = new AdView(context, AdSize.FIT_SCREEN);
			builder.setContentView(adView);
			builder.setTitle("您确定要退出学习吗？");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
					finish();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});
			builder.create().show();
			
			// Returning true uses up the key, so the default Back action, which would finish the
			// activity, does not run.
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}
}

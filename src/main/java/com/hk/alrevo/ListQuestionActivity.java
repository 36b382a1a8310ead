/*
 * Lists every question of one type in a ListView, using the type passed by the caller in the
 * "QuestionType" extra. The questions come from BLL and are shown through QAdapter. A back button
 * closes the screen.
 */
package com.hk.alrevo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.hk.R;
import com.hk.rallazo.QAdapter;
import com.hk.norvevia.BLL;
import com.hk.welrolor.Question;

import java.util.List;

public class ListQuestionActivity extends Activity
{
	private QAdapter questionAdapter;
	private Button mbtn_back;
	private ListView mlistQuestion;
	private String mQType;
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		
		mlistQuestion = (ListView)findViewById(R.id.listQuestion);
		mbtn_back = (Button)findViewById(R.id.btn_back);
		
		// This requires the starting intent to carry extras. MainActivity's parts 3 and 7 pass "3"
		// or "7" here.
		mQType = getIntent().getExtras().getString("QuestionType");
		
		List<Question> listQuestion = BLL.getQuestionListByType(getApplicationContext(), mQType);
		
		// On a null or empty result no adapter is set, so the list stays blank but the back button
		// still works.
		if (listQuestion != null && listQuestion.size() > 0)
		{
			questionAdapter = new QAdapter(this, listQuestion);
			mlistQuestion.setAdapter(questionAdapter);
		}
		
		mbtn_back.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
	}
}

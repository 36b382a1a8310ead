/*
 * Feeds a list of Question rows into a list view, one row per question showing its 1-based number
 * and a shortened title. Tapping a row saves that row's position for its question type through
 * Utils and then opens Question3Activity with the question's ID, title and type in the extras.
 */
package com.hk.rallazo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hk.R;
import com.hk.alrevo.Question3Activity;
import com.hk.welrolor.Question;
import com.hk.util.Utils;

import java.util.List;

public class QAdapter extends BaseAdapter {
	private Context mContext;
	private List<Question> mLists;
	private LayoutInflater mLayoutInflater;

	public QAdapter(Context pContext, List<Question> pLists) {
		mContext = pContext;
		mLists = pLists;
		this.mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is not asked for any position.
		return mLists != null ? mLists.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Holder _Holder;
		// Rows are recycled: a new view and Holder are built only when no convertView is passed,
		// otherwise the Holder kept in the view's tag is reused.
		if (convertView == null) {
			_Holder = new Holder();
			convertView = mLayoutInflater.inflate(R.layout.item_question, null);
			_Holder.item_title = (TextView) convertView.findViewById(R.id.item_tv);
			_Holder.item_btn = (Button) convertView.findViewById(R.id.item_btn);
			convertView.setTag(_Holder);
		} else {
			_Holder = (Holder) convertView.getTag();
		}
		// The listener is replaced on every bind because a recycled view may last have shown
		// another position.
		convertView.setOnClickListener(new ViewListener(mLists.get(position).ID,mLists.get(position).QuestionType,mLists.get(position).Title,position));
		_Holder.item_btn.setText(String.valueOf(position+1));
		// Keeps at most 80 characters and always appends "...", so a 100-character title shows
		// characters 0 to 79 plus the dots, while a 10-character title shows all 10 plus the dots.
		_Holder.item_title.setText(mLists.get(position).Title.substring(0, Math.min(80, mLists.get(position).Title.length()))+"...");
		return convertView;
	}

	class ViewListener implements View.OnClickListener {
		int id;
		String type;
		String title;
		int pos;
		ViewListener(int _id,String _type,String _title,int _pos) {
			id = _id;
			type = _type;
			title = _title;
			pos = _pos;
		}
		@Override
		public void onClick(View v) {
			// Saved before the activity starts, keyed as "Question_" plus the type, so position 4
			// of type A stores "4" under Question_A.
			setNowQuestion(type,String.valueOf(pos));
			Intent intent = new Intent();
			intent.setClass(mContext, Question3Activity.class);
			Bundle bundle = new Bundle();
			bundle.putString("Pid",String.valueOf(id));
			bundle.putString("PTitle",title);
			bundle.putString("QuestionType", type);
			bundle.putString("Head","");
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}

	private class Holder {
		Button item_btn;
		TextView item_title;
	}

	public void setNowQuestion(String mQType, String pos) {
		Utils.putValue(mContext, "Question_"+mQType, pos);// 记录当前答到的题的位置
	}
}

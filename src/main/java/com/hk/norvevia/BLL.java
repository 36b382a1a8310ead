/*
 * Runs ORMLite queries against the Question table through the DBHelper obtained from the given
 * context, each method filtering on one column; on SQLException the stack trace is printed and
 * null is returned instead of a list.
 */
package com.hk.norvevia;

import android.content.Context;

import com.hk.db.DBHelper;
import com.hk.welrolor.Question;

import java.sql.SQLException;
import java.util.List;

public class BLL {

    public static List<Question> getQuestionListByType(Context context, String QuestionType) {
        DBHelper dbHelper = DBHelper.getHelper(context);
        // Stays null if the query throws, so callers must handle a null result as well as an empty
        // list.
        List<Question> list = null;
        try {
            list = dbHelper.getQuestionDao().queryBuilder().where().eq("QuestionType", QuestionType).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<Question> getQuestionListByPid(Context context, String pid) {
        DBHelper dbHelper = DBHelper.getHelper(context);
        List<Question> list = null;
        try {
            list = dbHelper.getQuestionDao().queryBuilder().where().eq("ParentID",pid).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}

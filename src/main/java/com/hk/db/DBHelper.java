package com.hk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hk.welrolor.Question;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Opens the question database that copyDB copies from the assets on the first start.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper
{
	public static final String DB_NAME = "question.db";
	// equal to the bundled file's user_version, so opening the copy creates nothing
	private static final int DB_VERSION = 1;
	private static DBHelper helper;
	private Context context;
	private Dao<Question, Integer> questionDao;

	private DBHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	public static synchronized DBHelper getHelper(Context context)
	{
		// one helper for the application
		context = context.getApplicationContext();
		// A helper built on another application context is replaced, so callers never read through
		// a helper from an earlier context.
		if (helper == null || helper.context != context)
			helper = new DBHelper(context);
		return helper;
	}

	public Dao<Question, Integer> getQuestionDao() throws SQLException
	{
		// Created on first use and kept, so later calls return the same DAO.
		if (questionDao == null)
			questionDao = getDao(Question.class);
		return questionDao;
	}

	/**
	 * Left empty because the tables arrive with the copied file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion)
	{
	}

	/**
	 * Copies the bundled database from the assets to the app's database path.
	 */
	public static boolean copyDB(Context context)
	{
		// Overwrites whatever file is at the path. Any failure, such as a folder standing where
		// the file belongs, gives false so the caller can try again on a later start.
		File file = context.getDatabasePath(DB_NAME);
		// The databases folder may not exist before any database has been opened.
		file.getParentFile().mkdirs();
		try
		{
			InputStream in = context.getAssets().open(DB_NAME);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
			out.close();
			in.close();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
}

/*
 * Maps one row of the ORMLite Question table; BLL filters it by the QuestionType and ParentID
 * columns.
 */
package com.hk.welrolor;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Question")
public class Question {

    /**
     * Primary key assigned by the database on insert; QAdapter passes it as the Pid string when
     * opening a question, and BLL can match that string against ParentID.
     */
    @DatabaseField(generatedId = true)
    public Integer ID;

    @DatabaseField(columnName = "ParentID")
    public String ParentID;

    @DatabaseField(columnName = "ExamType")
    public String ExamType;

    @DatabaseField(columnName = "QuestionType")
    public String QuestionType;

    @DatabaseField(columnName = "Title")
    public String Title;

    @DatabaseField(columnName = "Answer1")
    public String Answer1;

    @DatabaseField(columnName = "Answer2")
    public String Answer2;

    @DatabaseField(columnName = "Answer3")
    public String Answer3;

    @DatabaseField(columnName = "Answer4")
    public String Answer4;

    @DatabaseField(columnName = "Answer")
    public String Answer;

    @DatabaseField(columnName = "Analysis")
    public String Analysis;

    @DatabaseField(columnName = "Description")
    public String Description;

    /**
     * Counts are held as strings like every other column here, so callers must parse them before
     * doing arithmetic.
     */
    @DatabaseField(columnName = "ErrorTimes")
    public String ErrorTimes;

    @DatabaseField(columnName = "CollectTimes")
    public String CollectTimes;
}

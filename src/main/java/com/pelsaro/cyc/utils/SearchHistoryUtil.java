/*
 * Opens the database through an SQLiteOpenHelper built on the application context, which creates
 * the table of id and name on first use. Each keyword is stored at most once, because insertData
 * deletes earlier rows with the same name before adding the new one. As a result, the
 * autoincrement id orders rows by their last search.
 */
package com.pelsaro.cyc.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelsaro.cyc.view.find.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The keywords the user searched for, kept in a small SQLite table, newest first.
 */
public class SearchHistoryUtil {
    private static final String DB_NAME = "search_history.db";
    private static final String TABLE = "records";
    private final SQLiteOpenHelper helper;

    public SearchHistoryUtil(Context context) {
        // Version 1 with an empty onUpgrade, so the table is only ever created by onCreate.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The stored keywords containing the text ("" gives all of them), newest first.
     */
    public List<SearchHistoryBean> queryData(String tempName) {
        List<SearchHistoryBean> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id", "name"},
                "name LIKE ?", new String[]{"%" + tempName + "%"}, null, null, "id DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(new SearchHistoryBean(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Stores the keyword as the newest one; an earlier search for the same keyword is dropped.
     */
    public void insertData(String name) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Because the old row is deleted first, the re-inserted keyword gets a new, higher id and
        // moves to the top.
        db.delete(TABLE, "name = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert(TABLE, null, values);
    }

    public void deleteData() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    public void deleteOneData(int id) {
        // The id is the one queryData put into each SearchHistoryBean.
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}

/*
 * Every method opens the database through one SQLiteOpenHelper and filters rows by the user name
 * given at construction. Adding and clearing records change the table and then fire the callback,
 * while reading does not fire it. The methods are synchronized, so calls on one instance run one
 * at a time, and separate instances do not lock each other.
 */
package com.fenmevik.modulesearch.mvp.search.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of one user name, kept in a local SQLite table, newest first and without
 * repeats. Every change fires the callback set through setNotifyDataChanged.
 */
public class RecordsDao {

    /**
     * All user names share this file and table, and they are kept apart by the username column.
     */
    private static final String DB_NAME = "search_records.db";
    private static final String TABLE = "records";

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private final SQLiteOpenHelper mHelper;
    private final String mUsername;
    private NotifyDataChanged mNotifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.mUsername = username;
        // Uses the application context, so the helper does not hold on to an activity. The
        // database is at version 1 and the table is created on first open.
        this.mHelper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " username TEXT, keyword TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.mNotifyDataChanged = notifyDataChanged;
    }

    private void notifyDataChanged() {
        if (mNotifyDataChanged != null) {
            mNotifyDataChanged.notifyDataChanged();
        }
    }

    /**
     * Adds the keyword as the newest record; an equal older record is dropped first.
     */
    public synchronized void addRecords(String keyword) {
        // A null keyword is ignored, and the callback does not fire.
        if (keyword == null) {
            return;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Delete then insert gives a repeated keyword a new and higher _id. For example, adding a,
        // b and then a again leaves b as id 2 and a as id 3, and the list reads a, b.
        db.delete(TABLE, "username = ? AND keyword = ?", new String[]{mUsername, keyword});
        ContentValues values = new ContentValues();
        values.put("username", mUsername);
        values.put("keyword", keyword);
        // The time is stored but is not used for ordering, which relies on _id.
        values.put("time", System.currentTimeMillis());
        db.insert(TABLE, null, values);
        notifyDataChanged();
    }

    /**
     * The newest records of this user, at most number of them.
     */
    public synchronized List<String> getRecordsByNumber(int number) {
        List<String> records = new ArrayList<>();
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // Newest first by _id, and number is sent as the row LIMIT, so a value of 0 returns an
        // empty list.
        Cursor cursor = db.query(TABLE, new String[]{"keyword"}, "username = ?", new String[]{mUsername},
                null, null, "_id DESC", String.valueOf(number));
        // The cursor is closed even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    public synchronized void deleteUsernameAllRecords() {
        // Removes only this user's rows, and the callback fires even when nothing was deleted.
        mHelper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{mUsername});
        notifyDataChanged();
    }
}

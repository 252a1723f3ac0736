/*
 * Room database holding the History table, kept in a static field that is built lazily. init is
 * called from the application's onCreate hook, and getHistoryDao refuses to run before that has
 * happened.
 */
package com.fenmevik.component.commonsdk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.database.dao.HistoryDao;

@Database(
        entities = {History.class},
        version = 1,
        exportSchema = false
)
public abstract class AppDataBase extends RoomDatabase {
    public static AppDataBase appDataBase;

    synchronized public static void init(Context context) {
        if (appDataBase == null) {
            try {
                // Uses the application context so the static instance keeps no short-lived
                // context. allowMainThreadQueries lets DAO calls run on the UI thread.
                appDataBase = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "cztvdatabase")
                        .allowMainThreadQueries()   //允许主线程查询
                        .build();
            } catch (Exception e) {
                // A failed build is only printed. The field stays null, so getInstance returns
                // null and getHistoryDao throws.
                e.printStackTrace();
            }
        }

    }

    synchronized public static AppDataBase getInstance() {
        return appDataBase;
    }

    abstract public HistoryDao historyDao();

    public static HistoryDao getHistoryDao(){
        if(appDataBase==null)
            throw new IllegalStateException("init first");
        return appDataBase.historyDao();
    }


}

/*
 * Room DAO for play history; Room generates the bodies of the abstract methods. updateHistory is
 * the write path: it derives the key and time fields, then inserts with REPLACE. As a result, the
 * same item played again on the same day overwrites its row, while a play on another day adds a
 * new row.
 */
package com.fenmevik.component.commonsdk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenmevik.component.commonsdk.database.bean.History;

import java.util.List;

@Dao
public abstract class HistoryDao {

    /**
     * REPLACE overwrites an existing row with the same (date, idPlusUrl) primary key instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(History...h);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int update(History... h);

    @Query("SELECT * FROM History order by date desc,time desc")
    public abstract List<History> queryAll();

    @Query("SELECT COUNT(*) FROM History")
    abstract public int queryTotalCount();

    /**
     * date here is the day number computed in updateHistory, not a millisecond timestamp.
     */
    @Query("SELECT COUNT(*) FROM History WHERE date == :date")
    abstract public int queryCountByDate(long date);

    @Query("SELECT * FROM History WHERE date == :date")
    abstract public List<History> queryHietoryByDate(long date);

    @Query("SELECT * FROM History WHERE idPlusUrl == :idPlusUrl order by time desc LIMIT 1")
    abstract public History queryByItemId(String idPlusUrl);

    /**
     * BETWEEN is inclusive at both ends, so rows on dateFrom and dataTo are both removed.
     */
    @Query("DELETE FROM History WHERE date BETWEEN :dateFrom AND :dataTo")
    abstract public void deleteDateFromTo(long dateFrom,long dataTo);

    @Query("DELETE FROM History WHERE date >=:dateFrom")
    abstract public void deleteDateFromBegin(long dateFrom);

    @Query("DELETE FROM History WHERE date <:dateFrom")
    abstract public void deleteDateToBegin(long dateFrom);

    /**
     * SQLite reads LIMIT a,b as offset a and count b, so end is a row count. For example, start=20
     * and end=10 returns the 21st to 30th newest rows.
     */
    @Query("SELECT * FROM History order by time desc LIMIT :start,:end")
    abstract public List<History> queryPage(int start,int end);

    @Delete
    abstract public void delete(History... h);

    @Query("DELETE FROM History")
    public abstract void deleteAll();

    @Query("DELETE FROM History WHERE idPlusUrl == :idPlusUrl")
    abstract public void deleteHietoryByIdPlusUrl(String idPlusUrl);

    /***根据生成的主键去插入，覆盖策略 第一次插入没问题，重复插入1替换 但是日期不同，时间不同会产生多条***/
    public void updateHistory(History h) {
        if (h == null) return;
        long currentTimeMillis = System.currentTimeMillis();
        // Java string concatenation turns a null part into the text "null"; id "12" with url null
        // gives "12null".
        h.idPlusUrl = h.id + h.url;
        h.time = currentTimeMillis;
        // Shifts the time by 8 hours and then divides by the milliseconds in a day, so days roll
        // over at UTC+8 midnight. For example, 57,600,000 ms (16:00 UTC on day 0) plus 28,800,000
        // gives 86,400,000, which is day 1.
        h.date = (currentTimeMillis +  (1000L * 60L * 60L * 8)) / (24L * 60L * 60L * 1000L);
        insert(h);
    }
}

/*
 * Loads browsing history records from the app database, groups them by date into HistoryDataWrab
 * wrappers and writes the result into lists owned by LocalHistoryRecordActivity. It then drives
 * that activity's adapter, status view and edit bar directly. The constructor receives the same
 * list instances the adapter and the calendar dialog read, so changes appear there after
 * notifyDataSetChanged. The two delete methods change only the database; the caller reloads
 * afterwards.
 */
package com.fenmevik.component.mine.mvp.history3;

import android.view.View;

import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalHistoryPresenter {
    private List<HistoryDataWrab> list;
    /**
     * Groups from the last full load, kept while a single day is shown so the calendar dialog
     * still sees every date.
     */
    private List<HistoryDataWrab> allList;
    public boolean isShowCheck=false;
    public LocalHistoryRecordActivity localHistoryRecordActivity;

    public LocalHistoryPresenter(LocalHistoryRecordActivity localHistoryRecordActivity, List<HistoryDataWrab> list, List<HistoryDataWrab> allList) {
        this.localHistoryRecordActivity=localHistoryRecordActivity;
        this.list=list;
        this.allList=allList;
    }
    /**
     * A date of 0 loads every record, any other value loads only that date; type 1 clears the
     * shown list first, other values append to it. On any exception the error view is shown and
     * the lists may be left partly filled.
     */
    public void getData(long date,int type){
        try {
        List<History> historyList;
        if(date==0){
            historyList=AppDataBase.getInstance().historyDao().queryAll();//查询所有
        }else {
            historyList=AppDataBase.getInstance().historyDao().queryHietoryByDate(date);//查询当前时间
        }
        // An empty result clears the same lists a normal load would replace, then shows the empty
        // view.
        if(historyList==null||historyList.size()==0){
            if(type==1){
                list.clear();
            }
            if(date==0){
                allList.clear();
            }
            localHistoryRecordActivity.adapter.notifyDataSetChanged();
            localHistoryRecordActivity.multipleStatusView.showEmpty();
            return;
        }
        if(type==1){
          list.clear();
        }

        // 按日期分组，保持查询顺序
        Map<Long,List<History>> map=new LinkedHashMap<>();
        List<History> dateGroup= new ArrayList<>();
        long currentData=0;
        // Splits the rows into runs of equal date, e.g. dates 5,5,3 give {5:[a,b],3:[c]}. Equal
        // dates must arrive next to each other: a later run of a date already seen replaces the
        // earlier run while keeping its first position. Rows dated 0 never form a group, because 0
        // also marks the state before the first group.
        for(History data:historyList) {
            if(currentData!=data.date){
                if(currentData!=0&&dateGroup.size()>0) map.put(currentData,dateGroup);
                dateGroup= new ArrayList<>();
                currentData=data.date;
            }
            dateGroup.add(data);
        }
        // The loop leaves the last run open, so it is stored here.
        if(currentData!=0&&dateGroup.size()>0) map.put(currentData,dateGroup);

        // Keys come out in insertion order, so the wrappers keep the query order and only the
        // first gets isFirst.
        Iterator iter = map.keySet().iterator();
        boolean isFirst=true;
        while (iter.hasNext()) {
            Long groupDate = (Long) iter.next();
            List<History> item = map.get(groupDate);
            HistoryDataWrab wrab=new HistoryDataWrab();
            wrab.list=item;
            wrab.date=Long.valueOf(groupDate);
            list.add(wrab);
            if (isFirst) {
                wrab.isFirst=true;
                isFirst=false;
            } else {
                wrab.isFirst=false;
            }
        }
        // Only a full load refills allList, which feeds the calendar dialog.
        if(date==0){
            allList.clear();
            allList.addAll(list);
        }

        localHistoryRecordActivity.adapter.notifyDataSetChanged();
        localHistoryRecordActivity.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                localHistoryRecordActivity.recyclerView.scrollToPosition(0);
            }
        },500);
        localHistoryRecordActivity.multipleStatusView.showContent();

        } catch (Exception e) {
            localHistoryRecordActivity.multipleStatusView.showError();
        }
    }
    /**
     * Enters or leaves check mode by flagging every shown group, switching the edit label and
     * bottom bar, and resetting the delete label's count to 0. The check flags on individual
     * records are left unchanged.
     */
    public void toggle(boolean visable){
        isShowCheck=visable;
        for(int i=0;i<list.size();i++){
            list.get(i).showCheck=visable;
        }
        localHistoryRecordActivity.adapter.notifyDataSetChanged();
        if(visable){
            localHistoryRecordActivity.ll_bottom.setVisibility(View.VISIBLE);
            localHistoryRecordActivity.tv_edit.setText("取消");

        }else {
            localHistoryRecordActivity.tv_edit.setText("编辑");
            localHistoryRecordActivity.ll_bottom.setVisibility(View.GONE);
        }
        localHistoryRecordActivity.tv_delete.setText("删除"+"(0)");
    }
    public void deleteAll() {
        try {
            AppDataBase.getInstance().historyDao().deleteAll();
            ToastUtils.showShort("删除成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Deletes each checked record of every shown group by its idPlusUrl, with one database call
     * and one toast per record. The first exception stops the loop, so any later records remain.
     */
    public void deleteByIdPlusUrlOnSelect(){
        try {
        for(int i=0;i<list.size();i++){
            for(int j=0;j<list.get(i).list.size();j++){
                if(list.get(i).list.get(j).check){
                    AppDataBase.getInstance().historyDao().deleteHietoryByIdPlusUrl(list.get(i).list.get(j).idPlusUrl);
                    ToastUtils.showShort("删除成功");
                }
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

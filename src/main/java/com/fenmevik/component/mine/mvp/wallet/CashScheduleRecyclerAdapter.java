/*
 * Shows a list of wallet cash entries, one row per item, with a title, a shortened creation time
 * and a signed, colored amount. Callers push pages of items through setListDTOList, which appends
 * them and refreshes the whole list. onBindViewHolder reads each item by position, and
 * getItemCount reports zero until the first non-null list arrives.
 */
package com.fenmevik.component.mine.mvp.wallet;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.fenmevik.component.mine.mvp.wallet.holder.CashScheduleHolderItem;

import java.text.SimpleDateFormat;
import java.util.List;

public class CashScheduleRecyclerAdapter extends RecyclerView.Adapter<CashScheduleHolderItem> {
    /**
     * Null until the first non-null call to setListDTOList. The first list passed in is kept as
     * is, and later pages are added to that same list.
     */
    private List<WalletCashScheduleBean.ListDTO> listDTOList;

    /**
     * Output format used by formartTime; YYYY_MM_DD_HH_MM_SS is the input format it expects.
     */
    private static SimpleDateFormat YYYY_MM_DD_HH_MM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat YYYY_MM_DD_HH_MM_SS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public void setListDTOList(List<WalletCashScheduleBean.ListDTO> dtos) {
        if (dtos == null) {
            return;
        }
        if (listDTOList == null) {
            listDTOList = dtos;
        } else {
            listDTOList.addAll(dtos);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CashScheduleHolderItem onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item_wallet_cash_schedule, viewGroup, false);
        return new CashScheduleHolderItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CashScheduleHolderItem holder, int position) {
        holder.title.setText(listDTOList.get(position).title);
        holder.creat_time.setText(formartTime(listDTOList.get(position).createdTime));
        // incomeType 1 gets a "+" prefix and #D56735 text, and 0 gets "-" and #4A4A4A. Any other
        // value leaves the amount view untouched.
        if (listDTOList.get(position).incomeType.intValue() == 1) {
            holder.amount_size.setText("+" + listDTOList.get(position).amount);
            holder.amount_size.setTextColor(Color.parseColor("#D56735"));
        } else if (listDTOList.get(position).incomeType.intValue() == 0) {
            holder.amount_size.setText("-" + listDTOList.get(position).amount);
            holder.amount_size.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }

    @Override
    public int getItemCount() {
        return listDTOList != null ? listDTOList.size() : 0;
    }

    /**
     * 格式化时间
     */
    private static String formartTime(String creatTime) {
        try {
            // Parses a full timestamp and prints it again without seconds, so a time part of
            // 14:05:33 comes out as 14:05. Any parse failure returns the input unchanged.
            return YYYY_MM_DD_HH_MM.format(YYYY_MM_DD_HH_MM_SS.parse(creatTime));
        } catch (Exception e) {
            return creatTime;
        }
    }
}

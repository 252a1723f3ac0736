/*
 * Binds one day group: a date header that is shown only for the group marked isFirst, and a nested
 * vertical list of that day's History rows. Before building the inner adapter, it copies showCheck
 * into each record's open flag and clears checks when the group leaves check mode. Tapping a row
 * opens the record through the dispatch service. Tapping a row's check area flips its check flag,
 * rebinds that row and notifies onCheckClikListener. The header reads 今天, 昨天 or yyyy-MM-dd,
 * derived from the group's day number.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.OnLongClickListener;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class LocalHistoryRecordListHolder extends BaseViewHolder<HistoryDataWrab> {
  @BindView(R2.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R2.id.tv_time)
  public TextView tv_time;
  @BindView(R2.id.rl_time)
  public RelativeLayout rl_time;
  // 跳转工具类
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;
  private OnLongClickListener onLongClickListener;
  private OnCheckClikListener onCheckClikListener;

  public LocalHistoryRecordListHolder(View itemView) {
    super(itemView);

  }

  @Override
  public void setData(HistoryDataWrab data, int position) {
    // A new layout manager and adapter are made on every bind, so the inner list carries nothing
    // over from the group last shown in this holder.
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // Copies showCheck into each record's open flag. Leaving check mode also clears every check,
    // so no hidden row stays selected.
    for (int i = 0; i < data.list.size(); i++) {
      if (data.showCheck) {
        data.list.get(i).open = true;
      } else {
        data.list.get(i).open = false;
        data.list.get(i).check = false;
      }
    }
    BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(data.list, R.layout.item_history_record_item) {
      @Override
      public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
        return new LocalHistoryRecordItemHolder(v);
      }


      @Override
      public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

      }
    };
    recyclerView.setAdapter(adapter);

    if (data.isFirst) {
      rl_time.setVisibility(View.VISIBLE);
    } else {
      rl_time.setVisibility(View.GONE);
    }
    // Read at bind time, so setOnLongClickListener must be called before setData for the rows to
    // get it.
    if (onLongClickListener != null) {
      adapter.setOnLongClickListener(onLongClickListener);
    }
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int p) {
        try {
          // p indexes this group's records. A non-numeric id makes parseInt throw, and the catch
          // turns that into no navigation.
          History history = data.list.get(p);
          dispatchNewsDetailService.startNewsDetailActivity(history.type, history.linkType,
            new DispatchBean()
              .setID(Integer.parseInt(history.id))
              .setTitle(history.title)
              .setPic(history.pic)
              .setURL(history.url)
              .setShareURL(history.shareUrl)
              .setSkipCurrentReport(true)
          );
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

    });
    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<History, LocalHistoryRecordItemHolder>() {
      @Override
      public void onBind(int position, History history, LocalHistoryRecordItemHolder holder) {
        holder.ll_check.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The new flag is the opposite of what the box shows. notifyItemChanged rebinds the
            // row so it redraws from the flag, without a change animation, since those were turned
            // off above.
            data.list.get(position).check = !holder.checkbox.isChecked();
            adapter.notifyItemChanged(position);
            // Read at click time, so this listener can be set at any point before a tap.
            if (onCheckClikListener != null) {
              onCheckClikListener.onClick();
            }
          }
        });
      }

    });
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Date dateTime = null;
    try {
      // data.date counts days since the epoch, so multiplying by a day's milliseconds gives that
      // day's UTC midnight; for example, 2 gives 172800000 ms.
      dateTime = new Date(data.date * 1000 * 60 * 60 * 24);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Any other day shows as yyyy-MM-dd in the device time zone.
    if (DateFormatUtils.isToday(dateTime)) {
      tv_time.setText("今天");
    } else if (DateFormatUtils.IsYesterday(dateTime)) {
      tv_time.setText("昨天");
    } else {
      tv_time.setText(sdf.format(dateTime));
    }
  }

  public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
    this.onLongClickListener = onLongClickListener;
  }

  /**
   * Called with no arguments after each toggle, so the listener must read the check flags itself.
   */
  public interface OnCheckClikListener {
    void onClick();
  }

  public void setOnCheckClikListener(OnCheckClikListener onCheckClikListener) {
    this.onCheckClikListener = onCheckClikListener;
  }
}

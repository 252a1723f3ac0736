/*
 * Turns one TvProgram row into three text views. setData formats the start time, picks a status
 * label from the programme status and the replay flag, and colours all three views by the row's
 * select flag. ProgramHolder_ViewBinding fills the three fields from the @BindView ids.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One programme of a day's guide: start time, title and its state (回看 replay, 直播中 live,
 * 未开始 not started or no replay); the programme that plays is highlighted.
 */
public class ProgramHolder extends BaseViewHolder<TvProgram.ProgramBean.ListBean> {

    @BindView(R2.id.program_time)
    TextView time;
    @BindView(R2.id.program_title)
    TextView title;
    @BindView(R2.id.program_status)
    TextView status;

    public ProgramHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TvProgram.ProgramBean.ListBean data, int position) {
        // Creates a new SimpleDateFormat on every bind and formats in the device's time zone;
        // play_time is read as epoch milliseconds, so a programme starting at five past eight in
        // the evening local time shows 20:05.
        time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(data.getPlay_time())));
        title.setText(data.getProgram_title());
        // Status 2 is checked first. Status 1 counts as replay only when program_replay is not 2.
        // Everything else, including status 1 with program_replay 2 and any other status such as
        // 3, shows the not-started label.
        if (data.getProgram_status() == 2) {
            status.setText("直播中");
        } else if (data.getProgram_status() == 1 && data.getProgram_replay() != 2) {
            status.setText("回看");
        } else {
            status.setText("未开始");
        }
        // The colour is set on every bind, not only for selected rows, because a recycled holder
        // would otherwise keep the highlight of the row it showed before.
        int color = mContext.getResources().getColor(data.isSelect() ? R.color.public_tv_txt_select_color : R.color.public_txt_black);
        time.setTextColor(color);
        title.setTextColor(color);
        status.setTextColor(color);
    }
}

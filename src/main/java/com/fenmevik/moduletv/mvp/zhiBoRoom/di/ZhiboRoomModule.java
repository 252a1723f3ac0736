/*
 * Supplies the live-room dependencies: a week of date strings, a programme list, a recycler
 * adapter built on that list, and the binding of ZhiBoRoomModel to the model contract. The adapter
 * provider takes the list as its parameter, so within one component the adapter and the fragments
 * work on a single list object.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.holder.ProgramHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@dagger.Module
public abstract class ZhiboRoomModule {

    /**
     * The seven days a room's arrows step through, as yyyy-MM-dd: today first (where the room
     * starts, its back arrow greyed), then each day after it.
     */
    @Provides
    static List<String> provideDateList() {
        List<String> dates = new ArrayList<>();
        // The format and the Calendar use the device's default locale and time zone, so the first
        // entry is today's local date. Adding DAY_OF_MONTH carries over month and year ends, so
        // the last day of a month is followed by the first day of the next.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * One programme list per fragment; the adapter below is built on this same instance.
     */
    @FragmentScope
    @Provides
    static List<TvProgram.ProgramBean.ListBean> provideProgramList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideProgramAdapter(List<TvProgram.ProgramBean.ListBean> list) {
        // R.layout.tv_holder_program is the row layout whose program_time, program_title and
        // program_status views ProgramHolder binds, and each row's ListBean is handed to a new
        // ProgramHolder.
        return new BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean>(list, R.layout.tv_holder_program) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new ProgramHolder(view);
            }
        };
    }

    /**
     * Lets the presenter ask for the contract type while receiving the ZhiBoRoomModel that the
     * component builds.
     */
    @Binds
    abstract ZhiBoRoomContract.Model bindZhiBoRoomModel(ZhiBoRoomModel model);
}

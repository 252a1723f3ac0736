/*
 * Shows a live room's introduction and its optional start time in a scrollable fragment opened by
 * route. ARouter fills the Autowired fields only when lazyLoadData runs, and that method then sets
 * the text views. The scroll view is returned to HeaderScrollHelper so a surrounding header pager
 * can follow its scrolling.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {
    /**
     * These fields stay null until ARouter injects them in lazyLoadData. They are read from the
     * fragment's arguments under the given keys.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "StartTime")
    String startTime;
    @Autowired(name = "author")
    String author;
    @Autowired(name = "intro")
    String intro;
    @Autowired(name = "id")
    String ID;

    @BindView(R2.id.start_time_tv)
    AppCompatTextView startTimeTv;
    @BindView(R2.id.author_tv)
    AppCompatTextView authorTv;
    @BindView(R2.id.title_tv)
    AppCompatTextView titleTv;
    @BindView(R2.id.intro_tv)
    AppCompatTextView introTv;
    @BindView(R2.id.scroll_view)
    ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_live_room_intro;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void lazyLoadData() {
        // Must run before the setText calls, otherwise the views receive null strings.
        ARouter.getInstance().inject(this);
        titleTv.setText(title);
        // The title is set but then hidden, and the author is hidden without being set. Of these
        // four views, only start time and intro can show.
        titleTv.setVisibility(View.GONE);
        // A null or empty start time hides its view instead of leaving a blank line.
        if (!TextUtils.isEmpty(startTime)) {
            startTimeTv.setText(startTime);
        } else {
            startTimeTv.setVisibility(View.GONE);
        }
        authorTv.setVisibility(View.GONE);
        introTv.setText(intro);
    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }
}

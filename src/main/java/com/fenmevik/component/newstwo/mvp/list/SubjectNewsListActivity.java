/*
 * Shows a carousel of news blocks fetched for the routed id, with a list fragment below it for the
 * selected block. initData injects the route extras, sets the title and starts the request. A
 * successful response goes to setData, which shows the first block, installs the adapter and adds
 * a listener that swaps the fragment through showNewsListFragment when the position changes.
 * CURRENT_POSITION carries the last position between listener calls.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/news/subject_news_list_activity")
public class SubjectNewsListActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.carousel_view)
    DiscreteScrollView carouselView;
    @BindView(R2.id.view_diver)
    View diver;
    private NewsListService service;
    /**
     * Marked required, but a missing extra simply leaves the field at its default 0.
     */
    @Autowired(name = "id",required = true)
    int id;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "type")
    String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_subject_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before title and id are read below and in getData.
        ARouter.getInstance().inject(this);
        // Concatenating with an empty string shows the text "null" rather than throwing when no
        // title extra was sent.
        publicToolbarTitle.setText(title + "");
        getData();
    }

    /**
     * Position last seen by the carousel listener. Starting at 0 matches the block setData has
     * already shown, so a first report of position 0 does not replace the fragment again.
     */
    private int CURRENT_POSITION;

    private void getData() {
        service.getLeaderData(1036, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        // Failed responses and errors never reach setData, so the screen stays
                        // empty.
                        if (entity.isSuccess()) {
                            LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                            setData(block);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    private void setData(LinkedList<NewsListEntity.BlockBean> list) {
        // A null or empty block list leaves both the carousel and the fragment area empty.
        if (list == null || list.size() == 0) {
            return;
        }
        showNewsListFragment(list.get(0));
        SubjectNewsAdapter adapter = new SubjectNewsAdapter(list);
        carouselView.setAdapter(adapter);
        carouselView.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            if (CURRENT_POSITION != adapterPosition) {
                showNewsListFragment(list.get(adapterPosition));
            }
            CURRENT_POSITION = adapterPosition;
        });
    }

    private void showNewsListFragment(NewsListEntity.BlockBean bean) {
        FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
        // The fragment receives the block's id as an int; Integer.parseInt throws
        // NumberFormatException if getId is not a decimal integer.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_list_fragment")
                .withInt("id", Integer.parseInt(bean.getId()))
                .navigation();
        beginTransaction.replace(R.id.fragment_lay, fragment);
        // commitAllowingStateLoss lets the swap happen even after the activity state was saved, at
        // the cost of that change being lost on restore.
        beginTransaction.commitAllowingStateLoss();
        fragment.setUserVisibleHint(true);
    }
}

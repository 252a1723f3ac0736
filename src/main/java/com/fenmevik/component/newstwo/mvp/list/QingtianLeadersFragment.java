/*
 * Shows two leader cards built from a column's news list and swaps a news list fragment into
 * R.id.fragment_lay. setupFragmentComponent creates the NewsListService, ARouter injection fills
 * title, id_2 and type from the arguments, and lazyLoadData starts getData, which fetches page 1
 * of column id_2. On success, setData copies the first block's subblocks, fills the cards from the
 * first two, wires their clicks and at once shows the first leader's list. Each card click
 * replaces that list with the chosen leader's.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 首页-领导页 Fragment
 */

@Route(path = "/news_two/qingtian_leaders_fragment_two")
public class QingtianLeadersFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.view_diver)
    View diver;
    @BindView(R2.id.leader1Logo)
    ImageView leader1Logo;
    @BindView(R2.id.leader2Logo)
    ImageView leader2Logo;
    @BindView(R2.id.leader1Name)
    TextView leader1Name;
    @BindView(R2.id.leader2Name)
    TextView leader2Name;
    @BindView(R2.id.leader1Intro)
    TextView leader1Intro;
    @BindView(R2.id.leader2Intro)
    TextView leader2Intro;
    @BindView(R2.id.leader1)
    RelativeLayout leader1;
    @BindView(R2.id.leader2)
    RelativeLayout leader2;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id_2;
    @Autowired(name = "type")
    String type;
    private NewsListService service;
    private int CURRENT_POSITION;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_qingtian_leaders;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // getData dereferences service, so this must run before lazyLoadData. It also needs the
        // fragment attached, since it uses getActivity().
        service = ArmsUtils.obtainAppComponentFromContext(getActivity().getBaseContext()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injecting again here gives title its argument value before it is shown, whichever of
        // this and onViewCreated runs first.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title + "");
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    private void getData() {
        // Retrofit leaves out a null query value, so id_2 "12" requests columns_new/12?page=1 with
        // no last_data_id.
        service.getNewsList(id_2, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        // The response can arrive after the fragment has left its activity, or
                        // after unbind has nulled the views; in both cases no view is touched.
                        if (getActivity() == null || leader1 == null) {
                            return;
                        }
                        // An unsuccessful response, like a failure reaching the empty onFail,
                        // leaves the cards as they are.
                        if (newsListEntityBaseEntity.isSuccess()) {
                            LinkedList<NewsListEntity.BlockBean> list = newsListEntityBaseEntity.getData().getBlock();
                            // Because list is statically a LinkedList, this call resolves to the
                            // private overload below, not the empty setData(Object).
                            setData(list);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    private void setData(LinkedList<NewsListEntity.BlockBean> list) {
        // No blocks means no cards filled and no list fragment shown.
        if (list == null || list.size() == 0) {
            return;
        }
        final LinkedList<NewsListEntity.BlockBean> politcsList = new LinkedList<>();
        // Only the first block's subblocks are read, and every one is copied even though just two
        // are displayed.
        for (int i = 0; i < list.get(0).getSubblock().size(); i++) {
            NewsListEntity.BlockBean.SubblockBean bean = list.get(0).getSubblock().get(i);
            NewsListEntity.BlockBean news = new NewsListEntity.BlockBean();
            news.setId(bean.getId());
            news.setName(bean.getName());
            news.setLogo(bean.getLogo());
            news.setCover(bean.getCover());
            news.setIntro(bean.getIntro());
            politcsList.add(news);

            // Index 0 fills card 1 and index 1 fills card 2. With a single subblock, card 2 keeps
            // its layout defaults and gets no click listener.
            if (i == 0) {
                EasyGlide.loadImage(getActivity(), bean.getLogo(), leader1Logo, R.drawable.square_loading);
                leader1Name.setText(bean.getName());
                leader1Intro.setText(bean.getIntro());

                leader1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNewsListFragment(politcsList.get(0));
                    }
                });

            } else if (i == 1) {
                EasyGlide.loadImage(getActivity(), bean.getLogo(), leader2Logo, R.drawable.square_loading);
                leader2Name.setText(bean.getName());
                leader2Intro.setText(bean.getIntro());

                leader2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNewsListFragment(politcsList.get(1));
                    }
                });

            }
        }
        // Opens the first leader's list on load, so the area below the cards starts filled.
        if (!politcsList.isEmpty()) {
            showNewsListFragment(politcsList.get(0));
        }
    }


    /**
     * 栏目跳转list界面
     */
    private void showNewsListFragment(NewsListEntity.BlockBean hotSubBean) {
        //显示新闻列表
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The id string is parsed as a decimal int, so "305" passes 305 and a non-numeric id
        // throws NumberFormatException. The routed result is cast to a support Fragment.
        Fragment curF = (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withInt("id", Integer.parseInt(hotSubBean.getId()))
                .navigation();
        // Uses the activity's fragment manager, so R.id.fragment_lay must be found in the
        // activity's view hierarchy.
        transaction.replace(R.id.fragment_lay, curF);
        // Allows the commit after the activity has saved its state, accepting that this change may
        // be lost on restore. The commit runs asynchronously.
        transaction.commitAllowingStateLoss();
        // Runs on the new fragment before the queued transaction attaches it, marking it visible
        // ahead of time.
        curF.setUserVisibleHint(true);
    }

}

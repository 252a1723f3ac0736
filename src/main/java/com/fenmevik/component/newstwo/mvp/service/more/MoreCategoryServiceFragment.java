/*
 * Lists the child services of one category, received as the data argument. Each row shows a logo,
 * a name and an intro, and a tapped row is opened through the dispatch service. ARouter.inject
 * fills both the list and the dispatch service. initData then builds the adapter over that same
 * list, so the rows come only from the argument.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/news_two/news_service_fragment2_more", name = "新版服务模块更多")
public class MoreCategoryServiceFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    NewsListService newsListService;

    /**
     * Shared by the adapter and the click handler, so a row's position indexes straight into it.
     */
    @Autowired(name = "data")
    ArrayList<GovAffairListBean2.DataGovaffair.ChildDTO> childDTOList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_category_service;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills childDTOList and dispatchNewsDetailService; the adapter built in initData and the
        // click handler both depend on these fields.
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);


    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO, BaseViewHolder>(R.layout.adapter_item_service_bottom_item, childDTOList) {
            @Override
            protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO item) {
                ImageView iv_logo = helper.getView(R.id.iv_logo);
                EasyGlide.loadCircleImage(getActivity(), item.getExtra().getLogo(), iv_logo, R.drawable.loading);
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_desc, item.getExtra().getIntro());
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position maps straight into childDTOList because the adapter was built on this
                // same list.
                GovAffairListBean2.DataGovaffair.ChildDTO data =  childDTOList.get(position);

                // A blank or null link type is sent as an empty string. The URL is the link
                // content as it is, with no fallback, and only the URL, id, cover and title are
                // set on the DispatchBean.
                dispatchNewsDetailService.startNewsDetailActivity(
                        data.getType(), !TextUtils.isEmpty(data.getExtra().getLink().getType()) ? data.getExtra().getLink().getType() : "",
                        new DispatchBean().setURL(data.getExtra().getLink().getContent()).setID(data.getId()).setPic(data.getExtra().getCover()).setTitle(data.getName()));
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void lazyLoadData() {
    }

}

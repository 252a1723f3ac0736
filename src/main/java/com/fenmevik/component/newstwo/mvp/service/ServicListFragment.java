/*
 * Shows one service column built from child entries passed in as arguments. Each entry is sorted
 * by its template into a two-column top image grid, a horizontal recommend row, or a vertical list
 * of categories in which each category holds its own nested list. ARouter injection in
 * setupFragmentComponent supplies the entries and the dispatch service, and initData then sets up
 * the three RecyclerViews and calls loadData. Clicking a top or recommend item goes through
 * JumpClickListener to the dispatch service, while a category's more button routes to a separate
 * activity.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.service.holder.ServiceItemHolder;
import com.fenmevik.component.newstwo.mvp.service.util.GridSpaceItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/news_two/news_service_fragment2_detail",
        name = "新版服务-个人栏目")
public class ServicListFragment extends ReportFragment {

    /**
     * The listener is handed to the refresh layout only once, in initData, so it must be set
     * before initData runs; a later call only changes this field.
     */
    public void setOnRefreshListener(OnRefreshListener listenr){this.onRefreshListener=listenr;}
    OnRefreshListener onRefreshListener;
    /**
     * Filled from the "data" argument by ARouter injection; loadData expects it non-null, with a
     * non-null extra and template on every entry.
     */
    @Autowired(name = "data")
    ArrayList<GovAffairListBean2.DataGovaffair.ChildDTO> childDTOList;

    @BindView(R2.id.tv_fragment_vod_refreshLayout)
    SmartRefreshLayout tv_fragment_vod_refreshLayout;

    @BindView(R2.id.recyclerView_top)
    RecyclerView recyclerView_top;

    @BindView(R2.id.tv_recommend_title)
    TextView tv_recommend_title;

    @BindView(R2.id.recyclerView_recommend)
    RecyclerView recyclerView_recommend;

    @BindView(R2.id.recyclerView_bottom)
    RecyclerView recyclerView_bottom;

    @BindView(R2.id.ll_recommend)
    LinearLayout ll_recommend;


    /**
     * Collects the entries whose template is "category" and backs the bottom list's adapter, so it
     * is recreated in initData before loadData appends to it.
     */
    private ArrayList<GovAffairListBean2.DataGovaffair.ChildDTO> categoryList;


    public ServicListFragment() {
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_personal;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Runs the generated ServicListFragment$$ARouter$$Autowired, which sets childDTOList and
        // dispatchNewsDetailService; both are read in initData and on item clicks.
        ARouter.getInstance().inject(this);
        appComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Sets the event code, event name and page type fields inherited from ReportFragment for
        // this page.
        this.eventCode="APS0007";
        this.eventName="服务页停留时长";
        this.pageType="服务";
        categoryList=new ArrayList<>();
        GridLayoutManager topLayoutManager=new GridLayoutManager(mContext,2);
        LinearLayoutManager recommendLayoutManager=new LinearLayoutManager(mContext);
        recommendLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager bottomLayoutManager=new LinearLayoutManager(mContext);
        recyclerView_top.setLayoutManager(topLayoutManager);
        // Decorates the two-column grid, with 10dp converted to pixels for the current display.
        recyclerView_top.addItemDecoration(new GridSpaceItemDecoration(2, (int)ViewUtil.dip2px(getActivity(),10), (int)ViewUtil.dip2px(getActivity(),10)));
        recyclerView_recommend.setLayoutManager(recommendLayoutManager);
        recyclerView_bottom.setLayoutManager(bottomLayoutManager);
        loadData();


        // Passes the field's value at this moment, which stays null if setOnRefreshListener was
        // never called.
        tv_fragment_vod_refreshLayout.setOnRefreshListener(onRefreshListener);

    }

    /**
     * Walks the entries once and routes each by its template: "top" gives the grid adapter,
     * "recommend" the horizontal row, and "category" the bottom list, while other templates are
     * ignored. A later "top" or "recommend" entry replaces the adapter set by an earlier one. For
     * example, templates [top, category, category] show the top grid, hide the recommend row, and
     * list two categories at the bottom.
     */
    private void loadData() {
        for(int i=0;i<childDTOList.size();i++){
            if(childDTOList.get(i).getExtra().getTemplate().equals("top")){
                //设置置顶4图
                recyclerView_top.setAdapter(new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2, BaseViewHolder>(R.layout.adapter_item_service_top_four_iamge,childDTOList.get(i).getChild()) {
                    @Override
                    protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item) {
                        ImageView iv_cover=helper.getView(R.id.iv_cover);
                        EasyGlide.loadImage(ServicListFragment.this.getActivity(),item.getExtra().getBackground(),iv_cover);
                        helper.itemView.setOnClickListener(new JumpClickListener(item));
                    }
                });
            }
            if(childDTOList.get(i).getExtra().getTemplate().equals("recommend")){
                //设置推荐
                if(childDTOList.get(i).getChild()==null||childDTOList.get(i).getChild().size()==0){
                    // A recommend entry with no children hides the whole row, title included.
                    ll_recommend.setVisibility(View.GONE);
                }else{
                    ll_recommend.setVisibility(View.VISIBLE);
                    // The entry's own name becomes the row title, and its children fill the
                    // horizontal list, each logo loaded as a circle with a default drawable.
                    tv_recommend_title.setText(childDTOList.get(i).getName());
                    recyclerView_recommend.setAdapter(new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2, BaseViewHolder>(R.layout.adapter_item_service_recommend,childDTOList.get(i).getChild()) {
                        @Override
                        protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item) {
                            ImageView iv_logo=helper.getView(R.id.iv_logo);
                            EasyGlide.loadCircleImage(ServicListFragment.this.getActivity(),item.getExtra().getLogo(),iv_logo,R.drawable.matrix_ico_default_logo);
                            helper.setText(R.id.tv_name,item.getName());
                            helper.itemView.setOnClickListener(new JumpClickListener(item));
                        }
                    });
                }

            }
            if(childDTOList.get(i).getExtra().getTemplate().equals("category")){
                //设置分类
                categoryList.add(childDTOList.get(i));
            }
        }

        // A section that received no adapter in the loop is hidden, so a missing template leaves
        // no empty space.
        if(recyclerView_top.getAdapter()==null){
            recyclerView_top.setVisibility(View.GONE);
        }
        if(recyclerView_recommend.getAdapter()==null){
            ll_recommend.setVisibility(View.GONE);
        }

        // The bottom adapter holds categoryList itself, so it shows the collected entries in their
        // original order.
        recyclerView_bottom.setAdapter(new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO, BaseViewHolder>(R.layout.adapter_item_service_bottom,categoryList) {
            @Override
            protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO item) {
                RecyclerView recyclerView_bottom_item=helper.getView(R.id.recyclerView_bottom);
                helper.setText(R.id.tv_name,item.getName());
                // Each bound category row gets a new vertical layout manager for its nested list
                // of children.
                recyclerView_bottom_item.setLayoutManager(new LinearLayoutManager(mContext));
                helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The more button opens the category list activity, passing the category
                        // id as "position" and its father as "id".
                        ARouter.getInstance().build("/news_two/news_service_activity_more")
                                .withSerializable("position", item.getId())
                                .withSerializable("id", item.getFather())
                                .navigation();
                    }
                });
                // The nested list builds every child row of this category with ServiceItemHolder.
                recyclerView_bottom_item.setAdapter(new BaseRecyclerAdapter<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2>(item.getChild(), R.layout.adapter_item_service_bottom_item) {
                    @Override
                    public com.fenmevik.component.commonres.base.adapter.BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                        return new ServiceItemHolder(itemView);
                    }
                });
            }
        });
    }


    /**
     * Click handler bound to one child item. It forwards the item's type, its link type, and a
     * DispatchBean to the dispatch service; the bean carries the item's id, name, cover, link
     * settings id, mp value and link content, with skip-current-report set.
     */
    public class JumpClickListener implements View.OnClickListener {
        GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item;
        public JumpClickListener(GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item){
            this.item=item;
        }
        @Override
        public void onClick(View v) {
            // An empty link type or content is sent as "". extra, link and settings must all be
            // non-null.
            dispatchNewsDetailService.startNewsDetailActivity(item.getType(),!TextUtils.isEmpty(item.getExtra().getLink().getType())?item.getExtra().getLink().getType():"",new DispatchBean().setID(item.getId()).setTitle(item.getName()).setPic(item.getExtra().getCover()).setSkipCurrentReport(true).setOriginId(item.getExtra().getLink().getSettings().getId()).setPath(item.getExtra().getLink().getSettings().getMp()).setURL(!TextUtils.isEmpty(item.getExtra().getLink().getContent())?item.getExtra().getLink().getContent():""));
        }
    }

}

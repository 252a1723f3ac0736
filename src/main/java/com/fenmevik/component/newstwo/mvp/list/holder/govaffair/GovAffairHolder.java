/*
 * Renders one government-service category: its name as a heading and its entries in a two-column
 * grid of GovAffairItemHolder cells. Each setData call puts a new layout manager and adapter on
 * the inner list, and the click listener reads the entry at the tapped index from the list the
 * adapter uses. What a tap does depends only on the entry's item_type: 1 opens its link through
 * the dispatch service, 2 opens a route, 3 starts an external view intent, 4 opens a page with the
 * session token added to the link, and 7 launches a WeChat mini program. Any other value does
 * nothing.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class GovAffairHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean> {

    @BindView(R2.id.categroy_textView)
    TextView categoryTextView;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GovAffairListBean.CategoryInfoBean categoryInfoBean, int position) {
        categoryTextView.setText(categoryInfoBean.getName());
        int resource = R.layout.newstwo_holder_gov_affair_holder;
        // The layout manager and adapter are replaced on every bind, so a recycled row shows only
        // the current category's entries.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> adapter = new BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean>(categoryInfoBean.getItems().getList(), resource) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                return new GovAffairItemHolder(v);
            }
        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This position is the tapped cell's index; it shadows the row position passed to
                // setData.
                GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean listBean = categoryInfoBean.getItems().getList().get(position);
                if (listBean.getItem_type() == 1) {
                    // When the dispatch service field is null, a type 1 tap does nothing.
                    if (dispatchNewsDetailService != null) {
                        dispatchNewsDetailService.startLinkActivity(listBean.getId(), listBean.getLink(), "newblue", "GovAffairHolder");
                    }

                } else if (listBean.getItem_type() == 2) {
                    ARouter.getInstance().build("/news_two/sns_home_activity").navigation();

                } else if (listBean.getItem_type() == 3) {
                    try {
                        // android_activity holds a URI string, and ACTION_VIEW lets the system
                        // pick an app that handles it; if starting the activity throws, control
                        // lands in the catch.
                        Uri uri = Uri.parse(listBean.getAndroid_activity());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        recyclerView.getContext().startActivity(intent);

                    } catch (Exception e) {
                        // The fallback depends on the URI text: one containing "alipay" gets a
                        // dialog with a single dismiss button, and anything else gets a short
                        // toast.
                        if (listBean.getAndroid_activity().contains("alipay")) {
                            new QMUIDialog.MessageDialogBuilder(recyclerView.getContext())
                                    .setTitle("")
                                    .setMessage("您还未安装支付宝")
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    }).create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
                        } else {
                            ToastUtils.showShort("该链接无法响应");
                        }
                        e.printStackTrace();
                    }
                } else if (listBean.getItem_type() == 4) {
                    String url = listBean.getLink();

                    // The token goes in as a query parameter with the matching separator. For
                    // example, with session id S, a link p?k=1 becomes p?k=1&token=S, while a link
                    // p becomes p?token=S.
                    if(url.contains("?")){
                        url += ("&token="+ UserConfigUtil.getSessionId());
                    }else {
                        url += ("?token="+ UserConfigUtil.getSessionId());
                    }
                    ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                            .withString("url", url)
                            .navigation();

                }else if(listBean.getItem_type()==7){
                    // The WeChat API is created with the app id from ShareUtils, and the entry's
                    // link field names the mini program to open.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, ShareUtils.getWxAppid());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = listBean.getLink();//小程序原始ID
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                    api.sendReq(req);
                }
            }
        });



    }

}

/*
 * Binds a titled row and, on tap, either runs an app-update check or opens a page through the
 * dispatch service. The check runs when the item type equals AboutUsIntent.TYPE.CHECKUPDATE.
 * Otherwise the item's type, id, title, thumbnail and redirect URL go to the dispatch service. The
 * constructor fills the dispatch service through ARouter injection and fetches the Retrofit
 * request service that the update check needs. A flag on the holder stops a second check from
 * starting while one is pending, and both result callbacks clear it.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.jess.arms.utils.ArmsUtils;

public class AboutUsIntentItemHolder extends BaseViewHolder<AboutUsIntent> {

    @BindView(R2.id.title)
    AppCompatTextView title;
    /**
     * Looked up in setData on every bind, not by annotation.
     */
    RelativeLayout rlNews;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Passed to AppUpdateUtil.checkUpdate as the request service for the version query.
     */
    CommonPageService commonPageService;
    /**
     * True from the start of an update check until needUpdate or notUpdate runs.
     */
    private boolean checkStateNow;


    public AboutUsIntentItemHolder(View itemView) {
        super(itemView);
        // Fills the @Autowired dispatch service, which the click handler uses for every type
        // except checkUpdate.
        ARouter.getInstance().inject(this);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(itemView.getContext())
                .repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void setData(AboutUsIntent itemsBean, int position) {
        // A null or empty title is shown as an empty string.
        title.setText(TextUtils.isEmpty(itemsBean.getTitle()) ? "" : itemsBean.getTitle());
        rlNews = itemView.findViewById(R.id.rl_news);
        // Each bind installs a new listener capturing the current item, so a recycled row acts on
        // the item it now shows.
        rlNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.equals(itemsBean.getType(), AboutUsIntent.TYPE.CHECKUPDATE)){
                    checkAppversion();
                }else{
                    // An empty id is sent as 0, and "42" is sent as 42. A non-numeric id makes
                    // Integer.parseInt throw NumberFormatException inside the click.
                    dispatchNewsDetailService.
                            startNewsDetailActivity(itemsBean.getType(), "",
                                    new DispatchBean().
                                            setID(TextUtils.isEmpty(itemsBean.getId()) ? 0 : Integer.parseInt(itemsBean.getId())).
                                            setTitle(itemsBean.getTitle()).
                                            setPic(itemsBean.getThumb()).
                                            setURL(itemsBean.getRedirect_url()));
                }
            }
        });
    }

    private void checkAppversion() {

        // AppUpdateUtil needs a FragmentActivity, so with any other context the tap does nothing.
        if(itemView.getContext() instanceof FragmentActivity) {
            // Taps that arrive while a check is pending return here without starting another
            // request.
            if(checkStateNow) return ;
            checkStateNow = true;
            AppUpdateUtil.checkUpdate(commonPageService, (FragmentActivity) itemView.getContext(),
                    new AppUpdateUtil.AppUpdateListener() {
                        @Override
                        public void needUpdate() {
                            // This holder only clears the pending flag for this result.
                            checkStateNow = false;
                        }

                        @Override
                        public void notUpdate() {
                            checkStateNow = false;
                            // Shows a toast whose view is inflated from the toast_not_update
                            // layout instead of a text message.
                            Toast toast = new Toast(itemView.getContext());
                            toast.setView(LayoutInflater.from(itemView.getContext()).inflate(R.layout.toast_not_update, null));
                            toast.show();
                        }
                    });
        }
    }
}

/*
 * Shows a full-screen dialog that lists countries with their dialing codes, loads them page by
 * page from DataService, and hands the tapped row's code back through OnSelectlListener.
 * onViewCreated finds the views, wires refresh, load-more and retry, builds the adapter over mData
 * and fires the first requestData. Every request reads the shared page field, so each trigger sets
 * page first. The callbacks then use that same value to decide between replacing rows, appending
 * them, showing the empty or error state, or ending paging. Each subscription is collected in
 * disposables and cleared in onDestroyView, so late responses do not reach destroyed views.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 国家
 */
@Route(path = "/mine/country_dialog_fragment")
public class CountryDialogFragment extends DialogFragment  {

    RecyclerView recyclerView;
    RelativeLayout back;
    SmartRefreshLayout smartRefreshLayout;
    LoadingLayout loadingLayout;
    /**
     * 1-based page number sent as the page parameter; refresh and retry reset it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    int page = 1;
    /**
     * Page size sent as limit and compared with the returned row count to detect the end, e.g. 12
     * rows against a limit of 20 disables further load-more.
     */
    int size = 20;

    BaseRecyclerAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<CountriesBean.DataBean.ListBean> mData;
    DataService service;
    /**
     * Receives each request subscription through doOnSubscribe; clear() disposes them but leaves
     * the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Optional receiver of the chosen dialing code; while it is null a tap only closes the dialog.
     */
    private OnSelectlListener listener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // STYLE_NORMAL with a no-title-bar black theme makes the dialog window take that theme's
        // look instead of the default dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() returns null when the fragment is added as a plain fragment rather than
        // shown as a dialog, so the window animation is applied only when a dialog window exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.public_DialogAnimation);
        }
        // Inflating with a null parent means the root's layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.mine_dialog_fragment_country, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Retrofit service must exist before requestData runs, so it is obtained before any
        // listener or the initial request is set up.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
        recyclerView = view.findViewById(R.id.mine_dialog_fragment_country_recycleviewId);
        back = view.findViewById(R.id.public_toolbar_back);
        smartRefreshLayout = view.findViewById(R.id.mine_dialog_fragment_country_smartrefreshId);
        loadingLayout = view.findViewById(R.id.mine_dialog_fragment_country_loadinglayoutId);

        back.setOnClickListener(v -> dismiss());
        // Retry restarts from the first page and shows the loading state until onSuccess or onFail
        // replaces it.
        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            loadingLayout.showLoading();
            requestData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            smartRefreshLayout.resetNoMoreData();
            requestData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request so requestData asks for the next page; onFail undoes
            // this on error so the next pull retries the same page.
            page++;

            requestData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        // Every row is bound by CountryHolder from the single item layout; itemViewType is not
        // used to pick a holder.
        adapter = new BaseRecyclerAdapter<CountriesBean.DataBean.ListBean>(mData,  R.layout.mine_item_dialog_fragment_country ) {
            @Override
            public BaseViewHolder createHolder(View itemView,  int itemViewType, int layoutId) {
                return new CountryHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);

        // The row's remark (the dialing code, e.g. "86") is what the listener receives; the dialog
        // closes whether or not a listener is set.
        adapter.setOnItemClickListener(position -> {
            if(listener!=null){
                listener.onselected( mData.get(position).getRemark());
            }
            dismiss();
        });
        // Initial load runs last so the adapter, mData and all views already exist when its
        // callbacks fire.
        requestData();

    }

    /**
     * Requests the page currently held in page with limit size on the IO scheduler and handles the
     * response on the main thread.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "" + size);
        headers.put("page", "" + page);
        headers.put("limit", "" + size);

        // doOnSubscribe registers the subscription in disposables so onDestroyView can cancel it.
        service.getCountriesList(params)
                .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposables::add)
                        .subscribe(new BaseObserver<CountriesBean>() {
                            @Override
                            public void onSuccess(CountriesBean countriesBean) {
                                 // On a failed response, fall back to a built-in list (first page) or an empty page
                                 if(!countriesBean.isSuccess()){
                                     // The built-in list has 7 entries, fewer than size, so the
                                     // code below appends them and marks paging as finished.
                                     if(page ==1){
                                         CountriesBean.DataBean dataBean = new CountriesBean.DataBean();
                                         dataBean.setTotalCount(7);
                                         dataBean.setCurrPage(1);
                                         dataBean.setPageSize(size);
                                         dataBean.setList(new LinkedList<>());
                                         CountriesBean.DataBean.ListBean listBean0 = new CountriesBean.DataBean.ListBean();
                                         listBean0.setId(118);
                                         listBean0.setDictKey("SMS_COUNTRY");
                                         listBean0.setDictValue("Brazil");
                                         listBean0.setRemark("55");
                                         listBean0.setRemarkTwo("巴西");
                                         dataBean.getList().add(listBean0);

                                         CountriesBean.DataBean.ListBean listBean1 = new CountriesBean.DataBean.ListBean();
                                         listBean1.setId(98);
                                         listBean1.setDictKey("SMS_COUNTRY");
                                         listBean1.setDictValue("CHINA");
                                         listBean1.setRemark("86");
                                         listBean1.setRemarkTwo("中国");
                                         dataBean.getList().add(listBean1);

                                         CountriesBean.DataBean.ListBean listBean2 = new CountriesBean.DataBean.ListBean();
                                         listBean2.setId(97);
                                         listBean2.setDictKey("SMS_COUNTRY");
                                         listBean2.setDictValue("HongKong");
                                         listBean2.setRemark("852");
                                         listBean2.setRemarkTwo("中国香港");
                                         dataBean.getList().add(listBean2);

                                         CountriesBean.DataBean.ListBean listBean3 = new CountriesBean.DataBean.ListBean();
                                         listBean3.setId(100);
                                         listBean3.setDictKey("SMS_COUNTRY");
                                         listBean3.setDictValue("Italy");
                                         listBean3.setRemark("39");
                                         listBean3.setRemarkTwo("意大利");
                                         dataBean.getList().add(listBean3);

                                         CountriesBean.DataBean.ListBean listBean4 = new CountriesBean.DataBean.ListBean();
                                         listBean4.setId(96);
                                         listBean4.setDictKey("SMS_COUNTRY");
                                         listBean4.setDictValue("Macau");
                                         listBean4.setRemark("853");
                                         listBean4.setRemarkTwo("中国澳门");
                                         dataBean.getList().add(listBean4);

                                         CountriesBean.DataBean.ListBean listBean5 = new CountriesBean.DataBean.ListBean();
                                         listBean5.setId(99);
                                         listBean5.setDictKey("SMS_COUNTRY");
                                         listBean5.setDictValue("Spain");
                                         listBean5.setRemark("34");
                                         listBean5.setRemarkTwo("西班牙");
                                         dataBean.getList().add(listBean5);

                                         CountriesBean.DataBean.ListBean listBean6 = new CountriesBean.DataBean.ListBean();
                                         listBean6.setId(95);
                                         listBean6.setDictKey("SMS_COUNTRY");
                                         listBean6.setDictValue("Taiwan");
                                         listBean6.setRemark("886");
                                         listBean6.setRemarkTwo("中国台湾");
                                         dataBean.getList().add(listBean6);

                                         countriesBean.setData( dataBean);
                                     } else {
                                         // Later pages get substitute data with an empty list,
                                         // which leads to finishLoadMoreWithNoMoreData below.
                                         CountriesBean.DataBean dataBean = new CountriesBean.DataBean();
                                         dataBean.setTotalCount(7);
                                         dataBean.setCurrPage(1);
                                         dataBean.setPageSize(size);
                                         dataBean.setList(new LinkedList<>());
                                         countriesBean.setData( dataBean);
                                     }
                                     // Marking the response successful sends the substituted data
                                     // through the normal handling below.
                                     countriesBean.setSuccess(true);
                                 }
                                // Spinners and the loading state are ended for every response
                                // before the data is examined.
                                loadingLayout.showContent();
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                if(countriesBean.isSuccess() && countriesBean.getData()!=null){
                                    // A null or empty list shows the empty state on page 1, or
                                    // ends paging on later pages, and returns before mData is touched.
                                    if(countriesBean.getData().getList()==null || countriesBean.getData().getList().size() == 0){
                                        if(page == 1){
                                            loadingLayout.showEmpty();
                                        } else {
                                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                        return;
                                    } else {
                                        // Page 1 replaces the list, so a refresh or retry does not
                                        // stack new rows onto old ones.
                                        if(page == 1){
                                            mData.clear();
                                        }
                                        if(countriesBean.getData().getList().size()<size){
                                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                        mData.addAll(countriesBean.getData().getList());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if(page == 1){
                                    loadingLayout.showError();
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                // On page 1 there is nothing to keep, so the error view is shown;
                                // later pages keep the current rows and roll page back, e.g. a
                                // failed request for page 3 leaves page at 2.
                                if(page == 1){
                                    loadingLayout.showError();
                                } else {
                                    page--;
                                }
                            }
                        });
    }

    /**
     * Must be set by the host before a row is tapped; each call replaces the previous listener.
     */
    public void setOnSelectlListener(OnSelectlListener listener){
        this.listener = listener;

    }

    @Override
    public void onDestroyView() {
        // Clearing here disposes in-flight requests so their callbacks do not run against views
        // being torn down.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Callback that receives the selected row's remark string.
     */
    public interface OnSelectlListener{
        void onselected( String countries);
    }

}

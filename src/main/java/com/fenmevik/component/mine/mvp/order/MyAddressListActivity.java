/*
 * Loads the user's addresses from DataService into a RecyclerView and switches the status layout
 * between loading, empty, error and content. setupActivityComponent fills type from the route and
 * obtains the service. initData builds the adapter over the list field, which getData clears and
 * refills on every resume and on retry. A row's edit first fetches the full address by id and then
 * opens the edit route with it as JSON. In "link" mode, a tap on a row returns that row as JSON
 * under "data".
 */
package com.fenmevik.component.mine.mvp.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.mine.mvp.order.bean.AddressEntity;
import com.fenmevik.component.mine.mvp.order.holder.GoodsAddressItemHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收货地址: the user's delivery addresses. A row's edit opens OperateAddressActivity with the
 * address as JSON; the add button opens it empty. Opened with type "link" (from a web page), a
 * tap on a row hands that address back as the result and closes the list.
 */
@Route(path = "/mine/MyAddressListActivity")
public class MyAddressListActivity extends BaseActivity {

    /**
     * Null unless the launch carried a "type" extra; only the value "link" changes behaviour.
     */
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.multipleStatusView)
    LoadingLayout multipleStatusView;

    private DataService service;
    /**
     * The adapter holds this same instance, so getData changes it in place; assigning a new list
     * would leave the adapter showing the old rows.
     */
    private final List<AddressEntity.ListBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<AddressEntity.ListBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills type from the intent and sets service, which both getData and edit read.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_address_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows inflate mine_item_address and use GoodsAddressItemHolder, which the bind listener
        // below casts to so it can reach the edit view.
        adapter = new BaseRecyclerAdapter<AddressEntity.ListBean>(list, R.layout.mine_item_address) {
            @Override
            public BaseViewHolder createHolder(@NonNull View view, int layoutId, int viewType) {
                return new GoodsAddressItemHolder(view);
            }
        };
        // Every bind sets a new listener that captures that row's item, so a recycled holder edits
        // the item it now shows.
        adapter.setOnBindListener((BaseRecyclerAdapter.OnBindListener<AddressEntity.ListBean, GoodsAddressItemHolder>)
                (position, item, holder) -> holder.edit.setOnClickListener(v -> edit(item)));
        adapter.setOnItemClickListener(position -> {
            // TextUtils.equals tolerates null, so a missing type leaves taps without effect
            // instead of throwing.
            if (TextUtils.equals("link", type)) {
                // The whole ListBean is serialised with Gson and returned with RESULT_OK, then the
                // list closes.
                setResult(RESULT_OK, new Intent().putExtra("data", new Gson().toJson(list.get(position))));
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // Retry goes through the same load path, showing loading again before the request.
        multipleStatusView.setOnRetryClickListener(v -> getData());
    }

    /**
     * Reloaded each time the list shows, so an address added or changed on the edit page appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        int userId;
        try {
            // A user id that does not parse as an int, such as null, letters, or 3000000000 (above
            // the int range), is sent as 0 and the load still goes ahead.
            userId = Integer.parseInt(UserConfigUtil.getUserId());
        } catch (NumberFormatException e) {
            userId = 0;
        }
        multipleStatusView.showLoading();
        // Sends the fixed values 1 and 36 with the user id. The request runs on an io thread and
        // its callbacks run on the main thread, where the views can be touched. The lifecycle
        // binding disposes the request once the activity goes away, so the callbacks do not reach
        // released views.
        service.addressList(1, 36, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity<AddressEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<AddressEntity> entity) {
                        // A reply that reports failure leaves the previous rows in the list behind
                        // the error state.
                        if (!entity.isSuccess()) {
                            multipleStatusView.showError();
                            return;
                        }
                        list.clear();
                        // Missing data or a missing list counts as zero addresses, which leads to
                        // the empty state.
                        if (entity.getData() != null && entity.getData().getList() != null) {
                            list.addAll(entity.getData().getList());
                        }
                        // Notified on every successful load, including one that emptied the list,
                        // so rows that were removed disappear.
                        adapter.notifyDataSetChanged();
                        if (list.isEmpty()) {
                            multipleStatusView.showEmpty();
                        } else {
                            multipleStatusView.showContent();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        multipleStatusView.showError();
                    }
                });
    }

    /**
     * The edit page takes the full address (with the region codes), so it is read first.
     */
    private void edit(AddressEntity.ListBean item) {
        // The id is sent as its decimal string, for example 12 becomes "12".
        service.addressInfo(String.valueOf(item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity<AddressDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<AddressDetailEntity> entity) {
                        // Only a successful reply that carries data opens the editor; a success
                        // without data falls through to a toast with the reply's message.
                        if (entity.isSuccess() && entity.getData() != null) {
                            ARouter.getInstance().build("/mine/OperateAddressActivity")
                                    .withString("data", new Gson().toJson(entity.getData()))
                                    .navigation();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Request errors show a fixed toast and leave the list page unchanged.
                        ToastUtils.showShort("网络异常");
                    }
                });
    }

    @OnClick(R2.id.add_address)
    public void onViewClick(View view) {
        // Unlike edit, no "data" extra is passed, so the edit page starts without an address.
        ARouter.getInstance().build("/mine/OperateAddressActivity").navigation();
    }
}

/*
 * Complaint screen. initData injects the route extras, starts loading the complaint categories and
 * builds a two-column checkbox grid; the loaded categories fill that grid. Ticking a box writes
 * the choice into its entity. On submit, the ids of the checked entities, the trimmed contact text
 * and the injected media id and title are posted to editReport. The activity closes when the
 * server reports success.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainEntity;
import com.fenmevik.component.commonpage.mvp.complain.holder.ComplainItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(name = "投诉页面", path = "/common_page/complain_activity")
public class ComplainActivity extends BaseActivity {

    @Autowired(name = "title")
    String title ;
    @Autowired(name = "id")
    int id ;

    private CommonPageService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Retrofit service taken from the app component; getData and the submit handler both call
        // it, so it must be set before initData runs.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_complain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before submit, because that step reads title and id.
        ARouter.getInstance().inject(this);
        // The request is asynchronous and its result is delivered on the main thread. That happens
        // only after initData returns, by which time initAdapter has assigned adapter.
        getData();

        publicToolbarTitle.setText("我要投诉");

        initAdapter();
    }


    private void getData() {
        // When offline no request is made and the grid stays empty.
        if (NetUtils.isConnected(Utils.getApp())) {
            // The same 36 is sent as sourceId when the complaint is submitted.
            service.getReportList(36)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<ComplainEntity>>>(){
                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onSuccess(BaseEntity<LinkedList<ComplainEntity>> entity) {
                            // Only a successful response adds items; the categories are appended
                            // to whatever the adapter already holds.
                            if(entity.isSuccess()){
                                LinkedList<ComplainEntity> data = entity.getData();
                                //显示数据
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }


    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R2.id.et_contact)
    AppCompatEditText etContact;
    @BindView(R2.id.tv_submit_feedback)
    AppCompatTextView tvSubmitFeedback;

    private CommonAdapter<ComplainEntity, ComplainItemHolder> adapter;

    void initAdapter() {
        // Two columns: six categories, for example, are shown as three rows.
        rvProblem.setLayoutManager(new GridLayoutManager(this,2));
        adapter = CommonAdapter.create(this,ComplainItemHolder.class)
                .attach(rvProblem)
                .setOnBindListener(new CommonAdapter.OnBindListener<ComplainEntity, ComplainItemHolder>() {
                    @Override
                    public void onBind(int position, ComplainEntity data, ComplainItemHolder holder) {
                        // The listener is set again on each bind, so a toggle updates the entity
                        // at this position, which submit later reads.
                        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                data.setChecked(isChecked);
                            }
                        });
                    }
                });
    }

    /**
     * Reused between submits and cleared each time, so ids from an earlier tap are not sent twice.
     */
    private ArrayList<Integer> checkIds = new ArrayList<>();

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_submit_feedback})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            finish();
        }

        // Separate checks rather than else-if; each view id matches only one branch.
        if (view.getId() == R.id.tv_submit_feedback) {
            List<ComplainEntity> datas = adapter.getData();
            // Leaves at once if the adapter holds no list.
            if(datas == null) return;
            checkIds.clear();
            // Collects the ids of the ticked categories in list order; with ids 3 and 7 ticked,
            // checkIds becomes [3, 7].
            for (int i = 0, size = datas.size(); i < size; i++) {
                if (datas.get(i).isChecked()) {
                    checkIds.add(datas.get(i).getId());
                }
            }
            Map<String,Object> para = new HashMap<>();
            para.put("sourceId",36);
            // Surrounding spaces are trimmed, and an empty field is sent as an empty string.
            para.put("reportContent",etContact.getText().toString().trim());
            para.put("mediaId",id);
            para.put("mediaType","1");
            para.put("mediaTitle",title);
            // The ids are sent as a JSON array string, for example "[3,7]".
            para.put("reportType",new Gson().toJson(checkIds));

            service.editReport(para)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>(){
                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onSuccess(BaseEntity entity) {
                            // The thank-you toast and the close happen only when the server
                            // reports success.
                            if(entity.isSuccess()){
                                ToastUtils.showShort("谢谢您的反馈");
                                ComplainActivity.this.finish();
                            }
                        }
                    });
        }
    }
}

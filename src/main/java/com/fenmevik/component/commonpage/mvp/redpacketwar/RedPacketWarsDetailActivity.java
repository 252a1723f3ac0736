/*
 * Shows the result page of one red packet war: a header with the app name, the grabbed amount when
 * one was passed in, and a list of who grabbed how much, fetched from the server by packet id.
 * setupActivityComponent obtains the request service and fills redId and amount from the launch
 * extras, so it has to run before initData, which reads amount and sends redId. initData builds
 * the list and its adapter before calling requestData, whose success handler appends rows to the
 * shared list and notifies the adapter. Back and withdraw clicks go through onViewClick.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedListInfoData;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 红包大战详情页
 */
@Route(path = "/common_page/activity_red_packet_wars")
public class RedPacketWarsDetailActivity extends BaseActivity {

    @BindView(R2.id.red_packet_detail_app)
    TextView appName;
    @BindView(R2.id.red_packet_detail_info)
    TextView redInfo;
    @BindView(R2.id.red_packet_detail_amount_root)
    RelativeLayout amountRoot;
    @BindView(R2.id.red_packet_detail_amount)
    TextView amountTv;
    @BindView(R2.id.red_packet_detail_withdraw)
    TextView withDraw;

    @BindView(R2.id.red_packet_detail_rv)
    RecyclerView detailListRecyclerView;


    /**
     * Set in setupActivityComponent; requestData dereferences it.
     */
    private CommonPageService service;
    @Autowired(name = "id")
    String redId;
    /**
     * Only onRedPacketOpen in RedPacketWarsDialog passes this extra; the dialog's detail link
     * sends just the id, which leaves this null.
     */
    @Autowired(name = "key_str1")
    String amount;

    /**
     * Backs the adapter created in initRecyclerView; requestData appends to it and then notifies
     * the adapter.
     */
    private List<RobRedListInfoData.ListDTO> list = new ArrayList<>();

    private BaseRecyclerAdapter baseRecyclerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.commonpage_activity_redpacket_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        appName.setText(getResources().getString(R.string.global_app_name) + "的红包");
        // A null or empty amount hides both the amount box and the withdraw button; any other
        // value, say "0.50", is shown as it is.
        if (!TextUtils.isEmpty(amount)) {
            amountTv.setText(amount + "");
        } else {
            amountRoot.setVisibility(View.GONE);
            withDraw.setVisibility(View.GONE);
        }

        // The adapter must exist before the request, because the success handler calls
        // notifyDataSetChanged on it.
        initRecyclerView();

        requestData();
    }

    private void requestData() {

        // The call runs on an io thread and its result arrives on the main thread, where the
        // handlers touch views.
        service.getRedWarList(redId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<RobRedListInfoData>>() {
            @Override
            public void onSuccess(BaseEntity<RobRedListInfoData> baseEntity) {
                if (baseEntity.isSuccess()) {

                    redInfo.setText(baseEntity.getData().name);
                    // A null or empty list leaves the rows untouched; entries are appended, so a
                    // second request would show them twice.
                    if (baseEntity.getData().list != null && !baseEntity.getData().list.isEmpty()) {
                        list.addAll(baseEntity.getData().list);
                        baseRecyclerAdapter.notifyDataSetChanged();
                    }

                }
            }

            // Failures are ignored: the page keeps its header and an empty list.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailListRecyclerView.setLayoutManager(linearLayoutManager);
        baseRecyclerAdapter = new BaseRecyclerAdapter<RobRedListInfoData.ListDTO>(list, R.layout.commonpage_activity_red_detail_rv_item) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                return new RedPacketDetailRecyclerViewHoler(v);
            }
        };

        detailListRecyclerView.setAdapter(baseRecyclerAdapter);
        // 列表项之间的分割线
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F7FAFC"));
        // One dp in pixels, truncated to int, used both as the item offset and as the bar height.
        final int dividerHeight = (int) ViewUtil.dip2px(this, 1);
        detailListRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the last included, gets dividerHeight of empty space beneath it.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // Stops one short, so the last attached child gets no painted bar; with 5
                // children, bars go under children 0 to 3 only.
                for (int i = 0; i < childCount - 1; i++) {

                    View child = parent.getChildAt(i);
                    // Fills the gap reserved by getItemOffsets, between the list's left and right
                    // padding.
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);

                }
            }
        });

    }


    class RedPacketDetailRecyclerViewHoler extends BaseViewHolder<RobRedListInfoData.ListDTO> {

        @BindView(R2.id.red_detail_re_item_avatar)
        ImageView avatar;
        @BindView(R2.id.red_detail_re_item_name)
        TextView name;
        @BindView(R2.id.red_detail_re_item_time)
        TextView time;
        @BindView(R2.id.red_detail_re_item_amount)
        TextView amount;

        public RedPacketDetailRecyclerViewHoler(@NonNull View itemView) {
            super(itemView);

        }

        @Override
        public void setData(RobRedListInfoData.ListDTO listDTO, int position) {


            // An empty userName or amount clears that view's text.
            if (!TextUtils.isEmpty(listDTO.userName)) {
                name.setText(listDTO.userName);
            } else {
                name.setText("");
            }

            if (!TextUtils.isEmpty(listDTO.amount)) {
                // Appends the currency sign, so "1.5" becomes "1.5元".
                amount.setText(listDTO.amount + "元");
            } else {
                amount.setText("");
            }

            if (!TextUtils.isEmpty(listDTO.avatar)) {
                // Rounded with a 3 dp radius; without an avatar URL the loading drawable is shown
                // with the same corners.
                EasyGlide.loadRoundCornerImage(mContext, listDTO.avatar, (int) ViewUtil.dip2px(RedPacketWarsDetailActivity.this, 3), 0, avatar);
            } else {
                Glide.with(mContext).load(R.drawable.loading).apply(new RequestOptions().transform(new RoundedCorners((int) ViewUtil.dip2px(RedPacketWarsDetailActivity.this, 3)))).into(avatar);
            }

            // time is taken as seconds since the epoch; the 1000L literal makes the multiplication
            // long, so 60 becomes 60000 ms.
            time.setText(DateFormatUtils.formatDate(new Date(listDTO.time * 1000L), "MM-dd HH:mm"));
        }
    }

    @OnClick({R2.id.red_packet_ac_back, R2.id.red_packet_detail_withdraw})
    public void onViewClick(View view) {
        int id = view.getId();
        // Both ids are wired to this method by RedPacketWarsDetailActivity_ViewBinding.
        if (id == R.id.red_packet_ac_back) {   //返回
            finish();
        } else if (id == R.id.red_packet_detail_withdraw) {  //提现

            // Withdraw opens the wallet route with a title extra and does not finish this page.
            ARouter.getInstance().build("/mine/wallet").withString("title", "钱包").navigation();

        }
    }


}

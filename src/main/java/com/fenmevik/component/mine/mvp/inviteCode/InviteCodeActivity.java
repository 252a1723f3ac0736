/*
 * Shows the user's invitation code, the points each successful invite earns, the number of
 * invitees and a paged list of them, with copy, share and save-as-picture actions. Each call to
 * getData sends two requests. The summary request fills the header and keeps myInviteCode, and the
 * list request fetches the page held in PAGE and passes it to inviteeList. PAGE and isLoadMore are
 * shared by getData, inviteeList and the pull-to-refresh listener: refresh resets both, load more
 * advances PAGE, and a short page stops further loading. savePic renders an off-screen poster with
 * the nickname and the last loaded code, then writes it to the DCIM folder on a worker thread.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.inviteCode.holder.MyInviteHistoryListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Route(path = "/mine/invite_code_activity")
public class InviteCodeActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.invite_code)
    AppCompatTextView inviteCode;
    @BindView(R2.id.can_get_code)
    AppCompatTextView canGetCode;
    @BindView(R2.id.number_of_people)
    AppCompatTextView numberOfPeople;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Shows the error state when the network or the first page fails, and switches to the content
     * once a non-empty page arrives.
     */
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;


    DataService service;

    /**
     * Filled by ARouter.inject in initData from the service registered at this path; its doShare
     * opens the share flow.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Holds the invitee rows shown through MyInviteHistoryListHolder; initAdapter creates it
     * before the first load.
     */
    private CommonAdapter<Invitee, MyInviteHistoryListHolder> adapter;

    /**
     * One-based page number sent as page. Load more advances it, refresh resets it to 1, and a
     * failed later page rolls it back by one.
     */
    int PAGE = 1;
    /**
     * Becomes false once a page returns fewer than 10 rows or none at all; refresh sets it back to
     * true.
     */
    boolean isLoadMore = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The app component is reached through the base context; the Retrofit service answers both
        // requests that getData sends.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invite_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to run before the share button can use dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("邀请好友");
        this.setSupportActionBar(toolbar);

        // The adapter is attached before getData so that inviteeList has one to fill, and the
        // refresh listener is set once the first requests are on their way.
        initAdapter();
        getData();
        setOnRefreshLoadMoreListener();

        // Retry reruns getData with the current PAGE.
        multipleStatusView.setOnRetryClickListener(v -> {
            getData();
        });
    }

    void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyInviteHistoryListHolder.class).attach(recyclerView);
    }

    /**
     * Summary from the last successful load; savePic reads it, and it stays null until the first
     * success.
     */
    MyInviteCode myInviteCode;

    final void getData() {
        // When offline, no request is made and the error view appears, whatever the page.
        boolean connected = NetUtils.isConnected(Utils.getApp());
        if (connected) {
            service.getInvitationAndTotal().subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<MyInviteCode>>() {
                        @Override
                        public void onSuccess(BaseEntity<MyInviteCode> myInviteCodeBaseEntity) {
                            // A response marked unsuccessful is dropped, and the header keeps its
                            // old text.
                            if (!myInviteCodeBaseEntity.isSuccess()) return;

                            myInviteCode = myInviteCodeBaseEntity.getData();
                            inviteCode.setText(myInviteCode.getInvitationCode());
                            canGetCode.setText("每成功邀请一位新用户注册并填写该邀请码可获得" + myInviteCode.getInvitationPoint() + "积分");
                            // An empty user count is shown as "0" instead of a blank field.
                            numberOfPeople.setText(TextUtils.isEmpty(myInviteCode.getUserCount()) ? "0":myInviteCode.getUserCount());
                        }

                        @Override
                        public void onFail(Throwable t) {
                            // A failed summary shows the error view only on the first page; on
                            // later pages the list already on screen stays.
                            if (PAGE == 1) {
                                multipleStatusView.showError();
                            }
                        }

                    });
            Map<String, String> map = new HashMap<>();
            // The page goes out as a string, for example "2" after one load more.
            map.put("page", PAGE + "");
            // The list request runs alongside the summary request, and neither waits for the
            // other.
            service.queryMyInvitationList(map).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<Invitee>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<Invitee>> linkedList) {
                            // An unsuccessful response is ignored, so PAGE and the list stay as
                            // they are.
                            if (!linkedList.isSuccess()) return;
                            LinkedList<Invitee> list = linkedList.getData();
                            inviteeList(list);
                        }

                        @Override
                        public void onFail(Throwable t) {
                            // Rolling PAGE back makes the next load more ask for the same page
                            // again: if page 3 fails, PAGE returns to 2, and the next load more
                            // moves it back to 3.
                            if (PAGE > 1) {
                                PAGE = PAGE - 1;
                            } else {
                                multipleStatusView.showError();
                            }
                        }
                    });
        } else {
            multipleStatusView.showError();
        }
    }

    public void inviteeList(LinkedList<Invitee> list) {
        // An empty or null page stops further loading but changes neither the list nor the loading state.
        if (list == null || list.size() == 0) {
            isLoadMore = false;
            return;
        }
        // A page with fewer than 10 rows is treated as the last one. For example, 7 rows are still
        // added, but load more will not request again until a refresh.
        if (list.size() < 10) {
            isLoadMore = false;
        }
        // Page 1 replaces what is shown, so a refresh does not duplicate rows; later pages are
        // appended.
        if(PAGE ==1){
            adapter.clear();
        }
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
        // Any non-empty page switches from the loading or error view to the list.
        multipleStatusView.showContent();
    }

    @OnClick({R2.id.copy_invite_code, R2.id.share_invite})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.copy_invite_code) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the code shown in the header, trimmed; before the summary arrives, this is
            // whatever text the layout holds.
            cmb.setText(inviteCode.getText().toString().trim());
            ToastUtils.showShort("复制成功");
        } else if (id == R.id.share_invite) {
            // Nickname and code are URI-encoded so that spaces or & in them cannot break the query
            // string.
            String path = "http://invite.example/invitateCode.html?nickname=" + Uri.encode(UserInfoContainer.getUser().getNickname()) + "&code=" + Uri.encode(inviteCode .getText().toString()) ;
            // Passes the share link, plus a title and a description both built from the app name,
            // to the common-page service; the remaining arguments are null or empty.
            dispatchNewsDetailService.doShare(null, "", this, getSupportFragmentManager(),
                    path, "邀好友，下载" + getResources().getString(R.string.global_app_name) + "拿积分好礼", null, null,
                    "看" + getResources().getString(R.string.global_app_name) + "，拿积分好礼"
            );
        }

    }


    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a one-second delay PAGE is advanced first; getData then requests it only
                // while isLoadMore is true, and otherwise the layout is told that no more data
                // exists.
                refreshLayout.getLayout().postDelayed(() -> {
                    PAGE = PAGE + 1;
                    if (isLoadMore) {
                        getData();
                        // The loading indicator ends as soon as the requests are sent, not when
                        // their answers arrive.
                        refreshLayout.finishLoadMore();
                    } else {
                        ToastUtils.showShort("没有更多数据");
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> {
                    // Refresh waits 1.5 seconds, returns to page 1 and clears the end-of-data
                    // state, so setNoMoreData(false) lets load more work again after an earlier
                    // finishLoadMoreWithNoMoreData.
                    PAGE = 1;
                    isLoadMore = true;
                    getData();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }, 1500);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the save_to_pic item; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.mine_menu_save_pic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home goes back and save_to_pic starts savePic; in both cases the event still passes to
        // super.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.save_to_pic) {
            savePic();
        }
        return super.onOptionsItemSelected(item);
    }


    //生成个bitmap
    private void savePic() {
        // The screen width in pixels sets the poster width; the height is used only for the first
        // provisional layout.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the poster is never shown on screen and exists only to be
        // drawn into a bitmap.
        final View rootView = inflater.inflate(R.layout.mine_invite_save_picture, null, false);

        AppCompatTextView userName = rootView.findViewById(R.id.userName);
        AppCompatTextView app_intro = rootView.findViewById(R.id.app_intro);
        app_intro.setText("看"+getResources().getString(R.string.global_app_name)+ "，知晓天下事");

        PersonalInfo people = UserInfoContainer.getPeople();
        // Without a cached person, the name keeps the layout's own text.
        if (people != null) {
            userName.setText(people.getUser().getNickname());

        }

        AppCompatTextView inviteCodeText = rootView.findViewById(R.id.inviteCode);
        // Before the summary has loaded, myInviteCode is null and the code view keeps the layout's
        // text.
        if (myInviteCode != null) {
            inviteCodeText.setText(myInviteCode.getInvitationCode() + "");
        }
        //根需要调用下面句方法，才能将宽高生成
        rootView.layout(0, 0, width, height);
        // Width is forced to the screen width, and height may grow with the content up to 10000
        // pixels. The following layout call sizes the view to that measured result, which
        // loadBitmapFromView reads back as its size.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View
                .MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rootView.layout(0, 0, rootView.getMeasuredWidth(),
                rootView.getMeasuredHeight());

        // Rendering, encoding and writing run on a new thread, so the main thread is not blocked
        // by file work.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = loadBitmapFromView(rootView);
                FileOutputStream fos = null;
                try {
                    // The file is written only when external storage is mounted. Otherwise the
                    // thrown exception is caught below, nothing is saved and a message is shown.
                    boolean mounted = Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED);
                    // The current time in milliseconds after "pic" gives each save a new file
                    // name.
                    String name = "pic" + System.currentTimeMillis()
                            + ".jpg";
                    if (mounted) {
                        // The file is saved in the DCIM folder under the external storage root.
                        String pathsave = Environment
                                .getExternalStorageDirectory().getPath()
                                + "/DCIM/" + name;
                        File file = new File(pathsave);

                        // A file with the same name is deleted first.
                        if (file.exists()) {
                            file.delete();
                        }

                        LogUtils.e("ssh", file.toString());
                        fos = new FileOutputStream(file);

                        // PNG is lossless, so compress ignores the quality value 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

                        fos.flush();
                        fos.close();
                        ToastUtils.showShort("保存成功!");
                        // The saved file is also inserted into the MediaStore images collection
                        // under its file name, which makes it visible to gallery apps.
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);

                    } else {
                        // Sends an unmounted storage state down the same failure path as a write
                        // error.
                        throw new Exception("创建文件失败!");
                    }

                } catch (Exception e) {
                    // Any failure is printed and the user gets a short message.
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败!");
                } finally {
                    // Closes the stream again on every path where it was opened; an error from
                    // this extra close is ignored.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                //清除指定视图的缓存
                rootView.destroyDrawingCache();
            }
        }
        ).start();
    }



    /**
     * Draws v into a new ARGB_8888 bitmap of its current laid-out size, filled white first. The
     * width and height must be above zero for createBitmap, and savePic's layout provides that for
     * a non-empty poster.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        // 如果不设置canvas画布为白色，则生成透明
        v.layout(0, 0, w, h);
        // Draws the whole view tree onto the white canvas, which gives the poster its pixels.
        v.draw(c);
        return bmp;

    }
}

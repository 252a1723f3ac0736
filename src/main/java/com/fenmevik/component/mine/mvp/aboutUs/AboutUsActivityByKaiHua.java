package com.fenmevik.component.mine.mvp.aboutUs;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/mine/about_us_activity_kaihua")
public class AboutUsActivityByKaiHua extends BaseActivity {
    /**
     * Views filled by ButterKnife's binding against the R2 ids; they stay null until that binding
     * has run.
     */
    @BindView(R2.id.toolbarTitle)//关于开化
            TextView toolbarTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R2.id.tv_app_version)
    AppCompatTextView tvAppVersion;
    @BindView(R2.id.tv_slogan)
    AppCompatTextView tvSlogan;
    @BindView(R2.id.tv_rights_txt)
    AppCompatTextView tvRightsTxt;
    @BindView(R2.id.tv_rights)
    AppCompatTextView tvRights;
    /**
     * Row data shared by reference with the adapter; it must only be mutated and then followed by
     * a notify call.
     */
    private List<AboutUsIntent> list;
    private AboutUsAdapter adapter;
    /**
     * Filled by ARouter.inject in initData; the long-press handler depends on it.
     */
    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    @BindView(R2.id.imeiLinearLayout)
    LinearLayout IMEILinearLayout;
    /**
     * Retrofit interface obtained in setupActivityComponent and used by aboutUs.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Looks up the app component through the base context, not the parameter, and takes the
        // DataService proxy from its repository manager.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id for the base class to inflate.
        return R.layout.mine_activity_about_us_by_kaihua;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection comes first so that pushService is set before any long-press can reach the
        // listener.
        ARouter.getInstance().inject(this);
        // The list is created before the adapter so both hold the same instance.
        list = new LinkedList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // MultiTypeSupport lets the adapter ask for a layout per item and position, so rows of
        // different types can sit in one list.
        adapter = new AboutUsAdapter<AboutUsIntent>(list, new MultiTypeSupport<AboutUsIntent>() {
            @Override
            public int getLayoutId(AboutUsIntent item, int position) {
                // The types "news", "link" and "checkUpdate" map to the intent layout, while
                // "information" and "phone" map to the no-intent layout.
                if (TextUtils.equals(item.getType(), "news") || TextUtils.equals(item.getType(), "link") || TextUtils.equals(item.getType(), "checkUpdate")) {
                    //显示箭头
                    return R.layout.mine_item_intent_about_us_by_kaihua;
                } else if (TextUtils.equals(item.getType(), "information") || TextUtils.equals(item.getType(), "phone")) {
                    //不显示箭头(虚线)
                    return R.layout.mine_item_nointent_about_us_by_kaihua;
                }

                // Reached only for a type outside the five above. The response handler admits only
                // news, phone, information and link, plus the locally built checkUpdate row, so
                // rows built here never fall through.
                return 0;
            }
        });
        recyclerView.setAdapter(adapter);
        // The request starts after the adapter is attached, so the later notifyDataSetChanged
        // lands on it.
        aboutUs();

        //长按copy
        IMEILinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The client ID is read at the moment of the press. A null or empty ID skips the
                // copy, and false is returned on both paths.
                String cid = pushService.getPushClientId();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (StringUtils.isEmpty(cid)) {
                    return false;
                }
                clipboardManager.setText(cid);
                LogUtils.i("CID","CID="+cid);
                return false;
            }
        });
    }
    /**
     * 获取栏目内容
     */
    private void aboutUs() {
        // Asks for the news list with the fixed id string and the argument 1. The work runs on IO
        // and the result is observed on the main thread.
        service.getNewsList("17912", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<CommonPageNewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<CommonPageNewsListEntity> listBaseEntity) {
                        if (listBaseEntity.isSuccess()) {
                            LinkedList<CommonPageNewsListEntity.BlockBean> blockBeans = listBaseEntity.getData().getBlock();
                            // Only the first block is used. A null or empty block list leaves the
                            // whole header blank, including the version text, which is set only
                            // here.
                            if (blockBeans != null && blockBeans.size() > 0) {
                                CommonPageNewsListEntity.BlockBean blockBean = blockBeans.get(0);
                                //图标和标语
                                EasyGlide.loadImage(AboutUsActivityByKaiHua.this, blockBean.getLogo(), ivIcon);
                                // Falls back to the app_slogan string resource when the block name
                                // is null or empty.
                                tvSlogan.setText(TextUtils.isEmpty(blockBean.getName()) ? getString(R.string.app_slogan): blockBean.getName());
                                // The version is shown as "version " followed by AppUtil's version
                                // and code.
                                tvAppVersion.setText("version " + AppUtil.getAppVersionAndCode());
                                //版权信息 需要从栏目中获取数据
                                tvRightsTxt.setText("" + blockBean.getCopyright_title());
                                tvRights.setText("" + blockBean.getCopyright_url());
                                //列表数据
                                LinkedList<CommonPageNewsListEntity.BlockBean.ItemsBean> blockList = blockBean.getItems();
                                if (list != null) {
                                    for (CommonPageNewsListEntity.BlockBean.ItemsBean item : blockList) {
                                        // Only four item types are copied. For example, items
                                        // typed news, video and phone yield two rows, and the
                                        // video item is dropped.
                                        if (TextUtils.equals("news", item.getType()) || TextUtils.equals("phone", item.getType()) || TextUtils.equals("information", item.getType()) || TextUtils.equals("link", item.getType())) {
                                            // Each field of the response item is copied into an
                                            // AboutUsIntent, the type the adapter renders.
                                            AboutUsIntent aboutUsIntent = new AboutUsIntent();
                                            aboutUsIntent.setId(item.getId());
                                            aboutUsIntent.setTitle(item.getTitle());
                                            aboutUsIntent.setIntro(item.getIntro());
                                            aboutUsIntent.setThumb(item.getThumb());
                                            aboutUsIntent.setType(item.getType());
                                            aboutUsIntent.setRedirect_url(item.getRedirect_url());
                                            aboutUsIntent.setInformation(item.getInformation());
                                            aboutUsIntent.setPhone(item.getPhone());

                                            // Rows are appended to whatever the list already
                                            // holds; nothing clears it first.
                                            list.add(aboutUsIntent);
                                        }
                                    }
                                    // When the flag is on, a local row is added after the server
                                    // rows. It carries only its type and the title "检查版本", which
                                    // means "check version".
                                    if (AppConfig.updateFunction) {
                                        //追加类型--检查更新
                                        AboutUsIntent aboutUsIntent = new AboutUsIntent();
                                        aboutUsIntent.setType("checkUpdate");
                                        aboutUsIntent.setTitle("检查版本");
                                        list.add(aboutUsIntent);
                                    }

                                }

                                // A single full refresh after every append, so the adapter redraws
                                // all rows at once.
                                adapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}

/*
 * Runs the grab flow for one red packet in a full-screen dialog. The caller sets redId, and
 * optionally the tip text and a listener, before show, which dismisses at once when redId is
 * empty. Tapping the packet spins it and calls startRedWar. A hit fades the packet out and opens
 * the detail page with the amount. Code 202 repeats the request, and code 203 fades the packet and
 * shows an "all taken" tip with a detail link. Any other code, or a network failure, shows a toast
 * and dismisses. inOpenState keeps a second tap from sending another request while one is pending.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.animation.RotateY3DAdmin;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedInfoData;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 红包大战的Dialog窗口
 */
public class RedPacketWarsDialog extends NormalFullDialog implements View.OnClickListener {
    /**
     * Optional; told of a hit or a network failure, and null-checked before each call.
     */
    private RedPacketWarListener redPacketWarListener;
    private ImageView red_packet_open;
    private ImageView red_packet_close;
    private TextView red_packet_info;
    CommonPageService commonPageService;

    private String redId;  //红包id
    private int redPacketWarState = -1;
    private TextView notRobRedTips;   //红包被抢完了布局

    private TextView goRedDetailActivity;  // 去红包详情界面


    public void setRedPacketWarListener(RedPacketWarListener redPacketWarListener) {
        this.redPacketWarListener = redPacketWarListener;
    }

    public RedPacketWarsDialog(Context context) {
        super(context);
    }

    public RedPacketWarsDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The setters and click handlers below use the views found here.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        red_packet_info = findViewById(R.id.red_packet_info);
        red_packet_open = findViewById(R.id.red_packet_open);
        red_packet_close = findViewById(R.id.red_packet_close);
        notRobRedTips = findViewById(R.id.red_war_fail_tips);
        goRedDetailActivity = findViewById(R.id.go_red_detail_activity);
        red_packet_open.setOnClickListener(this);
        red_packet_close.setOnClickListener(this);
        goRedDetailActivity.setOnClickListener(this);
    }

    @Override
    public View getContentView() {

        return LayoutInflater.from(mContext).inflate(R.layout.commonpage_dialog_redpacket, null);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.red_packet_open) {  //开启红包
            if (inOpenState) return;
            // The open image stops taking clicks at once; the spin runs 800 ms and repeats twice,
            // three plays or about 2.4 s, while the request runs alongside, and the result
            // handlers call clearAnimation before their own fades.
            red_packet_open.setClickable(false);
            //旋转中心为红包图片的中心
            float centerX, centerY;
            // Pivot at the image's centre, e.g. 120 by 80 px gives 60, 40.
            centerX = red_packet_open.getWidth() / 2f;
            centerY = red_packet_open.getHeight() / 2f;
            //构建3D旋转动画对象
            RotateY3DAdmin rotateY3DAdmin = new RotateY3DAdmin(centerX, centerY);
            //动画持续时间
            rotateY3DAdmin.setDuration(800);
            //重复次数 重复播放2次
            rotateY3DAdmin.setRepeatCount(2);
            //开始动画
            red_packet_open.startAnimation(rotateY3DAdmin);
            //调用红包大战接口
            startRedWar();

        } else if (id == R.id.red_packet_close) {  //关闭
            dismiss();
        } else if (id == R.id.go_red_detail_activity) {
            //跳转到详情页
            ARouter.getInstance().build("/common_page/activity_red_packet_wars").withString("id", redId).navigation();
            // This link sends only the id, so the detail page hides its amount area.
            dismiss();
        }


    }


    /**
     * True from the start of a request until either callback runs.
     */
    private boolean inOpenState = false;

    /**
     * 调用红包大战接口
     */
    private void startRedWar() {
        inOpenState = true;

        commonPageService.startRedWar(redId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<RobRedInfoData>>() {
            @Override
            public void onSuccess(BaseEntity<RobRedInfoData> baseEntity) {
                // Cleared before branching, so the 202 retry below sets it again through
                // startRedWar.
                inOpenState = false;

                if (baseEntity.isSuccess()) {

                    RobRedInfoData data = baseEntity.getData();

                    if (data.hit) {
                        onRedPacketOpen(data.amount);
                        if (redPacketWarListener != null) {
                            redPacketWarListener.succeed();
                        }
                    }
                } else {  //这里需要根据不同code展示不同信息。
                    // Code 202 sends the same request again straight away; each retry comes back
                    // to this handler.
                    if (baseEntity.getCode() == 202) {   //202时重新请求开启
                        startRedWar();
                    } else if (baseEntity.getCode() == 203) {  //红包被抢完，或者结束了
                        showNotRobRedWarUI();
                    } else {
                        //其他code直接提示并关闭
                        ToastUtils.showShort(baseEntity.getMsg());
                        // For these codes the listener is not called; it hears only of a hit or a
                        // failure.
                        dismiss();
                    }

                }
            }

            @Override
            public void onFail(Throwable e) {
                // On failure the dialog closes before the listener gets the exception message.
                inOpenState = false;
                ToastUtils.showShort(e.getMessage());
                dismiss();
                if (redPacketWarListener != null) {
                    redPacketWarListener.fail(e.getMessage());
                }
            }
        });


    }

    /**
     * 隐藏红包，显示红包已被抢完的提示和详情入口。
     */
    private void showNotRobRedWarUI() {
        // 红包动画变化
        red_packet_open.clearAnimation();
        // Fades the packet out over 600 ms; the tip and the detail link appear only when the fade
        // ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(600);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                goRedDetailActivity.setVisibility(View.VISIBLE);
                notRobRedTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        red_packet_open.startAnimation(alphaAnimation);
        red_packet_open.setVisibility(View.GONE);

    }

    /**
     * 红包淡出后跳转到详情页展示抢到的金额。
     *
     * @param coinNum 抢到的金额
     */
    public void onRedPacketOpen(String coinNum) {
        // 红包动画变化
        red_packet_open.clearAnimation();
        // A 200 ms fade; navigation and dismissal wait for its end, with coinNum sent as the
        // detail page's amount.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //跳转到详情页
                ARouter.getInstance().build("/common_page/activity_red_packet_wars").withString("key_str1", coinNum).withString("id", redId).navigation();
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        red_packet_open.startAnimation(alphaAnimation);
        red_packet_open.setVisibility(View.GONE);


    }

    @Override
    public void show() {
        super.show();


        // Checked after super.show, so an empty id toasts and closes the dialog; setRedId must be
        // called before show.
        if (TextUtils.isEmpty(redId)) {
            ToastUtils.showShort("红包必要参数为空，请检查参数");
            dismiss();
        }
    }

    /**
     * succeed fires on a hit, before the detail page opens; fail gets the network error's message.
     */
    public interface RedPacketWarListener {

        void succeed();

        void fail(String msg);
    }


    public void setRedTips(String redTips) {

        // A null or empty tip keeps the text already in the layout.
        if (!TextUtils.isEmpty(redTips))
            red_packet_info.setText(redTips);
    }

    public void setRedPacketWarState(int redPacketWarState) {
        this.redPacketWarState = redPacketWarState;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    @Override
    public int getLayout() {
        return 0;
    }
}

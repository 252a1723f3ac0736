/*
 * Full-screen detail screen for the audio held by GlobalMp3PlayerManger, showing the title, the
 * cover picture, a blurred copy of that picture as background, a play/pause icon and a seek bar.
 * initData injects the routing extras, attaches iPlayerListener to the shared IPlayerView, then
 * fills the views. From then on, player callbacks drive the icon and seek bar, and releasing the
 * seek bar sends a seek back to the player. While this screen is resumed the floating window is
 * hidden, and on pause it is shown again.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.util.BlurUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import jp.wasabeef.blurry.Blurry;

@Route(path = "/common_page/common_page_mp3_activity")
public class FloatMp3DetailActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    public static final int DETAIL_TYPE_BLOCK_COVER = 0;
    public static final int DETAIL_TYPE_WHITE_COVER = 1;
    /**
     * Static, so every instance shares it. It chooses the layout in initView(Bundle) and the icon
     * set and overlay color in initView(), so it must be set before the activity starts.
     */
    public static int coverType = DETAIL_TYPE_WHITE_COVER;


    @Autowired(name = "url")
    String playUrl;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "picture")
    String pic;
    @Autowired(name = "type")
    int type;

    @BindView(R2.id.mp3_detail_title)
    TextView mp3_detail_title;
    @BindView(R2.id.mp3_detail_pic)
    ImageView mp3_detail_pic;
    @BindView(R2.id.mp3_detail_bgImg)
    ImageView mp3_detail_bgImg;
    @BindView(R2.id.mp3_detail_bgImg_cover)
    ImageView mp3_detail_bgImg_cover;
    @BindView(R2.id.seek_time_current_position)
    TextView seek_time_current_position;
    @BindView(R2.id.seek_time_duration)
    TextView seek_time_duration;
    @BindView(R2.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R2.id.mp3_detail_play_icon)
    ImageView mp3_detail_play_icon;
    @BindView(R2.id.seek_bar_root)
    LinearLayout seek_bar_root;

    /**
     * Icon shown while playing; initView() picks it according to coverType.
     */
    @DrawableRes
    int play_drawable;
    /**
     * Icon shown while paused or stopped, after completion and after an error.
     */
    @DrawableRes
    int pause_drawable;

    private IPlayerView iPlayerView;
    private Bitmap bitmapBg;
    /**
     * Maps player events to the UI. Start and prepared show play_drawable; pause, stop, completion
     * and error show pause_drawable; onInfo does nothing.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerView iPlayerView) {
            mp3_detail_play_icon.setBackgroundResource(play_drawable);
        }

        @Override
        public void onPrepared(IPlayerView iPlayerView) {
            mp3_detail_play_icon.setBackgroundResource(play_drawable);
        }

        @Override
        public void onInfo(IPlayerView iPlayerView, long wh, long duration) {
        }

        @Override
        public void onCompleted(IPlayerView iPlayerView) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }

        @Override
        public void onProgress(IPlayerView iPlayerView, long current, long duration) {
            // A zero or negative duration hides the seek row but keeps its space. Otherwise the
            // duration becomes the bar's max and current becomes its progress, both cast to int.
            // For example, current 30000 with duration 180000 puts the thumb one sixth of the way
            // along.
            if (duration <= 0) {
                seek_bar_root.setVisibility(View.INVISIBLE);
                return;
            }
            seek_bar_root.setVisibility(View.VISIBLE);
            seek_bar.setMax((int) duration);
            seek_bar.setProgress((int) current);
            seek_time_current_position.setText(FloatMp3View.formatVideoLength(current));
            seek_time_duration.setText(FloatMp3View.formatVideoLength(duration));
        }

        @Override
        public void onError(IPlayerView iPlayerView, long what, long extra) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }

        @Override
        public void onPause(IPlayerView iPlayerView) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);

        }

        @Override
        public void onStop(IPlayerView iPlayerView) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the current coverType. Any value other than
        // DETAIL_TYPE_BLOCK_COVER gets the white layout.
        if (coverType == DETAIL_TYPE_BLOCK_COVER) {
            return R.layout.commonpage_activity_mp3_black_detail;
        } else {
            return R.layout.commonpage_activity_mp3_white_detail;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first so that title and pic are filled before initView() reads them.
        ARouter.getInstance().inject(this);
        iPlayerView = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        // Registers on the player shared through GlobalMp3PlayerManger. onDestroy removes this
        // same listener instance.
        iPlayerView.setPlayerListener(iPlayerListener);
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(title)) {
            mp3_detail_title.setText(title);
        }

        if (coverType == DETAIL_TYPE_BLOCK_COVER) {
            play_drawable = R.drawable.commonpage_mp3_detail_icon_play;
            pause_drawable = R.drawable.commonpage_mp3_detail_icon_pause;
            // ARGB with alpha AA gives a partly transparent black over the blurred background.
            mp3_detail_bgImg_cover.setBackgroundColor(Color.parseColor("#AA000000"));
        } else if (coverType == DETAIL_TYPE_WHITE_COVER) {
            play_drawable = R.drawable.commonpage_mp3_deetail_icon_play_white;
            pause_drawable = R.drawable.commonpage_mp3_detail_icon_pause_white;
            // Same alpha as the black variant, giving a partly transparent white overlay.
            mp3_detail_bgImg_cover.setBackgroundColor(Color.parseColor("#AAffffff"));
        }
        // Sets the icon from the player state at the moment the screen opens. The listener
        // callbacks update it afterwards.
        mp3_detail_play_icon.setBackgroundResource(iPlayerView.isPlaying() ? play_drawable : pause_drawable);
        // Loads pic as a bitmap, stretches it to the screen with BlurUtil.zoomImg and blurs it
        // asynchronously into the background view.
        Glide.with(this)
                .asBitmap()
                .load(pic)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmapBg = BlurUtil.zoomImg(resource, getBaseContext());
                        Blurry.with(FloatMp3DetailActivity.this)
                                .radius(10)
                                .sampling(20)
                                .async()
                                .from(bitmapBg)
                                .into(mp3_detail_bgImg);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure, the loading drawable is stretched and blurred instead, so
                        // the background still gets an image.
                        bitmapBg = BlurUtil.zoomImg(BitmapFactory.decodeResource(getResources(), R.drawable.loading), getBaseContext());
                        Blurry.with(FloatMp3DetailActivity.this)
                                .radius(10)
                                .sampling(20)
                                .async()
                                .from(bitmapBg)
                                .into(mp3_detail_bgImg);
                        super.onLoadFailed(errorDrawable);
                    }
                });

        // A second, separate load of the same picture, shown unblurred in the cover view.
        Glide.with(this).load(pic)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(mp3_detail_pic);

        seek_bar.setFocusable(true);
        seek_bar.setFocusableInTouchMode(true);
        seek_bar.setOnSeekBarChangeListener(this);
    }

    @OnClick({R2.id.mp3_detail_play_icon, R2.id.mp3_detail_hide})
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by id. The play icon toggles by the
        // player's current state, and the hide button closes the screen.
        if (v.getId() == R.id.mp3_detail_play_icon) {
            if (iPlayerView.isPlaying()) {
                iPlayerView.pause();
            } else {
                iPlayerView.start();
            }
        } else if (v.getId() == R.id.mp3_detail_hide) {
            finish();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(0);
        }

        // Progress is in the same units the player reported through onProgress. That lets it go
        // straight to seekTo and be shown with the same formatter.
        seek_time_current_position.setText(FloatMp3View.formatVideoLength(seekBar.getProgress()));
        iPlayerView.seekTo((long) seekBar.getProgress());
    }

    @Override
    protected void onPause() {
        // Leaving this screen hands display back to the floating player window. onResume hides
        // that window again.
        super.onPause();
        GlobalMp3PlayerManger.getInstance().showInWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalMp3PlayerManger.getInstance().hideInWindow();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener before dropping the reference, so the shared player stops calling
        // into this finished activity's views.
        iPlayerView.removerPlayerListener(iPlayerListener);
        iPlayerView = null;
    }
}

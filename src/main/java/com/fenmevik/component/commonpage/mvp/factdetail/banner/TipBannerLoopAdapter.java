/*
 * Feeds a looping RollPagerView with one page per file entry. Each page loads the entry's path as
 * an image and shows a video marker unless the extension is exactly "jpg". Tapping a page whose
 * marker is hidden opens a full-screen preview of every entry's path, starting at the tapped
 * position. getView uses position directly as an index into mData, so it must stay below
 * getRealCount.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class TipBannerLoopAdapter extends LoopPagerAdapter {

    /**
     * Stored as passed in, not copied, so the page count and the preview list both read the list's
     * contents at the moment of each call.
     */
    List<TipDetail.FilesBean> mData;

    public TipBannerLoopAdapter(RollPagerView view, List<TipDetail.FilesBean> mData) {
        super(view);
        this.mData = mData;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.commonpage_rollpagerview, container, false);
        final ImageView imageView = view.findViewById(R.id.iv_rpv);
        final ImageView tag = view.findViewById(R.id.video_tag);

        final TipDetail.FilesBean bean = mData.get(position);

        EasyGlide.loadImage(container.getContext(), bean.getPath(), imageView, R.drawable.loading);

        // TextUtils.equals is case-sensitive and accepts null. So "JPG", "png" or a null extension
        // all count as non-jpg and show the marker.
        if(TextUtils.equals("jpg",bean.getExt())){
            tag.setVisibility(View.GONE);
        }else{
            tag.setVisibility(View.VISIBLE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker's visibility, set above from the extension, decides what a tap does:
                // pages shown as non-jpg ignore taps.
                if(tag.getVisibility()!=View.VISIBLE){
                    // Every path is collected, including non-jpg entries, so the preview index
                    // lines up with position. For example, tapping position 2 of a five-entry list
                    // opens the preview at the third path.
                    LinkedList<String> strings = new LinkedList<>();
                    int size = mData.size();
                    for (int i = 0; i < size; i++) {
                        strings.add(mData.get(i).getPath());
                    }
                    ImagePreview.getInstance()
                            //上下文
                            .setContext(imageView.getContext())

                            //设置从第几张开始看（索引从0开始）
                            .setIndex(position)

                            //设置需要显示的图片列表
                            .setImageList(strings)

                            //保存的文件夹名
                            .setFolderName("BigImageView/Download")

                            //缩放动画时长，单位ms
                            .setZoomTransitionDuration(300)

                            //点击外部是否关闭页面
                            .setEnableClickClose(true)

                            //是否启用上拉/下拉关闭功能
                            .setEnableDragClose(true)

                            //显示关闭按钮
                            .setShowCloseButton(false)

                            //显示下载按钮
                            .setShowDownButton(true)

                            //显示顶部进度指示器
                            .setShowIndicator(true)

                            //加载失败时，placeHolder的图片
                            .setErrorPlaceHolder(R.drawable.load_failed)

                            //使用带文字的圆形进度条
                            .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                                @Override
                                public void finish(View progressView) {
                                }

                                @Override
                                public void progress(View progressView, int progress) {
                                    // Shows the reported value both on the bar and as text. For
                                    // example, 42 sets the bar to 42 and the label to "42%".
                                    ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                                    TextView progressText = progressView.findViewById(R.id.sh_progress_text);
                                    progressBar.setProgress(progress);
                                    progressText.setText(progress + "%");
                                }
                            }).start();
                }
            }
        });
        return view;
    }

    @Override
    public int getRealCount() {
        // The loop adapter is given the number of distinct pages, not the looped total.
        return mData.size();
    }

}

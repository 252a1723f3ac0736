/*
 * Binds one live-feed entry to a row that shows its creation time, its text, an optional video and
 * a three-column photo grid whose taps open a full-screen image preview. setData reads the entry's
 * extra block. It loads the first video path into the player if that path is non-empty, and it
 * collects every image path into one list. The grid adapter, the span lookup and the click handler
 * all share that list. Each call builds a fresh layout manager and adapter, so only the item
 * decoration, attached once per grid view, carries over between entries.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import cn.jzvd.JZVideoPlayer;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveItemHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.ArrayList;
import java.util.List;

public class FusionImageLiveHolder extends BaseViewHolder<FusionLiveDetailStatementsEntity.DataDTO> {



    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;

    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Hidden whenever the entry has no usable first video path, so a recycled row never keeps a
     * previous entry's video.
     */
    @BindView(R2.id.video_playerId)
    CommonVideoView videoPlayer;




    public FusionImageLiveHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FusionLiveDetailStatementsEntity.DataDTO data, int position) {
        // Any exception during binding is only printed; views already updated keep their new
        // values and the rest keep whatever an earlier bind left in them.
        try {
            imageLiveInfo.setText(data.getCreatedAt());

            // Without an extra block the row takes the else branch, which clears the text and
            // hides both the video and the grid.
            if (data.getExtra() != null) {
                if (!TextUtils.isEmpty(data.getExtra().text)) {
                    imageLiveContent.setText(data.getExtra().text);
                } else {
                    imageLiveContent.setText("");
                }

                // 视频
                if(data.getExtra().video_list!=null&&data.getExtra().video_list.size()>0&&!TextUtils.isEmpty(data.getExtra().video_list.get(0).path)){
                    // Only the first entry of video_list is used; any further videos are ignored
                    // by this row.
                    videoPlayer.setUp(data.getExtra().video_list.get(0).path, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                    videoPlayer.setVisibility(View.VISIBLE);
                }else{
                    videoPlayer.setVisibility(View.GONE);
                }

                // 图片
                final List<String> photo = new ArrayList<>();
                for (FusionLiveDetailStatementsEntity.DataDTO.DataExtra.ImgListDTO photoEntity : data.getExtra().img_list) {
                    photo.add(photoEntity.path);
                }
                // An empty photo list hides the grid, so a recycled row does not show the previous
                // entry's photos.
                if(photo.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    //设置为三列
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
                    final BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(photo, R.layout.commonpage_item_fusion_multiple_image_live_item) {
                        @Override
                        public BaseViewHolder createHolder(View view, int viewType, int position) {
                            return new MultipleImageLiveItemHolder(view);
                        }
                    }.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<String, BaseViewHolder>() {
                        @Override
                        public void onBind(int position, String item, BaseViewHolder holder) {
                            // 占满一行的图片高度自适应
                            if (gridLayoutManager.getSpanSizeLookup() != null) {
                                // Only a cell spanning the whole row gets WRAP_CONTENT height, so
                                // the single wide image sizes to its content; the cast assumes the
                                // thumbnail is the view laid out directly by the RecyclerView.
                                if (gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == 3) {
                                    ImageView imageView = holder.itemView.findViewById(R.id.thumbnail);
                                    RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) imageView.getLayoutParams());
                                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                                    imageView.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    });

                    // When the photo count leaves one extra image (count % 3 == 1), the first
                    // image fills a row so the rest form complete rows. For example, 4 photos give
                    // rows [0] and [1,2,3], and 1 photo gives one wide image. With 5 photos (5 % 3
                    // == 2) every photo takes one cell, giving [0,1,2] and [3,4]. This lookup is
                    // installed before the adapter is attached, so onBind already sees it.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position == 0 && photo.size() % 3 == 1) {
                                return 3;
                            } else {
                                return 1;
                            }
                        }
                    });
                    recyclerView.setLayoutManager(gridLayoutManager);
                    //添加自定义分割线
                    if(recyclerView.getItemDecorationCount()==0){
                        recyclerView.addItemDecoration(new MyGridItemDecoration(mContext));
                    }

                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The tapped adapter position becomes the preview's start index into
                            // the same photo list the grid shows.
                            showPreviewPhoto(recyclerView.getContext(), position, photo);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }else{
                    recyclerView.setVisibility(View.GONE);
                }

            } else {
                imageLiveContent.setText("");
                videoPlayer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }





    }

    /**
     * Configures the shared ImagePreview singleton with the photo list and a zero-based start
     * index, then opens it; position must fall within photo.
     */
    private void showPreviewPhoto(Context context, int position, final List<String> photo) {

        ImagePreview
                .getInstance()
                // 上下文
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                // 图片地址列表
                .setImageList(photo)

                // 下载后保存的文件夹名字
                .setFolderName("BigImageView/Download")
                // 缩放动画时长，单位ms
                .setZoomTransitionDuration(300)

                // 是否支持点击：关闭当前Activity
                .setEnableClickClose(true)
                // 是否支持下拉：关闭当前Activity
                .setEnableDragClose(true)
                // 是否显示右上角关闭按钮
                .setShowCloseButton(false)
                // 是否显示右上角下载按钮
                .setShowDownButton(true)

                // 是否显示图片索引文字：如：3/20
                .setShowIndicator(true)

                // 设置图片加载错误时候的占位图片；
                .setErrorPlaceHolder(R.drawable.load_failed)

                // 设置进度条样式：圆圈带文字
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    // Fills the circular progress bar and its label from the 0–100 value; for
                    // example, 42 shows as "42%".
                    @Override
                    public void progress(View progressView, int progress) {
                        // 自定义进度条样式，progress是 0-100之间
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    // Nothing is done when loading finishes.
                    @Override
                    public void finish(View progressView) {
                    }
                })
                // 生效
                .start();
    }


}

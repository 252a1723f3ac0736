// Stand-in for the BigImageViewPager library's preview screen (cc.shinichi.library, not served): pages through the
// images ImagePreview was given, from its index, loading each with the served Glide; shows "n/total", closes on a
// tap when asked, and saves the current image to the folder named by ImagePreview.setFolderName.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

public class ImagePreviewActivity extends Activity {
    private ImagePreview preview;
    private List<String> images;
    private ViewPager viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        preview = ImagePreview.getInstance();
        images = preview.getImageList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = button(root, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicator.setVisibility(preview.isShowIndicator() && images.size() > 1 ? View.VISIBLE : View.GONE);
        TextView close = button(root, "关闭", Gravity.TOP | Gravity.END);
        close.setVisibility(preview.isShowCloseButton() ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> finish());
        TextView download = button(root, "保存", Gravity.BOTTOM | Gravity.END);
        download.setVisibility(preview.isShowDownButton() ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> saveCurrent());
        setContentView(root);

        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), images.size() - 1));
        viewPager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + images.size());
    }

    private TextView button(FrameLayout root, String text, int gravity) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** The progress view handed to the listener: the layout the caller named, or the built-in bar and percentage. */
    private View progressView(ViewGroup page) {
        int layoutId = preview.getProgressLayoutId();
        if (layoutId != ImagePreview.PROGRESS_THEME_CIRCLE_TEXT) {
            return LayoutInflater.from(this).inflate(layoutId, page, false);
        }
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        bar.setId(getResources().getIdentifier("sh_progress_view", "id", getPackageName()));
        bar.setMax(100);
        box.addView(bar, new LinearLayout.LayoutParams((int) (120 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(this);
        text.setId(getResources().getIdentifier("sh_progress_text", "id", getPackageName()));
        text.setTextColor(Color.WHITE);
        box.addView(text);
        return box;
    }

    private void saveCurrent() {
        final String url = images.get(viewPager.getCurrentItem());
        final File folder = new File(Environment.getExternalStorageDirectory(), preview.getFolderName());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(getApplicationContext()).asFile().load(url).submit().get();
                folder.mkdirs();
                String name = fileName(url);
                File target = new File(folder, name);
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                message = "已保存到 " + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存失败";
            }
            final String toast = message;
            main.post(() -> Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static String fileName(String url) {
        String name = android.net.Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(ImagePreviewActivity.this);
            // A plain ImageView fitted to the page, so this stub offers no pinch or double-tap
            // zoom, unlike the library's large-image view.
            ImageView image = new ImageView(ImagePreviewActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (preview.isEnableClickClose()) {
                image.setOnClickListener(v -> finish());
            }
            // The listener is told only 0 here and 100 once the image is ready, with nothing in
            // between; the library reports the loading percentage as the image downloads.
            final OnOriginProgressListener listener = preview.getProgressListener();
            final View progress = listener == null ? null : progressView(page);
            if (progress != null) {
                page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                listener.progress(progress, 0);
            }
            Glide.with(ImagePreviewActivity.this).load(images.get(position)).error(preview.getErrorPlaceHolder())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            done();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (progress != null) {
                                listener.progress(progress, 100);
                            }
                            done();
                            return false;
                        }

                        private void done() {
                            if (progress != null) {
                                listener.finish(progress);
                                progress.setVisibility(View.GONE);
                            }
                        }
                    }).into(image);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

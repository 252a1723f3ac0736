/*
 * Full-screen pager over the picked pictures, opened for a result. It keeps two lists: files, as
 * received and returned, and pictures, the same entries minus the "default" add cell. Pager pages
 * index pictures. A delete removes the shown entry from both lists, and every exit goes through
 * onBackPressed, which puts files into the result.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Shows the picked pictures one page each; the user can delete the shown one. Leaving the page
 * returns the remaining list as "preview_result" (request code 20).
 */
public class PhotoPreviewActivity extends AppCompatActivity {
    /**
     * Callers match this in onActivityResult to find the updated list under "preview_result".
     */
    public static final int REQUEST_PREVIEW_CODE = 20;
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_FILES = "files";

    /**
     * Entries of files whose path is not "default". Pager position n is pictures.get(n).
     */
    private final ArrayList<MediaSelectorFile> pictures = new ArrayList<>();
    /**
     * The full list as received, "default" cell included. Deletions are applied to it and it is
     * what gets returned.
     */
    private ArrayList<MediaSelectorFile> files;
    private ViewPager viewPager;
    private TextView indexTextView;

    public static void start(Activity activity, int position, ArrayList<MediaSelectorFile> files) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        // The list is parcelled into the intent, so the activity works on its own copies and the
        // caller sees changes only through the result.
        intent.putParcelableArrayListExtra(EXTRA_FILES, files);
        activity.startActivityForResult(intent, REQUEST_PREVIEW_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fact_activity_photo_preview);
        files = getIntent().getParcelableArrayListExtra(EXTRA_FILES);
        for (MediaSelectorFile file : files) {
            // Comparing from the literal side also treats a null path as a real picture rather
            // than throwing.
            if (!"default".equals(file.path)) {
                pictures.add(file);
            }
        }
        indexTextView = findViewById(R.id.fact_preview_index);
        viewPager = findViewById(R.id.fact_preview_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object returned by instantiateItem is the ImageView itself, so the two
                // are matched by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                EasyGlide.loadImage(container.getContext(), pictures.get(position).path, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged. Without it, a deleted picture could stay on screen.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // setCurrentItem may not fire onPageSelected, for example when the position is already 0,
        // so the index is also shown explicitly below.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        showIndex();
        findViewById(R.id.fact_preview_delete).setOnClickListener(v -> {
            // Guards against deleting from an empty pager, where getCurrentItem has no picture to
            // remove.
            if (pictures.isEmpty()) {
                return;
            }
            // Removes the shown page from pictures by index, then removes that object from files.
            // That removal goes through MediaSelectorFile.equals, so it drops the first entry with
            // the same path.
            files.remove(pictures.remove(viewPager.getCurrentItem()));
            viewPager.getAdapter().notifyDataSetChanged();
            // Deleting the last picture closes the screen, returning files with only non-picture
            // entries such as the "default" cell left.
            if (pictures.isEmpty()) {
                onBackPressed();
            } else {
                showIndex();
            }
        });
        findViewById(R.id.fact_preview_back).setOnClickListener(v -> onBackPressed());
    }

    private void showIndex() {
        // Position is zero-based: current item 0 of 3 pictures shows "1/3". With no pictures the
        // text is blank.
        indexTextView.setText(pictures.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + pictures.size());
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity. Both the back
        // button and deleting the last picture pass through here.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("preview_result", files));
        super.onBackPressed();
    }
}

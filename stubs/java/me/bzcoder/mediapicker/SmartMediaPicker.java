// Stand-in for SmartMediaPicker (me.bzcoder.mediapicker.SmartMediaPicker), not served here. A plain picker: show()
// asks the platform's document picker for images (and videos when allowed) for a result to the activity or
// fragment; getResultData turns the chosen items into paths. Nothing is returned unless something was chosen.
// The size and length limits are kept for the caller but the platform picker does not apply them.
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.config.MediaPickerEnum;

public class SmartMediaPicker {

    public static final int REQUEST_CODE = 0x2A7;

    private final Builder mBuilder;

    private SmartMediaPicker(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity, null);
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public void show() {
        boolean withVideo = mBuilder.maxVideoSelectable > 0;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (withVideo) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        // The counts only decide whether multiple choice is on. With EXTRA_ALLOW_MULTIPLE the
        // platform picker caps nothing, so getResultData can return more items than
        // maxImageSelectable or maxVideoSelectable. The library's Matisse album stops the user at
        // those counts.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mBuilder.maxImageSelectable + mBuilder.maxVideoSelectable > 1);
        if (mBuilder.fragment != null) {
            mBuilder.fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            mBuilder.activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /** The paths of the items chosen in the picker, or an empty list for any other result. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    paths.add(toPath(context, uri));
                }
            }
        } else if (data.getData() != null) {
            paths.add(toPath(context, data.getData()));
        }
        return paths;
    }

    private static String toPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // not a media store item: the uri itself is handed on
        }
        return uri.toString();
    }

    /** The length of a video file in milliseconds, or 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // already released
            }
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final Fragment fragment;
        private int maxImageSelectable = 9;
        private int maxVideoSelectable = 1;
        private boolean countable;
        private long maxVideoLength;
        private long maxVideoSize;
        private int maxHeight;
        private int maxWidth;
        private long maxImageSize;
        private MediaPickerEnum mediaPickerType = MediaPickerEnum.PHOTO_PICKER;
        private ImageEngine imageEngine;

        private Builder(FragmentActivity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder withMaxImageSelectable(int maxImageSelectable) {
            this.maxImageSelectable = maxImageSelectable;
            return this;
        }

        public Builder withMaxVideoSelectable(int maxVideoSelectable) {
            this.maxVideoSelectable = maxVideoSelectable;
            return this;
        }

        public Builder withCountable(boolean countable) {
            this.countable = countable;
            return this;
        }

        public Builder withMaxVideoLength(long maxVideoLength) {
            this.maxVideoLength = maxVideoLength;
            return this;
        }

        public Builder withMaxVideoSize(long maxVideoSize) {
            this.maxVideoSize = maxVideoSize;
            return this;
        }

        public Builder withMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder withMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withMaxImageSize(long maxImageSize) {
            this.maxImageSize = maxImageSize;
            return this;
        }

        public Builder withMediaPickerType(MediaPickerEnum mediaPickerType) {
            this.mediaPickerType = mediaPickerType;
            return this;
        }

        /**
         * The engine and the countable flag are only stored here, because show() never reads them.
         * In the library they are handed to the Matisse album that draws the thumbnail grid and
         * numbers the chosen items.
         */
        public Builder withImageEngine(ImageEngine imageEngine) {
            this.imageEngine = imageEngine;
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}

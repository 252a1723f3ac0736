// Stand-in for com.skateboard:zxinglib's CaptureActivity (not served). There is no camera here, so the screen offers
// the library's other way in: picking a picture (request code 65301), which the served zxing core decodes. The text
// found goes back to the caller as the result (RESULT_OK, extra KEY_DATA).
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;
import com.skateboard.zxinglib.help.RGBLuminanceSource;

import java.io.InputStream;

public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";
    private static final int REQUEST_PICK_IMAGE = 65301;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("将二维码/条形码图片选入，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint);
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE));
        root.addView(album, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decode(data.getData());
            if (text == null) {
                Toast.makeText(this, "没有发现二维码/条形码", Toast.LENGTH_SHORT).show();
            } else {
                switchActivity(text);
            }
        }
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap)))).getText();
        } catch (Exception e) {
            // NotFoundException when the picture holds no code; an unreadable picture holds none either.
            return null;
        }
    }

    /** Hands the decoded text back to the caller and closes the screen. */
    protected void switchActivity(String text) {
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, text);
        setResult(RESULT_OK, intent);
        finish();
    }
}

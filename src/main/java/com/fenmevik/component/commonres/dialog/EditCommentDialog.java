/*
 * A bottom-anchored comment input dialog. The constructor inflates the layout, wires the send
 * button and sizes the window. Send checks that the trimmed text is not empty and then only calls
 * onPost, so it is up to the listener to read getContent and to call clearContent or dismiss.
 * showEditCommentDialog opens a dialog and brings up the keyboard on its text box.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonres.R;

/**
 * The bottom comment editor: a text box and a send button. Send passes a non-empty text to the
 * PostComment listener, which posts it and then dismisses and clears the dialog.
 */
public class EditCommentDialog extends Dialog {

    private EditText etContent;
    /**
     * Optional; with none set, a valid send does nothing.
     */
    private PostComment sendListener;

    public EditCommentDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.public_dialog_edit_comment);
        etContent = findViewById(R.id.public_edit_comment_content);
        TextView send = findViewById(R.id.public_edit_comment_send);
        send.setOnClickListener(v -> {
            // Text made only of whitespace counts as empty: a short toast asks for input and
            // onPost is not called.
            if (TextUtils.isEmpty(getContent().trim())) {
                Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (sendListener != null) sendListener.onPost();
        });
        // Applied after the content view is set. The dialog sits at the bottom at full width and
        // resizes when the keyboard opens, keeping the input above it.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void setSendListener(PostComment sendListener) {
        this.sendListener = sendListener;
    }

    public String getContent() {
        // Returns the raw text without trimming, even though send checks only the trimmed form.
        return etContent.getText().toString();
    }

    public void clearContent() {
        etContent.setText("");
    }

    public EditText getEtContent() {
        return etContent;
    }

    /**
     * Shows the dialog with the keyboard up on its text box.
     */
    public static void showEditCommentDialog(EditCommentDialog dialog, Context context) {
        // A null dialog is ignored.
        if (dialog == null) return;
        dialog.show();
        EditText editText = dialog.getEtContent();
        editText.requestFocus();
        // The keyboard request waits 200 ms after show(), so the newly shown window has focus when
        // the keyboard is asked for.
        editText.postDelayed(() -> {
            // The input method service is taken from the passed context, not from the dialog's
            // own.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    public interface PostComment {
        void onPost();
    }
}

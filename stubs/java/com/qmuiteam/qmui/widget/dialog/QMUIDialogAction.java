// Stand-in for QMUI Android (com.qmuiteam.qmui.widget.dialog.QMUIDialogAction): one button of a QMUIDialog and the
// listener it calls with the dialog and the button's index.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence mText;
    private final ActionListener mListener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    public CharSequence getText() {
        return mText;
    }

    public ActionListener getListener() {
        return mListener;
    }
}

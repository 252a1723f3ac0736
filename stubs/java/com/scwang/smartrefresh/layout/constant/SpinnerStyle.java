// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle): how the header and
// footer move. Translate: they are laid out beside the content and move it aside while shown.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}

/*
 * Bottom dialog that hosts an AddressSelector for choosing province, city, county and street.
 * Every constructor runs init, which recolors the selector's indicator and four tab labels with
 * the global color, makes the selector's view the content, and pins the window to the bottom at
 * full width and a fixed height. The selection callback goes straight to the selector, setDefault
 * writes given names into the tab labels, and the static show helpers create, wire and display a
 * dialog in one call.
 */
package com.fenmevik.component.mine.mvp.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenmevik.component.commonres.jdaddressselector.AddressSelector;
import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;
import com.fenmevik.component.mine.R;

import mlxy.utils.Dev;

public class OrderBottomDialog extends Dialog {

    private AddressSelector selector;
    /**
     * Labels of the selector's four tabs, kept after init so setDefault can fill them.
     */
    private TextView Province, City, County, Street;

    public OrderBottomDialog(@NonNull Context context) {
        super(context, R.style.public_bottom_dialog);
        init(context);
    }

    public OrderBottomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public OrderBottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        selector = new AddressSelector(context);
        View view = selector.getView();
        // Restyling happens on the selector's own view before it becomes the content, so the
        // colors apply to what is shown.
        view.findViewById(R.id.indicator).setBackgroundColor(getContext().getResources().getColor(R.color.public_global_color));

        Province = (TextView) view.findViewById(R.id.textViewProvince);
        Province.setTextColor(getContext().getResources().getColor(R.color.public_global_color));
        City = (TextView) view.findViewById(R.id.textViewCity);
        City.setTextColor(getContext().getResources().getColor(R.color.public_global_color));
        County = (TextView) view.findViewById(R.id.textViewCounty);
        County.setTextColor(getContext().getResources().getColor(R.color.public_global_color));
        Street = (TextView) view.findViewById(R.id.textViewStreet);
        Street.setTextColor(getContext().getResources().getColor(R.color.public_global_color));

        setContentView(selector.getView());

        // Window size and gravity are set after setContentView: width fills the screen and height
        // comes from Dev.dp2px(context, 256).
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = Dev.dp2px(context, 256);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        // The dialog never dismisses itself on selection; the listener has to, as
        // OperateAddressActivity does.
        selector.setOnAddressSelectedListener(listener);
    }

    /**
     * Each null or empty name leaves its label untouched; each non-empty one replaces the text and
     * makes the label visible.
     */
    public void setDefault(String province, String city, String county, String street) {
        if (Province != null && !TextUtils.isEmpty(province)) {
            Province.setText(province);
            Province.setVisibility(View.VISIBLE);
        }
        if (City != null && !TextUtils.isEmpty(city)) {
            City.setText(city);
            City.setVisibility(View.VISIBLE);
        }
        if (County != null && !TextUtils.isEmpty(county)) {
            County.setText(county);
            County.setVisibility(View.VISIBLE);
        }
        if (Street != null && !TextUtils.isEmpty(street)) {
            Street.setText(street);
            Street.setVisibility(View.VISIBLE);
        }
    }


    public static OrderBottomDialog show(@NonNull Context context) {
        // No listener is attached, so selections reach no one unless setOnAddressSelectedListener
        // is called later.
        return show(context, null);
    }

    public static OrderBottomDialog show(@NonNull Context context, OnAddressSelectedListener listener) {
        // Uses the same bottom style as the one-argument constructor, and the listener is attached
        // before the dialog is shown.
        OrderBottomDialog dialog = new OrderBottomDialog(context, R.style.public_bottom_dialog);
        dialog.selector.setOnAddressSelectedListener(listener);
        dialog.show();
        return dialog;
    }
}

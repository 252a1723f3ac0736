/*
 * Shows a fragment registered under the ARouter route /degrade/fragment, whose layout holds one
 * text view. When ARouter injects a position of 0 and UISettingUtils has a bottom entry for it,
 * the text view shows that bottom icon's remind value. Any other position leaves the layout's own
 * text.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.R;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;

@Route(path = "/degrade/fragment")
public class DegradeFragment extends Fragment {

    View mRootView;

    //获得入参
    @Autowired(name = "position")
    int position;

    @Nullable
    @Override
    public View  onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_degrade, container, false);
        // Injection must run before position is read below, because until then position holds
        // Java's default 0.
        ARouter.getInstance().inject(this);
        TextView titleTv = mRootView.findViewById(R.id.degrale_textviewId);

        //简单演示
        if (position == 0){
            if (UISettingUtils.getBottom(position)!=null)
                titleTv.setText(""+ UISettingUtils.getData().getBottomicons().get(position).getRemind());

        }
        return mRootView;
    }
}

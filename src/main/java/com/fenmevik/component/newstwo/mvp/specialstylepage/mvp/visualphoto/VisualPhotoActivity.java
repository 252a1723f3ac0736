/*
 * Hosts a title bar and one list fragment for a routed id, type and name. setupActivityComponent
 * only injects the routed extras, with no Dagger component, so those fields are filled before
 * initData reads them. initData shows the name as the title, obtains the list fragment through its
 * ARouter path with the same three extras, and places it in the container.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/visual_photo_activity")
public class VisualPhotoActivity extends BaseActivity {

    @BindView(R2.id.title)
    TextView         title;
    @Autowired(name = "id")
    String          id;
    @Autowired(name = "type")
    String          type;
    @Autowired(name = "name")
    String          name;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_visual_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        FragmentTransaction transaction           = getSupportFragmentManager().beginTransaction();
        // The fragment is created by route path rather than by class, passing id, name and type on
        // as arguments for its own @Autowired fields.
        Fragment             fragment = ( Fragment ) ARouter.getInstance().build("/news/visual_photo_list_fragment")
                                                                       .withString("id", id)
                                                                       .withString("name", name)
                                                                       .withString("type", type)
                                                                       .navigation();

        // replace puts this fragment in place of whatever the container held, and commit then
        // schedules the change.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }
}

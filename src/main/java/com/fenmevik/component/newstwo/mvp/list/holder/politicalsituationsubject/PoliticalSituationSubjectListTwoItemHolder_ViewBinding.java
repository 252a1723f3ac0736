/*
 * Binds the name, intro and logo views of a PoliticalSituationSubjectListTwoItemHolder to its
 * fields by looking each id up in the source view, and clears those fields on unbind. The
 * constructor does all the binding, and unbind can succeed only once for each binding object.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListTwoItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null so that a second unbind call can be detected.
     */
    private PoliticalSituationSubjectListTwoItemHolder target;

    @UiThread
    public PoliticalSituationSubjectListTwoItemHolder_ViewBinding(PoliticalSituationSubjectListTwoItemHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
        target.intro = Utils.findRequiredViewAsType(source, R.id.introId, "field 'intro'", TextView.class);
        // The logo field takes the view with id item_imgId, not one named after the field, and
        // that view must be an ImageView.
        target.logo = Utils.findRequiredViewAsType(source, R.id.item_imgId, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticalSituationSubjectListTwoItemHolder target = this.target;
        // A repeated unbind fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.intro = null;
        target.logo = null;
    }
}

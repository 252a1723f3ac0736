/*
 * Shows a dialog of daily login rewards in a four-column grid, with a tips line and a close
 * button. init finds the views, sets the grid spans and spacing, and wires the close button.
 * setData then fills the tips and attaches an adapter that builds one LoginPointHolder per reward
 * entry. setData uses the views found in init, so init must have run first. Each holder labels its
 * row by position and marks it selected when its entry has a login time.
 */
package com.fenmevik.component.mine.service.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.mine.LoginPointData;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;

import org.jetbrains.annotations.NotNull;

public class LoginPointDialog extends NormalFullDialog implements View.OnClickListener {

    private ImageView closeView;
    private RecyclerView dataRv;
    private TextView tipsTv;

    public LoginPointDialog(@NonNull @NotNull Context context) {
        super(context);

    }

    @Override
    protected void init(Context context) {
        super.init(context);
        closeView = findViewById(R.id.login_point_close);
        dataRv = findViewById(R.id.login_point_rv);
        tipsTv = findViewById(R.id.login_point_tips);

        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // Position 6 spans two of the four columns and every other cell spans one. With seven
        // entries, positions 0 to 3 fill the first row, and 4, 5 and the double-width 6 fill the
        // second.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        dataRv.setLayoutManager(manager);

        dataRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int p = parent.getChildAdapterPosition(view);
                // A view being removed or not yet bound reports a negative adapter position and
                // gets no offset.
                if (p < 0) {
                    return;
                }
                // No right spacing for the last item of each row
                if(p != 3 && p != 6){
                    // The 8dp gap is converted to pixels and goes between cells only. The
                    // positions skipped above are fixed, so they must change together with the
                    // span lookup.
                    outRect.right = (int) ViewUtil.dip2px(mContext, 8);
                }


            }
        });

        closeView.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public View getContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_point, null);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_point_close) {
            this.dismiss();
        }
    }

    public void setData(LoginPointData data) {
        // A null data object, a null list or an empty list leaves the dialog as it was, with no
        // tips text and no adapter change.
        if(data == null || data.loginSet == null || data.loginSet.size() == 0){
            return;
        }

        tipsTv.setText(data.tips);
        // Each call installs a new adapter over the given list, replacing any earlier one.
        dataRv.setAdapter(new BaseRecyclerAdapter<LoginPointData.LoginSetDTO>(data.loginSet, R.layout.dialog_login_point_rv_item) {
            @Override
            public LoginPointHolder createHolder(View itemView, int position, int viewType) {
                return new LoginPointHolder(itemView);
            }
        });

    }


    class LoginPointHolder extends BaseViewHolder<LoginPointData.LoginSetDTO> {
        @BindView(R2.id.day)
        TextView day;
        @BindView(R2.id.score)
        TextView score;
        @BindView(R2.id.root)
        LinearLayout root;


        public LoginPointHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LoginPointData.LoginSetDTO data, int position) {
            // The label counts from one, so position 0 shows day 1.
            day.setText("第" + (position + 1) + "天");
            score.setText("+" + data.point);

            // A null or empty loginTime unselects the row, which also resets a reused row. Any
            // other value marks it as selected.
            if(TextUtils.isEmpty(data.loginTime)){
                root.setSelected(false);
            }else{
                root.setSelected(true);
            }

        }
    }
}

/*
 * Supplies the cells of the share panel's grid: each entry of a caller-set array of label strings
 * becomes one cell with an icon and that same label as text. getCount reports zero while no array
 * is set. getView reuses cells through a ViewHolder kept in each view's tag. It picks the icon by
 * comparing the label with a fixed set of known labels.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

public class ShareDialogAdapter extends BaseAdapter {

    /**
     * Scratch reference for the getView call in progress only; each cell's own holder lives in
     * that cell's tag.
     */
    private ViewHolder mHolder;
    private String[] titleStringList;
    private Context mContext;


    public ShareDialogAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        // A null array gives an empty grid instead of failing in the count.
        return null != titleStringList ? titleStringList.length : 0;
    }


    @Override
    public Object getItem(int position) {
        // Items are not exposed here; callers map a position back to its label through the array
        // they set, as ShareDialogFragment does.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Stores the array reference as given and notifies no observer, so it should be set before the
     * adapter is attached to a grid.
     */
    public void setTitleStringList(String[] keyStringList) {
        this.titleStringList = keyStringList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For a position past the array end, the offered view is returned unchanged, which may be
        // null.
        if (position >= titleStringList.length) {
            return convertView;
        }
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the item layout's root layout parameters are not
            // resolved against the grid.
            convertView = inflater.inflate(R.layout.public_share_list_item, null);

            mHolder = new ViewHolder();
            mHolder.shareIcon = convertView.findViewById(R.id.iv_share_icon);
            mHolder.shareName = convertView.findViewById(R.id.tv_share_name);
            // The holder goes into the tag so a recycled view skips the two findViewById lookups.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Each known label sets its icon and text. A label matching no branch changes nothing, so
        // a recycled cell keeps the icon and text of its previous position.
        if (TextUtils.equals(titleStringList[position], "新浪微博")) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_sinaweibo);
            mHolder.shareName.setText("新浪微博");
        } else if (TextUtils.equals(titleStringList[position], "微信")) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_wechat);
            mHolder.shareName.setText("微信");
        } else if (TextUtils.equals(titleStringList[position], "微信朋友圈")) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_wechatmoments);
            mHolder.shareName.setText("微信朋友圈");
        } else if (TextUtils.equals(titleStringList[position], "QQ")) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_qq);
            mHolder.shareName.setText("QQ");
        } else if (TextUtils.equals(titleStringList[position], "钉钉")) {
            mHolder.shareIcon.setImageResource(R.drawable.ssdk_oks_classic_dingding);
            mHolder.shareName.setText("钉钉");
        } else if (TextUtils.equals(titleStringList[position], "我要投诉")) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_complain);
            mHolder.shareName.setText("我要投诉");
        } else if (TextUtils.equals(titleStringList[position], "生成海报")) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_poster);
            mHolder.shareName.setText("生成海报");
        } else if (TextUtils.equals(titleStringList[position], "复制链接")) {
            mHolder.shareIcon.setImageResource(R.drawable.share_icon_copylink);
            mHolder.shareName.setText("复制链接");
        }
        return convertView;
    }

    /**
     * Holds the icon and name views of one cell.
     */
    private class ViewHolder {
        ImageView shareIcon;
        TextView shareName;
    }
}

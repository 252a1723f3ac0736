/*
 * Abstract base for bulletin items: subclasses build each item's View by position, getRootView
 * inflates layouts, and getCount reports zero for null data.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class BulletinAdapter<T> {

    private LayoutInflater mLayoutInflater;

    protected  List<T> mData;

    public BulletinAdapter(Context context, List<T> data){
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getCount(){
        return mData == null ? 0 : mData.size();
    }

    protected View getRootView(int layoutId){
        // Inflating with a null parent drops the layout root's layout_* attributes.
        return mLayoutInflater.inflate(layoutId, null);
    }

    public abstract View getView(int position);
}

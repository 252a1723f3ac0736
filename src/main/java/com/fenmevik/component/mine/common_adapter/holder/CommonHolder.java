package com.fenmevik.component.mine.common_adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;

import java.lang.reflect.Field;

/**
 * A row of a {@link com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter}: its layout
 * comes from {@link LayoutId} and each {@link ViewId} field receives the view of that id name.
 */
public abstract class CommonHolder<T> {

    private View itemView;

    public abstract void bindData(T data);

    public View getItemView() {
        return itemView;
    }

    /**
     * Inflates the layout named by the class's LayoutId and fills the ViewId fields.
     */
    public View createView(Context context, ViewGroup parent) {
        LayoutId layoutId = getClass().getAnnotation(LayoutId.class);
        itemView = LayoutInflater.from(context).inflate(identifier(context, layoutId.value(), "layout"), parent, false);
        for (Class<?> c = getClass(); c != null && c != CommonHolder.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewId viewId = field.getAnnotation(ViewId.class);
                if (viewId == null) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(this, itemView.findViewById(identifier(context, viewId.value(), "id")));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return itemView;
    }

    private static int identifier(Context context, String name, String type) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no " + type + " named " + name);
        }
        return id;
    }
}

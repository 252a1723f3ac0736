package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;

import java.lang.reflect.Field;

/**
 * One row of a CommonAdapter or MultiTypeAdapter. The subclass names its layout with {@link LayoutId}
 * and its views with {@link ViewId}; both are looked up by resource name when the row is created.
 */
public abstract class CommonHolder<T> {

    public View itemView;

    public abstract void bindData(T data);

    /**
     * Creates the holder of the given class, inflates its layout into the parent and fills its
     * {@link ViewId} fields.
     */
    public static <H extends CommonHolder> H create(Class<H> holderClass, ViewGroup parent) {
        Context context = parent.getContext();
        LayoutId layoutId = holderClass.getAnnotation(LayoutId.class);
        if (layoutId == null) {
            throw new IllegalArgumentException(holderClass.getName() + " has no @LayoutId");
        }
        int layout = context.getResources().getIdentifier(layoutId.value(), "layout", context.getPackageName());
        try {
            H holder = holderClass.newInstance();
            holder.itemView = LayoutInflater.from(context).inflate(layout, parent, false);
            for (Class<?> c = holderClass; c != CommonHolder.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    ViewId viewId = field.getAnnotation(ViewId.class);
                    if (viewId != null) {
                        int id = context.getResources().getIdentifier(viewId.value(), "id", context.getPackageName());
                        field.setAccessible(true);
                        field.set(holder, holder.itemView.findViewById(id));
                    }
                }
            }
            return holder;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

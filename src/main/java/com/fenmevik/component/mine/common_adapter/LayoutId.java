package com.fenmevik.component.mine.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout resource of a {@link com.fenmevik.component.mine.common_adapter.holder.CommonHolder}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
    String value();
}

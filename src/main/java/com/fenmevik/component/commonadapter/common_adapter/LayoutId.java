package com.fenmevik.component.commonadapter.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout resource a {@link com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder}
 * inflates; the adapters look it up by this name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
    String value();
}

package com.fenmevik.component.commonres.base.fragment;

/**
 * A fragment that wants the Back key first; returns true when it handled it.
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}

package com.fenmevik.component.commonpage.mvp.shopping;

/**
 * The message the mall page sends through ytBridge.invoke: which method it asks for.
 */
public class JSBaseBean {
    private String methodName;

    public String getMethodName() {
        return methodName;
    }
}

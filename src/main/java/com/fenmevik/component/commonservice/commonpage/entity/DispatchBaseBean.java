package com.fenmevik.component.commonservice.commonpage.entity;

import java.io.Serializable;

/**
 * <p>页面跳转参数的基类</p>
 */
public class DispatchBaseBean implements Serializable {
}

package com.fenmevik.component.newstwo.mvp.service.bean;

/**
 * A service entry found by the service search.
 */
public class ServiceItemBean {
}

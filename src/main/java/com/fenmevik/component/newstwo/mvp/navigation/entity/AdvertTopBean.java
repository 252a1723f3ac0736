package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * An entry of advert/top (the picture behind the top bar). The navigation pages take it in
 * getStatusViewImg but read no field of it.
 */
public class AdvertTopBean {
}

package com.fenmevik.component.commonres.base.entity;

import java.io.Serializable;

/**
 * The envelope of every server reply: code (200 means success), msg and data.
 * Some endpoints also send a "success" flag, read directly by their callers.
 */
public class BaseEntity<T> implements Serializable {

    private int code;
    private String msg;
    private T data;
    public boolean success;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

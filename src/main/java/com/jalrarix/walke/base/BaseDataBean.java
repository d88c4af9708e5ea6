/*
 * fastjson fills each field from the key of the same name; data may be null, and callers check it
 * before use.
 */
package com.jalrarix.walke.base;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The envelope of every backend answer. code is a String, "200" on success.
 */
public class BaseDataBean<T> {

    @JSONField(name = "code")
    public String code;
    @JSONField(name = "msg")
    public String msg;
    @JSONField(name = "data")
    public T data;
}

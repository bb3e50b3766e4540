package com.galdara.smarttravel.rxconfig;

/**
 * 接口返回的外层结构: {"code":0,"msg":"...","data":...}
 * code为0表示成功, 见ResponseParser
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

/*
 * Turns a request Throwable into a display message and an error code. The message starts as
 * ExceptionHelper's network text, and some exception types then override it. The code is set only
 * for ParseException and stays 0 for every other type. The show overloads display this message as
 * a toast and fall back to other text when it is empty.
 */
package com.galdara.smarttravel.rxconfig;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galdara.smarttravel.App;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * 包装Throwable
 */
public class ErrorInfo {
    public Throwable throwable;
    public String msg;
    public int code;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String msg = ExceptionHelper.handleNetworkException(throwable);

        if (throwable instanceof HttpStatusCodeException) {
            //请求失败异常
            String errorCode = throwable.getLocalizedMessage();
            // Only a 416 status gets its own text; any other status keeps the ExceptionHelper
            // result.
            if ("416".equals(errorCode)) {
                msg = "请求范围不符合要求";
            }
        } else if (throwable instanceof JsonSyntaxException) {
            msg = "数据解析失败,请稍后再试";
        } else if (throwable instanceof ParseException) {
            //ParseException携带的错误码
            String code = throwable.getLocalizedMessage();
            // Parses the localized message as an int, so "500" becomes code 500. A non-empty
            // message then replaces the network text.
            this.code = Integer.valueOf(code);
            String message = throwable.getMessage();
            if (!TextUtils.isEmpty(message)) {
                msg = message;
            }
        }
        this.msg = msg;
    }

    /**
     * 获取异常信息
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * 获取错误码
     */
    public int getErrorCode() {
        return code;
    }

    /**
     * 获取自定义错误信息或者错误信息
     */
    public String getErrorMsg() {
        return msg;
    }


    /**
     * 仅显示错误信息
     */
    public boolean show() {
        // Falls back to the throwable's own message when neither a custom message nor a network
        // message was found. Every show overload returns true.
        String message = msg;
        if (TextUtils.isEmpty(message)) {
            message = throwable.getMessage();
        }
        Tip.show(message);
        return true;
    }

    /**
     * 显示msg, 否则显示defMsg
     */
    public boolean show(String defMsg) {
        String message = msg;
        if (TextUtils.isEmpty(message)) {
            message = defMsg;
        }
        Tip.show(message);
        return true;
    }

    /**
     * 显示msg, 否则使用提示资源id
     */
    public boolean show(int id) {
        String message = msg;
        if (TextUtils.isEmpty(message)) {
            message = App.getInstance().getString(id);
        }
        Tip.show(message);
        return true;
    }

}

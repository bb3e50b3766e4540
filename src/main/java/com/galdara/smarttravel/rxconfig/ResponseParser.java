/*
 * Unwraps the server's Response envelope for RxHttp calls under the name Response, which the
 * asResponse calls use. A non-zero code or missing data becomes a ParseException that carries the
 * code and message.
 */
package com.galdara.smarttravel.rxconfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

import org.jetbrains.annotations.NotNull;

//通过注解@Parser 将其配置到RxHttp

@Parser(name = "Response", wrappers = {List.class, PageList.class})
public class ResponseParser<T> extends AbstractParser<T> {

    public ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }


    @Override
    public T onParse(@NotNull okhttp3.Response response) throws IOException {
        // Builds the type Response<T> from mType, so the whole envelope is converted in one step.
        final Type type = ParameterizedTypeImpl.get(Response.class, mType);
        Response<T> data = convert(response, type);

        T t ;
        // For a String target, null data falls back to msg. A reply of code 0, data null, msg "ok"
        // yields "ok" for a String request; the same reply for any other type throws.
        if(data.getData() == null && mType == String.class){
            t = (T) data.getMsg();//data为空且需要String类型时，取msg
        }else{
            t = data.getData();//从Response对象中将真实数据取出来
        }
        if (data.getCode() != 0) {
            //若协议约定code值不等于0，意味着数据错误，应该抛ParseException异常。
            // 这样回调onError方法中e.getMessage()才能正确显示错误信息
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
        if (t == null) {
            //特殊情况：code正常，但data为空
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
        return t;
    }


}

// Stand-in for RxHttp's HttpStatusCodeException (rxhttp.wrapper.exception): a reply outside 2xx; getLocalizedMessage() is the status code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;
    private final String requestMethod;
    private final String requestUrl;
    private final String result;

    public HttpStatusCodeException(Response response, String result) {
        super(response.message());
        this.statusCode = response.code();
        this.requestMethod = response.request().method();
        this.requestUrl = response.request().url().toString();
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + statusCode + " " + getMessage() + ", " + requestMethod + " " + requestUrl;
    }
}

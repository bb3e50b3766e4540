// Stand-in for RxHttp's Method (rxhttp.wrapper.param): the HTTP method of a Param.
package rxhttp.wrapper.param;

public enum Method {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}

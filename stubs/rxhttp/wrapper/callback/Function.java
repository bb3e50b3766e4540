// Stand-in for RxHttp's Function (rxhttp.wrapper.callback): the callback type of RxHttpPlugins.setOnParamAssembly.
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t);
}

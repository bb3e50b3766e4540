// Stand-in for RxHttp's CacheMode (rxhttp.wrapper.cahce, the library's own spelling): the modes this app uses.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** no cache */
    ONLY_NETWORK,
    /** successful replies are kept; when the network fails the kept reply is given instead */
    REQUEST_NETWORK_FAILED_READ_CACHE
}

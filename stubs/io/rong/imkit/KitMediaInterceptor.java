// Stand-in for the IM kit's KitMediaInterceptor (io.rong.imkit).
package io.rong.imkit;

public interface KitMediaInterceptor {
    String onCombinePortraitLoad(String portrait);
}

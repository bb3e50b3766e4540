// Stand-in for Alipay's H5PayCallback (com.alipay.sdk.app).
package com.alipay.sdk.app;

public interface H5PayCallback {
    void onPayResult(m.a.b.f.a result);
}

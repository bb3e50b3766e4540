package app.webview;

import android.os.Bundle;

import com.galdara.smarttravel.R;

import m.c.a.a.h.a;

public class WebViewFragment2 extends a {

    @Override
    public int B() {
        return R.layout.fragment_web_view2;
    }

    @Override
    public void I(Bundle bundle) {

    }

}

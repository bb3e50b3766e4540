package app.home.listener2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerBean;
import com.galdara.smarttravel.rxconfig.OnError;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.Arrays;
import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;

import app.util.PrivacyDialogs;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public class InfoUploadFragment extends c {

    public List<String> quotes = Arrays.asList("《赋得古原草送就分手了房间里看电视别》", "离离原上草，一岁一枯荣。", "野火烧不尽，春风吹又生。", "远芳侵古道，晴翠接荒城。", "又送王孙去，萋萋满别情。");


    /**
     * Factory taking no arguments; no bundle is attached to the new fragment.
     */
    public static InfoUploadFragment newInstance() {
        return new InfoUploadFragment();
    }


    /**
     * Shows the privacy dialog with b_4 as its context; the button callback passed here takes no
     * action.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        PrivacyDialogs.showPrivacyDialog(this.b_4, new MaterialDialog.n_2() {
            @Override
            public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The layout is inflated without a parent view, so its layout params must be set by hand
        // before it goes into the title bar.
        View titleBarLayout = View.inflate(b_4, R.layout.layout_home_title_bar, null);
        // The custom title layout spans the full width. Its height comes from h.a(30.0F).
        titleBarLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(30.0F)));
        // The custom view is wrapped as a ViewAction and added to the title bar, and G0(12) is
        // then called on the bar.
        titleBar.e(titleBar.new ViewAction(titleBarLayout)).G0(12);
    }

    @Override
    public void loadData() {

        // Requests banner/json as a list of BannerBean, bound to this fragment's lifecycle through
        // RxLife. The success consumer receives the list and takes no action on it.
        RxHttp.get("banner/json")
                            .asResponseList(BannerBean.class)
                            .to(RxLife.v(this))
                            .e(new Consumer<List<BannerBean>>() {
                                @Override
                                public void accept(List<BannerBean> list) throws Throwable {
                                }
                            }, (OnError) error -> {
                                // Errors go through OnError, which supplies the ErrorInfo; show()
                                // is called on it.
                                error.show();
                            });

    }

    @Override
    public int B() {
        return R.layout.fragment_info_upload;
    }
}

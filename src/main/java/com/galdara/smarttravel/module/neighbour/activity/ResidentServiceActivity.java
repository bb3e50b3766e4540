/*
 * Shows a page of three image buttons, each wired to a destination by I. Two of them put a fixed
 * web address under the key url in a Bundle and hand it, together with CommonWebActivity, to d.u.
 * The third goes through openAlipay, which first asks isPackageInstalled whether the given package
 * exists and only then opens a fixed deep link.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.CommonWebActivity;

import java.util.List;

import m.c.a.a.p.d;

public class ResidentServiceActivity extends FastTitleActivity {

    @BindView(R.id.iv_law)
    public ImageView ivLaw;
    @BindView(R.id.iv_live)
    public ImageView ivLive;
    @BindView(R.id.iv_gov)
    public ImageView ivGov;

    @Override
    public int B() {
        return R.layout.activity_resident_service;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("便民服务");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        ivLaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("url","https://h5.newaircloud.com/detailSpecial/19982396_80164_91565_zwbd.html?app=1&source=1");
                d.u(b_4, CommonWebActivity.class, bundle);
            }
        });

        ivLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the package name is checked; the link opened afterwards is fixed inside
                // openAlipay and does not depend on this argument.
                openAlipay(b_4,"com.eg.android.AlipayGphone");
            }
        });

        ivGov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("url","https://zwfw.hebei.gov.cn/v5/portal/#/yjsPages/index");
                d.u(b_4, CommonWebActivity.class, bundle);
            }
        });


    }

    public void openAlipay(Context context, String packagename) {
        // When the package is missing the user gets a short toast and nothing is started.
        if (!isPackageInstalled(packagename, context)) {
            Toast.makeText(context, "未安装支付宝", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000193"));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Scans every installed package and compares names ignoring case. It returns true at the first
     * match, and false after the whole list, including when the list is empty.
     */
    public boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName
                    .equalsIgnoreCase(packagename))
                return true;
        }
        return false;
    }


}

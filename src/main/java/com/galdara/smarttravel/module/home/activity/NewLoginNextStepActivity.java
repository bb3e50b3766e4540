/*
 * Opens the second login step, where the user picks between password login and verification-code
 * login. I() first copies the phone, from and page extras from the launching intent into fields.
 * It then loads the tab titles from the arrays_login_way resource and builds one fragment per
 * recognised title, passing each fragment the phone and from values. The titles and fragments go,
 * in matching order, to d.b().m, and the page extra goes to tablayout.k.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.LoginAuthCodeFragment;
import com.galdara.smarttravel.module.home.fragment.LoginPasswordFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

/**
 * 新登录页面的下一步
 */
public class NewLoginNextStepActivity extends MyBaseFastTitleActivity {

    /**
     * Starting tab index, from the "page" extra, or 0 when the extra is absent.
     */
    public int page;
    public String phone;
    /**
     * Caller marker from the "from" extra, defaulting to 0; it is passed unchanged into both login
     * fragments.
     */
    public int from;

    /**
     * Assigned by NewLoginNextStepActivity_ViewBinding, so this is null until that binding has
     * run.
     */
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    /**
     * Rebuilt by createFragments; its order has to match the titles list handed over with it.
     */
    public List<Fragment> fragments;
    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("登录");
    }

    /**
     * 创建fragment
     */
    private void createFragments(List<String> titles) {

        // A fresh list on every call replaces any earlier fragments. A null or empty titles list
        // leaves it empty rather than null.
        fragments = new ArrayList<>();
        if (titles != null && titles.size() > 0) {
            for (String title : titles) {
                // A title matching neither case adds no fragment. The titles and fragments then
                // stay aligned by index only when every entry in the array resource is one of
                // these two strings.
                switch (title) {
                    case "密码登录":
                        // phone and from are read when the fragment is created, so the intent
                        // extras must already be copied into the fields.
                        fragments.add(LoginPasswordFragment.newInstance(phone,from));
                        break;
                    case "验证码登录":
                        fragments.add(LoginAuthCodeFragment.newInstance(phone,from));
                        break;
                }
            }
        }
    }

    @Override
    public int B() {
        return R.layout.activity_new_login_next_step;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Copied before createFragments runs, because that method reads phone and from from the
        // fields.
        phone = intent.getStringExtra("phone");
        from = intent.getIntExtra("from", 0);
        page = intent.getIntExtra("page",0);
        // The resource order sets the tab order, for example password first and verification code
        // second. Arrays.asList gives a fixed-size list.
        List<String> loginWays = Arrays.asList(getResources().getStringArray(R.array.arrays_login_way));
        createFragments(loginWays);
        // Receives the same loginWays list used to build fragments, so index i of both lists
        // refers to the same login way.
        d.b().m(this, tablayout, viewpager, loginWays,fragments);
        tablayout.k(page);
    }
}

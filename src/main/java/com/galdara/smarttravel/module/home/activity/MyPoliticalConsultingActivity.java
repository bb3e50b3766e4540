package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.ConsultMeinFragment;

import java.util.ArrayList;
import java.util.Arrays;

import m.c.a.a.m.d;

public class MyPoliticalConsultingActivity extends FastTitleActivity {
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager viewpager;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPoliticalConsultingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_my_political_consulting;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的咨询");
    }

    @Override
    public void I(Bundle state) {
        initTabs();
    }

    public ArrayList<Fragment> fragments=new ArrayList<>();
    private void initTabs() {
        // Both pages get the same first argument, 4, and differ only in the state string: "1" for
        // the first page and "2" for the second. Their order must match the order of titleList.
        fragments.add(ConsultMeinFragment.newInstanceWithState(4, "1"));
        fragments.add(ConsultMeinFragment.newInstanceWithState(4, "2"));

        // The titles are matched to the pages by position: the first title goes with the state "1"
        // page and the second with the state "2" page.
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList("未回复", "已回复"));
        d.b().m(this, stLayout, viewpager, titleList, fragments);
        stLayout.k(0);
    }
}

/*
 * Builds tabs from the idle_goods_type dictionary. loadData fetches the dictionary entries and
 * turns each into a TabChannelBean and a label. It then creates one SecondHandListFragment per
 * channel in the same order and passes the labels and fragments, with the tab strip and view
 * pager, to d.b().k before calling stLayout.k(0). I() only reads pageFrom from the arguments.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.neighbour.fragment.SecondHandListFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class UnusedFragment extends a {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;


    public List<String> labels = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public String pageFrom;
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * Clears the list first so a repeated load drops fragments from an earlier response; each new
     * fragment gets the channel id and the fixed string "city".
     */
    private void buildFragments(List<TabChannelBean> channels) {
        fragments.clear();
        for (int index = 0; index < channels.size(); index++) {
            SecondHandListFragment fragment = SecondHandListFragment.newInstance(channels.get(index).getId(), "city");
            fragments.add(fragment);
        }
    }



    /**
     * 加载数据
     */
    @Override
    public void loadData(){
        i.d(this);
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType","idle_goods_type")
                .asResponseList(DictDataBean.class)
                .to(RxLife.v(this))
                .e(dictDataBeans -> {

                        // Both lists are cleared before refilling, so each response replaces the
                        // tabs, and index i of labels, tabChannels and fragments always refers to
                        // the same dictionary entry.
                        tabChannels.clear();
                        labels.clear();
                        for (int index = 0; index < dictDataBeans.size(); index++) {
                            DictDataBean item = dictDataBeans.get(index);

                            tabChannels.add(index, new TabChannelBean(item.getDictLabel(), item.getDictValue()+""));
                            labels.add(index, item.getDictLabel());
                        }
                        buildFragments(tabChannels);
                        d.b().k(this, stLayout, viewPager, labels, fragments);
                        stLayout.k(0);

                 },throwable -> {
                    // On failure the error is only logged, and the current tabs stay as they are.
                    LogUtils.e(throwable.getMessage());
                }) ;


    }


    public static UnusedFragment newInstance() {
        Bundle args = new Bundle();
        UnusedFragment fragment = new UnusedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_unused;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getArguments().getString("pageFrom");

    }
}

package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralGoodsClassfyBean;
import com.galdara.smarttravel.module.Shop.bean.RuralGoodsSearchEvent;
import com.galdara.smarttravel.module.neighbour.fragment.RuralGoodsListFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.neighbour.listener.RuralGoodsListErrorHandler;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class RuralGoodsListActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.et_search)
    public EditText etSearch;

    /**
     * fragments and titles stay index-aligned: entry i of each comes from the same category, and
     * index 0 is the added leading entry.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    //列表类别
    public String type;
    public String listIds;
    public String searchKey;

    public String title;
    public String classifyUrl;

    @Override
    public int B() {
        return R.layout.activity_rural_goods_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).n1(title);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        listIds = getIntent().getStringExtra("lids");
        // Only the three known types set title and classifyUrl; any other type leaves both null,
        // and a missing type value makes equals throw here.
        if (type.equals("ntcp")){
            title = "农特产品";
            classifyUrl = Url.GET_RURAL_NTCP_CLASSFY;
        }else if (type.equals("njnj")){
            title = "农机农具";
            classifyUrl = Url.GET_RURAL_NJNJ_CLASSFY;
        }else if (type.equals("nzgx")){
            title = "农资供销";
            classifyUrl = Url.GET_RURAL_NZGX_CLASSFY;
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. The trimmed text, even when
                // empty, is posted for each such action, and other actions return false so default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = etSearch.getText().toString().trim();
                    RuralGoodsSearchEvent event1 = new RuralGoodsSearchEvent();
                    event1.setSearchKey(searchKey);
                    EventBus.getDefault().post(event1);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        loadClassify();
    }

    private void loadClassify() {
        RxHttp.get(classifyUrl).asResponseList(RuralGoodsClassfyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(classfyBeans -> {
                    // A leading entry named 全部 with id 0 is inserted before the fetched
                    // categories, so three fetched categories give four tabs with ids 0 followed
                    // by the three fetched ids.
                    RuralGoodsClassfyBean classfyBean = new RuralGoodsClassfyBean();
                    classfyBean.setClassifyTwoName("全部");
                    classfyBean.setClassifyTwoId(0);
                    classfyBeans.add(0, classfyBean);

                    for (int i = 0; i < classfyBeans.size(); i ++){
                        fragments.add(RuralGoodsListFragment.newInstance(type,
                                listIds,
                                classfyBeans.get(i).getClassifyTwoId()));
                        titles.add(classfyBeans.get(i).getClassifyTwoName());
                    }
                    d.b().m(RuralGoodsListActivity.this,
                            stLayout,
                            viewPager,
                            titles,
                            fragments
                    );
                    stLayout.k(0);
                }, RuralGoodsListErrorHandler.INSTANCE);
    }

    /**
     * Shows the error's message as a short toast; being static, it needs no activity instance.
     */
    public static void showError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }
}

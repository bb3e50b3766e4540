package com.galdara.smarttravel.module.icity.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JingTeClassifyBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.SearchQueryBean;
import com.galdara.smarttravel.module.icity.fragment.JingTePreferredFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

//精特优选
public class JingTePreferredActivity extends FastTitleActivity {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tv_my_focus_merchant)
    public TextView tvMyFocusMerchant;
    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * Titles, channels and fragments are parallel lists: index n in each describes the same tab,
     * so they must grow in step.
     */
    public List<String> tabTitles = new ArrayList<>();//tabTitle
    public List<TabChannelBean> tabChannels = new ArrayList<>();//分类
    public List<Fragment> fragments = new ArrayList<>();

    public String searchKeyword;//搜索的关键字
    /**
     * Category id from the last tab the listener reported; it is sent with every search query.
     */
    public String selectedCategoryId;//tab对应的分类Id

    //加载频道tab数据
    private void loadChannelTabs() {
        // Fetches the category list and builds the tabs in the data callback on the main thread;
        // errors go to showErrorMessage.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_JING_TE_CLASSIFY)
                .asResponseList(JingTeClassifyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    // The "0" fragment is added before the loop, so it sits at index 0 next to the
                    // 全部 entries inserted below.
                    fragments.add(JingTePreferredFragment.newInstance("0"));
                    for (int i = 0; i < data.size(); i++) {
                        fragments.add(JingTePreferredFragment.newInstance(String.valueOf(data.get(i).getId())));
                        // Channels are appended in server order and then shifted right by the
                        // insert at index 0. For categories [A id 5, B id 9], the titles end as
                        // [全部, A, B] and both the channel ids and fragment args end as ["0", "5",
                        // "9"].
                        tabChannels.add(i, new TabChannelBean(data.get(i).getCategoryName(), String.valueOf(data.get(i).getId())));
                        tabTitles.add(data.get(i).getCategoryName());
                    }
                    tabChannels.add(0, new TabChannelBean("全部", "0"));
                    tabTitles.add(0, "全部");
                    // Runs only after the 全部 insertions, so all three lists have equal length when
                    // passed on.
                    d.b().m(this, stLayout, viewPager, tabTitles, fragments);
                    stLayout.k(0);
                }, (OnError) JingTePreferredActivity::showErrorMessage);
    }

    /**
     * Static so it fits the OnError method reference; it forwards only the error's message text.
     */
    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        a.g(errorInfo.getErrorMsg());
    }

    @Override
    public void I(Bundle savedInstanceState) {
        //设置状态栏高度
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int height = StatusBarUtil.d();
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        statusBar.setLayoutParams(params);

        //监听editText
        etSearch.addTextChangedListener(new TextWatcher() {
            //在editText的改变事件前执行的操作
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //在editText的改变事件的时候执行的操作
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //在editText的改变事件后执行的操作
            @Override
            public void afterTextChanged(Editable s) {
                // The keyword updates on each edit, but nothing is posted for non-empty text until
                // the search button is pressed.
                searchKeyword = s.toString().trim();
                // Clearing the box posts a query with an empty keyword for the current category
                // without needing the button.
                if (searchKeyword.length() == 0){
                    EventBus.getDefault().post(new SearchQueryBean(selectedCategoryId, ""));
                }
            }
        });

        //Tab切换事件
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Position indexes tabChannels, which follows the fragment order built in
                // loadChannelTabs, so position 0 yields "0".
                selectedCategoryId = tabChannels.get(position).getId();
            }

            @Override
            public void d(int position) {

            }
        });

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        loadChannelTabs();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // An empty box is rejected with a prompt, and nothing is posted.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    a.g("请输入要搜索的内容");
                    return;
                }
                EventBus.getDefault().post(new SearchQueryBean(selectedCategoryId, etSearch.getText().toString()));
                break;
            default:
                break;
        }

    }

    @Override
    public int B() {
        return R.layout.activity_jing_te_preferred;
    }

}

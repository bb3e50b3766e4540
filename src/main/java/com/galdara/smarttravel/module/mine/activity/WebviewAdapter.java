/*
 * Shows one web page per list row: each String item is a URL loaded into an AgentWeb that is
 * placed inside the row's ConstraintLayout. The AgentWeb built for a row is stored as the item
 * view's tag. When the row is bound again, the earlier WebView can then be found, removed from the
 * layout and destroyed before a new one is made.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class WebviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public Activity activity;


    public WebviewAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // A recycled row still carries the AgentWeb from its last binding. Without removing and
        // destroying it, every rebind would stack another live WebView in the same parent.
        Object tag = helper.itemView.getTag();
        if (tag instanceof AgentWeb) {
            AgentWeb old = (AgentWeb) tag;
            ((ConstraintLayout) helper.itemView).removeView(old.getWebCreator().getWebView());
            old.getWebCreator().getWebView().destroy();
            helper.itemView.setTag(null);
        }
        // The item view is cast to ConstraintLayout, so the layout id given to the constructor
        // needs a ConstraintLayout root, or binding throws ClassCastException.
        AgentWeb agentWeb = AgentWeb.with(activity)
                .setAgentWebParent((ConstraintLayout)helper.itemView, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(item);//WebView载入该url地址的页面并显示。
        helper.itemView.setTag(agentWeb);


    }
}

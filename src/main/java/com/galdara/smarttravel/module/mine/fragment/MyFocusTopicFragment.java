package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.bean.UserFocusTopicBean;
import com.galdara.smarttravel.module.adapter.UserFocusTopicListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.TopicDetailListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyFocusTopicFragment extends a implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public int pageNum = 1;
    public int pageSize = 20;
    public String userId;
    public UserFocusTopicListAdapter focusTopicAdapter;

    /**
     * Sends the history record id as the form field idAllHistory and parses the reply as JSON.
     * Only code 0 triggers a reload; any other code leaves the list as it is, and a failed request
     * is only logged.
     */
    private void cancelFocus(String id) {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        //刷新数据重新加载
                        U(smartLayout);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Fetches the focused topics for userId as a list of UserFocusTopicBean. On success the
     * refresh indicator is finished first, the empty placeholder shows only for an empty list, and
     * the adapter data is replaced rather than appended, so a reload never duplicates rows. On
     * failure the error is logged and the indicator is still finished so it stops spinning, while
     * the old rows stay.
     */
    private void loadFocusTopics() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_FOCUS_TOPIC)
                .add("userId", userId)
                .asResponseList(UserFocusTopicBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    smartLayout.finishRefresh();
                    if (beans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    focusTopicAdapter.replaceData(beans);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    smartLayout.finishRefresh();
                });
    }

    public static MyFocusTopicFragment newInstance() {
        return new MyFocusTopicFragment();
    }


    @Override
    public int B() {
        return R.layout.fragment_my_focus;
    }

    @Override
    public void I(Bundle saveInstanceState) {
        // userId must be set here, before the refresh started below, because loadFocusTopics sends
        // it with every request.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        focusTopicAdapter = new UserFocusTopicListAdapter();
        // This fragment handles both taps and long presses on rows, so the adapter gets this as
        // both listeners.
        focusTopicAdapter.setOnItemClickListener(this);
        focusTopicAdapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(focusTopicAdapter);
        smartLayout.j(this);
        //开始刷新动画
        smartLayout.autoRefresh();
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        //加载数据
        loadFocusTopics();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's data is copied field by field into a RecordsBean, with topicId becoming its
        // id, because that is the type put into the bundle under "bean" for
        // TopicDetailListActivity.
        UserFocusTopicBean bean = (UserFocusTopicBean) adapter.getData().get(position);
        NewHotTopicListBean.RecordsBean articleBean = new NewHotTopicListBean.RecordsBean();
        articleBean.setId(bean.getTopicId());
        articleBean.setBackgroundImags(bean.getBackgroundImags());
        articleBean.setCover(bean.getCover());
        articleBean.setDynamicNum(bean.getDynamicNum());
        articleBean.setIntroduction(bean.getIntroduction());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", articleBean);
        m.c.a.a.p.d.u(b_4, TopicDetailListActivity.class, bundle);
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Asks for confirmation before unfollowing. The row is looked up by position only when the
        // confirm button is pressed, and the cancel button just closes the dialog.
        new MaterialDialog.g(b_4)
                .C("确定要取消该话题关注？")
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    UserFocusTopicBean bean = (UserFocusTopicBean) adapter.getData().get(position);
                    //取消关注
                    cancelFocus("" + bean.getIdAllHistory());
                    dialog.dismiss();
                })
                .H0("否")
                .Q0((dialog, which) -> {
                    dialog.dismiss();
                })
                .f1();
        // Returning true consumes the long press, so the ordinary item click does not also fire
        // for it.
        return true;
    }
}

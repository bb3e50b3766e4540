/*
 * Lists FriendCircleBean records fetched for the current default room, leaving out the current
 * user. A header's clApplyCon click passes FamilyFriendsApplyListActivity to d.t, and each row's
 * status button approves or rejects that user. Loads are not paged: U always calls loadFriends,
 * which re-reads the default house, fetches the full list and replaces the adapter data. roomId,
 * set by loadFriends and by house events, is also sent by agreeOrRefuse as the user's own room.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.FriendCircleBean;
import com.galdara.smarttravel.module.adapter.FamilyFriendsAdapter;
import com.galdara.smarttravel.module.myhome.activity.FamilyFriendsApplyListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class FamilyFriendsFragment extends a implements d, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View emptyView;

    public FamilyFriendsAdapter adapter;
    public int roomId;
    public DefaultHouseBean defaultHouse;

    /**
     * Reused across loads: it is cleared and refilled on each successful response before being
     * handed to replaceData.
     */
    public List<FriendCircleBean> friendList=new ArrayList<>();
    public e loadingDialog;

    public static FamilyFriendsFragment newInstance() {
        return new FamilyFriendsFragment();
    }

    /**
     * status is 1 to approve and -1 to reject, as sent by onItemChildClick, and the toast treats
     * any value other than 1 as a rejection. The own room id comes from the roomId field, so it
     * reflects the last load or house event.
     */
    private void agreeOrRefuse(int friendId,int friendRoomId,int status){
        RxHttp.postForm(Url.AGREE_OR_REFUSE_FRIENDS)
                .add("userId",SPUtils.getInstance().getString("userId"))
                .add("friendId",friendId)
                .add("roomId",roomId)
                .add("friendRoomId",friendRoomId)
                .add("status",status)
                .asString()
                .doOnSubscribe(disposable -> {
                    loadingDialog.b("审核中...");
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(response -> {
                    // The dialog is dismissed on success and on error; only code 0 shows a toast
                    // and reloads the list.
                    loadingDialog.dismiss();
                    JSONObject jsonObject=new JSONObject(response);
                    if(jsonObject.getInt("code")==0){
                        if(status!=1){
                            ToastHelper.showShortToastText("已拒绝");
                        }else{
                            ToastHelper.showShortToastText("已同意");
                        }
                        U(smartLayout);
                    }
                },throwable -> loadingDialog.dismiss());
    }

    private void loadFriends() {
        // Re-read on each load so that the room used here and in later approvals matches the
        // current default house.
        defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        roomId = defaultHouse.getFloorroomId();
        RxHttp.postForm(Url.GET_FAMILY_FRIENDS_LIST)
                .add("fromRoomId",roomId)
                .add("userId",SPUtils.getInstance().getString("userId"))
                .asResponseList(FriendCircleBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    friendList.clear();
                    // Drops any entry whose id, as a string, equals the stored userId: with userId
                    // "42" and records with ids 42 and 57, only 57 is kept.
                    for(int i=0;i<response.size();i++){
                        if(!SPUtils.getInstance().getString("userId").equals(String.valueOf(response.get(i).getId()))){
                            friendList.add(response.get(i));
                        }
                    }
                    adapter.replaceData(friendList);
                    // The refresh indicator stops on success and on failure; after a failure the
                    // previous list stays shown.
                    smartLayout.finishRefresh();
                },throwable -> smartLayout.finishRefresh());
    }
    
    private View createHeaderView(){
        // Inflating against the list's parent with attachToRoot false gives the header layout
        // params from that parent without adding it there.
        View header= getLayoutInflater().inflate(R.layout.header_apply_list, (ViewGroup) recyclerView.getParent(),false);
        ConstraintLayout clApplyCon=header.findViewById(R.id.clApplyCon);
        clApplyCon.setOnClickListener(view -> {
            m.c.a.a.p.d.t(b_4,FamilyFriendsApplyListActivity.class);
        });
        return header;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBean eventBean) {
        // Only events whose house value is null or empty re-read the house and reload; events that
        // carry a value are ignored here.
        if (TextUtils.isEmpty(eventBean.getHouse())) {
            defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            roomId = defaultHouse.getFloorroomId();
            U(smartLayout);
        }
    }


    //布局
    @Override
    public int B() {
        return R.layout.fragment_family_friends;
    }

    //初始化
    @Override
    public void I(Bundle savedInstanceState) {
        loadingDialog= n_2.k(b_4);
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(1)));
        adapter = new FamilyFriendsAdapter();
        // The header is added before setAdapter, so it is part of the adapter from the first
        // layout pass.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // Load-more is disabled because loadFriends fetches the whole list in one request, with no
        // page parameters.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void C() {

    }

    //下拉刷新
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Pull-to-refresh reruns the full load; there is no paging state to reset.
        loadFriends();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FriendCircleBean bean= (FriendCircleBean) adapter.getItem(position);
        // Only taps on tv_status open the dialog. The positive button approves with status 1 and
        // the negative button rejects with -1; both pass the row's user id and room id and then
        // close the dialog.
        if(view.getId()==R.id.tv_status){
            new MaterialDialog.g(b_4)
                    .C("是否同意添加该用户为好友？")
                    .Z0("同意")
                    .B0(getResources().getColor(R.color.color_999999))
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .S0((dialog,which) -> {
                        agreeOrRefuse(bean.getId(),bean.getFloorroom_id(),1);
                        dialog.dismiss();
                    })
                    .H0("拒绝")
                    .Q0((dialog,which) -> {
                        agreeOrRefuse(bean.getId(),bean.getFloorroom_id(),-1);
                        dialog.dismiss();
                    }).f1();
        }
    }

    //可见时刷新
    @Override
    public void r0(boolean visible) {
        // Lets the base class handle the change, then reloads the whole list each time the
        // fragment becomes visible.
        super.r0(visible);
        if (visible) {
            U(smartLayout);
        }
    }


}

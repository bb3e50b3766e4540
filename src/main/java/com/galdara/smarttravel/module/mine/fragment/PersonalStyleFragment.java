package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PersonalStyleBean;
import com.galdara.smarttravel.module.adapter.PersonalStyleAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;
import app.ui.GlideImageEngine;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PersonalStyleFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, e {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public PersonalStyleAdapter adapter;
    public String personId;
    public int pageNum = 1;
    /**
     * Rebuilt from every adapter row on each tap, so the preview index matches the adapter
     * position.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.fragment_personal_style;
    }

    public static PersonalStyleFragment newInstance(String personId) {
        PersonalStyleFragment fragment = new PersonalStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("personId", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            personId = getArguments().getString("personId");
        }

        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        n_2.o(recyclerView, 3, 0, 0);
        adapter = new PersonalStyleAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(d.a(10.0F), d.a(10.0F)));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advanced before the request; onLoadFailed rolls it back if the request fails.
        pageNum++;
        loadStyleList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadStyleList();
    }

    /**
     * The page size 20 is written both in the request and in the end-of-data check below, so the
     * two must change together.
     */
    private void loadStyleList() {
        RxHttp
                .postJson(Url.baseSystemUrl + Url.PERSONAL_STYLE_LIST)
                .add("appUserId", personId)
                .add("pageNum", pageNum)
                .add("pageSize", 20)
                .asResponse(PersonalStyleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(personalStyleBean -> {
                    List<PersonalStyleBean.RecordsDTO> records = personalStyleBean.getRecords();

                    // pageNum decides replace versus append: page 1 replaces every row and shows
                    // the empty layout when nothing came back, and later pages append.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }

                        adapter.replaceData(records);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(records);
                        // A short page ends paging: e.g. a second page of 12 records stops
                        // load-more, while 20 records leaves it open.
                        if (records.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onLoadFailed);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mediaList.clear();
        for (PersonalStyleBean.RecordsDTO recordsDTO : (List<PersonalStyleBean.RecordsDTO>) adapter.getData()) {
            // Each preview URL is the image host prefix joined to the stored picture path.
            LocalMedia localMedia = new LocalMedia(Url.imageIp + recordsDTO.getPicUrl(), 0, 1, "image");
            mediaList.add(localMedia);
        }

        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle) // xml设置主题
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, mediaList);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        PersonalStyleBean.RecordsDTO personalStyleBean = (PersonalStyleBean.RecordsDTO) adapter.getItem(position);

        new MaterialDialog.g(b_4)
                .V(R.mipmap.icon_tip)
                .l1("提示")
                .Y0(R.string.label_yes)
                .T0(i.c(R.color.color_2d82ff))
                .C("是否要删除该风采图片?")
                .S0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        // only the owner may delete
                        if (SPUtils.getInstance().getString("appUserId").equals(personId)) {
                            // The owner check runs when the dialog is confirmed, and the delete
                            // request identifies the owner by personId.
                            deleteStyle(personalStyleBean.getId());
                        } else {
                            ToastHelper.showShortToastText("不能删除其他人的风采！");
                        }
                    }
                })
                .B0(i.c(R.color.color_2d82ff))
                .G0(R.string.label_no)
                .Q0((dialog, action) -> dialog.dismiss())
                .f1();
        return true;
    }

    /**
     * delete one style item
     */
    private void deleteStyle(int id) {
        // Only a reply code of 0 triggers the reload from page one; other codes do nothing, and
        // request errors show the error message as a toast.
        RxHttp
                .postJson(Url.baseSystemUrl + Url.DELETE_PERSONAL_STYLE_ITEM)
                .add("appUserId", personId)
                .add("id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // delete successfully
                        U(refreshLayout);
                    }
                }, (OnError) PersonalStyleFragment::showErrorMsg);
    }

    /**
     * show the error message as a toast
     */
    public static void showErrorMsg(ErrorInfo t) throws Exception {
        ToastHelper.showShortToastText(t.getErrorMsg());
    }

    /**
     * Marks the refresh or load-more as failed, steps the page number back after a failed
     * load-more, and shows the server's error message as a toast.
     */
    public void onLoadFailed(ErrorInfo errorInfo) throws Exception {
        // pageNum above 1 means a load-more failed and its increment must be undone; e.g. a failed
        // page 3 leaves pageNum at 2.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        // Any other string event is ignored.
        if (event.equals("REFRESH_STYLE_LIST")) {
            refreshLayout.autoRefresh();
        }
    }


}

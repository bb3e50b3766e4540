package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityPoliceBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import app.util.ImageLoader;

import rxhttp.wrapper.param.RxHttp;

/**
 * @dec 社区民警
 */
public class CommunityPoliceActivity extends FastTitleActivity {
    //列表
    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    public ArrayList<CommunityPoliceBean> items = new ArrayList<>();
    public BaseQuickAdapter<CommunityPoliceBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommunityPoliceBean, BaseViewHolder>(R.layout.layout_community_police_item, items) {
        // Fills the four text views from the bean and loads the photo URL through
        // ImageLoader.resolveImageUrl.
        @Override
        public void convert(@NonNull BaseViewHolder helper, CommunityPoliceBean item) {
            //部门
            helper.setText(R.id.tv_bm, item.getFullName())
                    //名字
                    .setText(R.id.tv_name, item.getNameOfPoliceOfficer())
                    //编号
                    .setText(R.id.tv_code, item.getNumberOfPoliceOfficer())
                    //电话
                    .setText(R.id.tv_phone, item.getPhone());
            //头像
            ImageView mImage = helper.getView(R.id.mImage);
            // If the image load fails, ic_publish_image is shown instead.
            Glide.with(mImage)
                    //图片url
                    .load(ImageLoader.resolveImageUrl(item.getImageOfPoliceOfficer()))
                    //默认图
                    .error(R.mipmap.ic_publish_image)
                    //显示
                    .into(mImage);
        }
    };

    /**
     * Takes no extras; everything on this screen comes from the single request made in I.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CommunityPoliceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int B() {
        return R.layout.activity_community_police;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        mMrec.setAdapter(adapter);
        // Sends no paging parameters. Failures are only logged, which leaves the list with neither
        // rows nor the empty view.
        RxHttp.postForm(Url.COMMUNITY_POLICE)
                .asResponseList(CommunityPoliceBean.class)
                .to(RxLife.v(this))
                .e(communityPoliceBeans -> {
                            // Returning here skips the notify, since nothing was added and the
                            // empty view now covers the list.
                            if (communityPoliceBeans == null || communityPoliceBeans.isEmpty()) {
                                adapter.setEmptyView(R.layout.empty_layout, mMrec);
                                return;
                            }
                            items.addAll(communityPoliceBeans);
                            adapter.notifyDataSetChanged();
                        },
                        throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社区民警");
    }
}

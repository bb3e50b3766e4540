/*
 * Detail screen for one item, opened through start with the item id as an intent extra. Setup
 * reads that id, attaches an image list adapter and posts one detail request. On success the
 * title, opinion, description and creation time fill four text views. The attachment strings are
 * appended to the list backing the adapter, and the adapter is then notified.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodThingsInDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import app.util.ImageLoader;

import rxhttp.wrapper.param.RxHttp;

public class GoodThingsInDetail2Activity extends FastTitleActivity {

    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.state)
    public TextView mState;
    @BindView(R.id.details)
    public TextView mDetails;
    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    @BindView(R.id.mtime)
    public TextView mMtime;
    /**
     * Read from the "id" extra; it is null if the activity was started without it, and it is sent
     * as given.
     */
    public String articleId;

    @Override
    public int B() {
        return R.layout.activity_good_things_in_detail;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("详情");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        articleId = getIntent().getStringExtra("id");
        mMrec.setLayoutManager(new LinearLayoutManager(b_4));
        // The adapter is an instance field built at construction, so it already exists when setup
        // runs.
        mMrec.setAdapter(adapter);

        loadDetail();
    }

    private void loadDetail() {
        RxHttp.postForm(Url.GOOD_THINGS_IN_DETAIL)
                .add("id", articleId)
                .asResponse(GoodThingsInDetailBean.class)
                .to(RxLife.v(this))
                .e(goodThingsInDetailBean -> {
                    mTitle.setText(goodThingsInDetailBean.getTitle());
                    mState.setText(goodThingsInDetailBean.getOpinion());
                    mDetails.setText(goodThingsInDetailBean.getDescription());
                    mMtime.setText(goodThingsInDetailBean.getCreateTime());

                    // addAll appends, so a second successful load would repeat the images; the
                    // adapter holds this same list, so notifying it is enough.
                    attachments.addAll(goodThingsInDetailBean.getAtts());
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Builds the explicit intent with the id under the key that setup reads back.
     */
    public static void start(Context context, String articleId) {
        Intent intent = new Intent(context, GoodThingsInDetail2Activity.class);
        intent.putExtra("id", articleId);
        context.startActivity(intent);
    }

    /**
     * Declared before adapter because field initializers run in textual order, so the list exists
     * when the adapter is constructed with it.
     */
    public ArrayList<String> attachments = new ArrayList<>();

    public BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>
            (R.layout.layout_one_image_item, attachments) {
        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Each list item is an image location string loaded into the row's mImage view.
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.mImage), item);
        }
    };

}

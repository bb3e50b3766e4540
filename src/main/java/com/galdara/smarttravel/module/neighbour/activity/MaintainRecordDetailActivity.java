package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.galdara.smarttravel.bean.RepairEventBean;
import com.galdara.smarttravel.module.adapter.EventImgRecycleAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.NineGridAdapter;
import m.s.d.f.c.e;

import rxhttp.wrapper.param.RxHttp;

public class MaintainRecordDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_link_man)
    public TextView tvLinkMan;
    @BindView(R.id.tv_link_phone)
    public TextView tvLinkPhone;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_staus)
    public TextView tvStaus;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.iv_comment_star_1)
    public ImageView ivCommentStar1;
    @BindView(R.id.iv_comment_star_2)
    public ImageView ivCommentStar2;
    @BindView(R.id.iv_comment_star_3)
    public ImageView ivCommentStar3;
    @BindView(R.id.iv_comment_star_4)
    public ImageView ivCommentStar4;
    @BindView(R.id.iv_comment_star_5)
    public ImageView ivCommentStar5;
    @BindView(R.id.tv_evalute)
    public TextView tvEvalute;
    @BindView(R.id.tv_evalute_content)
    public TextView tvEvaluteContent;
    @BindView(R.id.ll_evalute_content)
    public LinearLayout llEvaluteContent;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;
    @BindView(R.id.ll_stars)
    public LinearLayout llStars;

    /**
     * Defaults to 0 when the launching intent carries no "repairId" extra, and that 0 is then sent
     * as the yardEventId query value.
     */
    public int repairId;
    public EventImgRecycleAdapter adapter;
    /**
     * Kept across loads and cleared before it is refilled, so a repeated load does not duplicate
     * photos.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_maintain_record_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        repairId = getIntent().getIntExtra("repairId", 0);
        // This grid remains in place only if the record has no images; loadData replaces it with a
        // linear manager once images exist.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("维修详情");
    }

    @Override
    public void loadData() {

        // Relies on repairId having been set in I; the record id goes out under the same
        // yardEventId key that MaintainListActivity uses for deletion.
        RxHttp.get(Url.GET_REPAIR_RECORD_DETAIL)
                .add("yardEventId", repairId)
                .asResponse(RepairEventBean.class)
                .to(RxLife.v(this))
                .e(bean -> {

                    tvTitle.setText(bean.getTitle());
                    tvDetail.setText(bean.getDetail());
                    // Each value is appended after a fixed contact-person or contact-phone label;
                    // by Java string concatenation, a null value appears as the text null after
                    // the label.
                    tvLinkMan.setText("联系人：" + bean.getWitness());
                    tvLinkPhone.setText("联系电话：" + bean.getPhone());

                    //显示图片
                    List<String> imgs = bean.getImages();
                    // With no images, the photo list keeps whatever it showed before, including
                    // the empty grid set up in I.
                    if (imgs != null && imgs.size() > 0) {
                        imageInfos.clear();
                        for (int i = 0; i < imgs.size(); i++) {
                            String image = imgs.get(i);
                            // Paths without "http" are treated as relative and prefixed with
                            // Url.imageIp; for example, "/upload/a.jpg" becomes Url.imageIp
                            // followed by "/upload/a.jpg", while any value already containing
                            // "http" is used unchanged.
                            if (!image.contains("http")) {
                                image = Url.imageIp + image;
                            }
                            ImageViewInfo viewInfo = new ImageViewInfo(image);
                            imageInfos.add(viewInfo);
                        }

                        recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
                        recyclerView.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
                        // All photos go into one NineGridInfo with an empty title, so adapter.r
                        // receives a one-element list that carries every image.
                        e adapter = new NineGridAdapter(this);
                        List<NineGridInfo> list = new ArrayList<>();
                        NineGridInfo info = new NineGridInfo("", imageInfos);
                        list.add(info);
                        adapter.r(list);
                        recyclerView.setAdapter(adapter);
                    }

                    //1.1、显示状态；待处理、处理中、已完成（已完成的处理结果可能没有）
                    String handleStatus = bean.getHandleStatus();//处理状态 dcl:待处理 clz：处理中 ybj：已办结
                    String repairStatus = bean.getRepairStatus();//1 已完成 其他为待评价
                    // Only "ybj" consults repairStatus: "1" shows completed, and any other value,
                    // including null, shows awaiting evaluation; an unrecognised handleStatus
                    // leaves tvStaus untouched.
                    switch (handleStatus) {
                        case "dcl":
                            tvStaus.setText("待处理");
                            break;

                        case "clz":
                            tvStaus.setText("处理中");
                            break;

                        case "ybj":
                            if ("1".equals(repairStatus)) {
                                tvStaus.setText("已完成");
                            } else {
                                tvStaus.setText("待评价");
                            }
                            break;
                        default:
                            break;
                    }

                    //1.2、处理结果
                    String repairResult = bean.getRepariResult();//处理结果
                    // A null or empty result leaves tvResult with its layout text.
                    if (!TextUtils.isEmpty(repairResult)) {//有处理结果
                        tvResult.setText(repairResult);
                    }

                    //3、满意度/星级
                    String satisfaction = bean.getSatisfaction();//满意度
                    if (TextUtils.isEmpty(satisfaction)) {
                        llStars.setVisibility(View.GONE);
                    } else {
                        llStars.setVisibility(View.VISIBLE);
                        // A rating from 1 to 5 lights that many stars from the left, dims the
                        // rest, and sets one label per level, from 较差 for 1 up to 完美 for 5; for
                        // example, "3" fills stars 1 to 3, dims 4 and 5, and sets 好. A number
                        // outside 1 to 5 makes the row visible but leaves the star images and
                        // tvEvalute as they were.
                        int satisfact = Integer.valueOf(satisfaction);//星级
                        switch (satisfact) {
                            case 1:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("较差");
                                break;

                            case 2:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("一般");
                                break;

                            case 3:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("好");
                                break;

                            case 4:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("很好");
                                break;

                            case 5:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_get);
                                tvEvalute.setText("完美");
                                break;

                            default:
                                break;
                        }
                    }

                    //4、评价内容
                    String evaluteContent = bean.getEvaluation();
                    // The block is hidden instead of left empty, so unrated records show no blank
                    // evaluation section.
                    if (!TextUtils.isEmpty(evaluteContent)) {
                        llEvaluteContent.setVisibility(View.VISIBLE);
                        tvEvaluteContent.setText(evaluteContent);
                    } else {
                        llEvaluteContent.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    // Failures are only logged, and the views keep their layout defaults.
                    LogUtils.e(throwable.getMessage());
                });
    }
}

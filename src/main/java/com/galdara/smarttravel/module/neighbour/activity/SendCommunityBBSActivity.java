/*
 * Lets the user compose a community post (title, text, optional images, a category and whether
 * comments are open) and send it to the server. Setup reads the stored user, yard and area ids and
 * wires a 3-column image grid to the picker, whose callbacks replace `selectedMedia`. The send
 * click validates the input and then calls `uploadImagesAndSubmit`, which either posts straight
 * away or first uploads the images and passes their URLs as JSON to `submitBBS`. A successful post
 * broadcasts a `RefreshCommunityEvent` carrying the category that was used, then closes the
 * screen; a failure shows the server's message or the error text.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.Community2TabBean;
import com.galdara.smarttravel.bean.CommunityBBSImgBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.mine.model.RefreshCommunityEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.main.common.ui.adapter.ImageAdapter;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.IntegralUtils;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.f.d.a;
import m.s.d.h.d;
import m.s.d.i.l.e.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.utils.GsonUtil;

public class SendCommunityBBSActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_select_img)
    RecyclerView rvSelectImg;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_comment_status)
    ImageView ivCommentStatus;
    @BindView(R.id.tv_comment_status)
    TextView tvCommentStatus;
    @BindView(R.id.atvSelectTab)
    AppCompatTextView atvSelectTab;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Intent extra; when it equals "1" the image picker opens as soon as setup runs.
     */
    private String type;
    /**
     * Replaced as a whole by each picker result rather than appended to, and read at send time
     * both to validate and to build the upload.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PicturePicker mediaPicker;
    private ImageAdapter imageAdapter;
    /**
     * `title` and `content` are captured only when send is pressed; the id strings are read from
     * `SPUtils` once during setup and sent unchanged with every post.
     */
    private String title, content, appUserId, userId, cityId, communityLids, countryMarkId;
    private int yardId;
    /**
     * 0 means comments are open and 1 means closed; the initial 0 and the first toggle's result,
     * 1, are the only two values ever assigned.
     */
    private int commentFlag = 0;
    /**
     * Set from the "isHouse" extra; when true the category is fixed to "house" and the category
     * picker is disabled.
     */
    private boolean houseMode;
    /**
     * Holds the dictionary value of the chosen category, defaulting to "guangchang" until the user
     * picks one.
     */
    private String familyAffairsType = "guangchang";

    @Override
    public void I(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        houseMode = getIntent().getBooleanExtra("isHouse", false);
        // House posts get a fixed category label because the picker will not open in this mode.
        if (houseMode) {
            atvSelectTab.setText("房屋租售");
        }

        StatusBarUtil.o(this);
        // The status-bar spacer is resized to the height obtained here so the content starts below
        // the system bar.
        int height = StatusBarUtil.d();


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        statusBar.setLayoutParams(layoutParams);

        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // The stored default-house JSON is parsed only to obtain the yard id sent with the post.
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        cityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");
        countryMarkId = SPUtils.getInstance().getString("currentAreaId");

        mediaPicker = new PicturePicker(b_4);

        // Three columns, with 3dp spacing added between cells on the next line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectImg.setLayoutManager(gridLayoutManager);
        rvSelectImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(3), SizeUtils.dp2px(3)));
        imageAdapter = new ImageAdapter(b_4, new ImageAdapter.OnAddListener() {
            @Override
            public void onAddClick() {
                // The current selection is passed in so the picker starts from it, and the
                // callback replaces the list and redraws the whole grid.
                mediaPicker.reselectImages(1000, selectedMedia, (resultCode, selectList) -> {
                    selectedMedia=selectList;
                    imageAdapter.setImageList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                });
            }
        });
        rvSelectImg.setAdapter(imageAdapter);


        // Opens the same picker flow as the add cell, with the same callback.
        if (type.equals("1")) {
            //类型为"1"时直接打开图片选择
            mediaPicker.reselectImages(1000, selectedMedia, (resultCode, selectList) -> {
                selectedMedia=selectList;
                imageAdapter.setImageList(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            });
        }

        cbAgree.setChecked(false);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

    }




    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }



    /**
     * Passing every result to the picker is what lets the picker callbacks above run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }


    /**
     * Builds the JSON post body from the fields captured at send time; an empty image JSON string
     * is sent as null rather than "".
     */
    private void submitBBS(String imgVideJson) {
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.baseSystemUrl + Url.ADD_NEW_BBS_DYNAMIC)
                .add("title", title)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("yardId", yardId)
                .add("cityId", cityId)
                .add("countryMarkId", countryMarkId)
                .add("lids", communityLids)
                .add("content", content)
                .add("imgVideJson", TextUtils.isEmpty(imgVideJson) ? null : imgVideJson)
                .add("commentFlag", commentFlag);



        // House mode always sends "house"; otherwise an empty category falls back to "guangchang".
        if (houseMode) {
            jsonParam.add("familyAffairsType", "house");
        } else {
            jsonParam.add("familyAffairsType", TextUtils.isEmpty(familyAffairsType) ? "guangchang" : familyAffairsType);
        }
        jsonParam
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The progress dialog is dismissed before the reply is parsed; a `code` of 0
                    // is success, and any other value shows the reply's `msg`.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        if (houseMode) {
                            // The event carries the same category value that was sent, so the
                            // listener can refresh the matching list.
                            EventBus.getDefault().post(new RefreshCommunityEvent("house"));
                        } else {
                            EventBus.getDefault().post(new RefreshCommunityEvent(familyAffairsType));
                        }

                        IntegralUtils.requestIntegral(SendCommunityBBSActivity.this, "88");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * Loads the "family_affairs_type" dictionary and shows its labels in a popup anchored to the
     * tapped view.
     */
    private void showCategoryPicker(View view) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_CAR_BASIC_INFO)
                .add("dictType", "family_affairs_type")
                .asResponseList(Community2TabBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    // Labels are added in list order, so a popup position indexes the same entry
                    // in `list`; for example, picking position 2 shows the label of `list.get(2)`
                    // and stores its dictionary value.
                    List<a> tabItems = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        tabItems.add(new a(list.get(i).getDictLabel()));
                    }

                    new e<>(this, tabItems)
                            .T(d.b(this, 226), (view1, item, position) -> {
                                atvSelectTab.setText(item.c());
                                familyAffairsType = list.get(position).getDictValue();
                            }).P(true).G(view);
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    /**
     * With no images, it shows the progress dialog and submits at once with "". Otherwise it
     * uploads each image's compressed file in one form request under "faceImages" and wraps every
     * returned URL in a bean with mime type 0. Two images therefore give two URLs and a JSON array
     * of two beans for `submitBBS`. The dialog opens when the upload starts and stays up on
     * success, because `submitBBS` closes it later; an upload error closes it here.
     */
    private void uploadImagesAndSubmit(List<LocalMedia> selectedMedia) {

        if (selectedMedia.size() == 0) {
            ProgressDialogHelper.showProgress(b_4);
            submitBBS("");
        } else {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                String filePath = selectedMedia.get(i).getCompressPath();
                files.add(new File(filePath));
            }
            List<CommunityBBSImgBean> imagesList = new ArrayList<>();
            RxHttp
                    .postForm(Url.PIC_UPLOAD)
                    .addFile("faceImages", files)
                    .asResponseList(String.class)
                    .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                    .to(RxLife.v(this))
                    .e(s -> {
                        for (int i = 0; i < s.size(); i++) {
                            CommunityBBSImgBean bean = new CommunityBBSImgBean();
                            bean.setMimeType(0);
                            bean.setImgUrl(s.get(i));
                            imagesList.add(bean);
                        }

                        submitBBS(GsonUtil.toJson(imagesList));
                    }, throwable -> {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText(throwable.getMessage());

                    });
        }
    }


    @Override
    public int B() {
        return R.layout.activity_send_community_bbs;
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.tv_send, R.id.ll_set_comment_status, R.id.tv_close, R.id.atvSelectTab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Text is read and trimmed only now, so content made of spaces alone counts as
                // empty.
                title = etTitle.getText().toString().trim();
                content = etContent.getText().toString().trim();
                // A post needs text or at least one image; the title may be empty.
                if (TextUtils.isEmpty(content) && selectedMedia.size() == 0) {
                    ToastHelper.showShortToastText("请填写内容或图片");
                    return;
                }
                // Checked after content validation, so both toasts cannot appear from one tap.
                if (!cbAgree.isChecked()) {
                    ToastHelper.showShortToastText("请阅读“社村生活”发布信息承诺书，并勾选遵守");
                    return;
                }
                uploadImagesAndSubmit(selectedMedia);
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.ll_set_comment_status:
                // Each tap flips the flag and updates the label and lock icon to match the new
                // value.
                if (commentFlag == 0) {
                    tvCommentStatus.setText("评论已关闭");
                    ivCommentStatus.setImageResource(R.mipmap.icon_lock_close);
                    commentFlag = 1;
                } else {
                    tvCommentStatus.setText("评论已打开");
                    ivCommentStatus.setImageResource(R.mipmap.icon_lock_open1);
                    commentFlag = 0;
                }
                break;
            case R.id.atvSelectTab:
                // The category stays fixed for house posts, so the tap is ignored.
                if (houseMode) {
                    return;
                }
                showCategoryPicker(view);
                break;
            default:
                break;
        }
    }

}

/*
 * Shows one petition event: its title, description, status label, a four-column photo grid and a
 * list of handling results. initArguments stores the eventId passed to newInstance, and initView
 * sets up the grid, reads userId through SPUtils and sends a single form POST while a progress
 * dialog is shown. The response is parsed by hand with org.json. Each field fills its view only
 * when it is non-empty, and nothing changes unless the response code is 0.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.adapter.EventImgRecycleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;
import app.util.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PetitionDetailFragment extends BaseFragment {


    @BindView(R.id.tv_petition_title)
    public TextView tvPetitionTitle;
    @BindView(R.id.tv_petition_detail)
    public TextView tvPetitionDetail;
    @BindView(R.id.tv_petition_staus)
    public TextView tvPetitionStaus;
    @BindView(R.id.rv_photo)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_result_container)
    public LinearLayout llResultContainer;
    @BindView(R.id.ll_petition_result)
    public LinearLayout llPetitionResult;

    /**
     * eventId stays null when the fragment has no arguments.
     */
    public String eventId;
    public EventImgRecycleAdapter imageAdapter;
    /**
     * imageUrls is cleared and refilled before each adapter is built, so it holds only the photos
     * from the latest response.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    public static PetitionDetailFragment newInstance(String eventId) {
        PetitionDetailFragment petitionDetailFragment = new PetitionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        petitionDetailFragment.setArguments(bundle);
        return petitionDetailFragment;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            this.eventId = getArguments().getString("eventId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_petition_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The grid has 4 columns, and its adapter is attached only after photo URLs arrive, so an
        // event without pictures leaves the grid with no adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        // userId is read from shared preferences under the key "userId" and sent as is.
        String userId = SPUtils.getInstance().getString("userId");
        loadPetitionDetail(userId, eventId);
    }

    private void loadPetitionDetail(String userId, String eventId) {
        RxHttp.postForm(Url.GET_EVENT_DETAIL)
                .add("userId", userId)
                .add("eventId", eventId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(hostActivity))
                .to(RxLife.v(this))
                .e(response -> {
                    // The dialog opened in doOnSubscribe is closed first in both lambdas, so it
                    // goes away whatever code comes back.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject res = new JSONObject(response);
                    // Only code 0 is handled; any other code leaves every view as the layout
                    // defines it.
                    int code = res.getInt("code");
                    if (code == 0) {

                        JSONObject data = res.getJSONObject("data");
                        JSONObject event = data.getJSONObject("event");
                        /**
                         * 请求详情接口 获取数据
                         * 标题
                         * 内容
                         * 状态码
                         * 图片们
                         * 留言列表
                         * */
                        String title = event.getString("remark");
                        String detail = event.getString("eventDescribe");
                        String handleStaus = event.getString("handleState");
                        String picUrl = event.getString("picture");//"url1;url2;url3"

                        // TextUtils.isEmpty is true for null and for zero-length text, and in
                        // either case the layout's own text stays in place.
                        if (!TextUtils.isEmpty(title)) {
                            tvPetitionTitle.setText(title);
                        }
                        if (!TextUtils.isEmpty(detail)) {
                            tvPetitionDetail.setText(detail);
                        }
                        if (!TextUtils.isEmpty(handleStaus)) {
                            // Only "dcl", "clz" and "ybj" map to fixed labels, and any other value
                            // leaves the status text unchanged.
                            switch (handleStaus) {
                                case "dcl":
                                    tvPetitionStaus.setText("待处理");
                                    break;
                                case "clz":
                                    tvPetitionStaus.setText("处理中");
                                    break;
                                case "ybj":
                                    tvPetitionStaus.setText("已办结");
                                    break;
                            }
                        }
                        if (!TextUtils.isEmpty(picUrl)) {
                            // split drops trailing empty strings, so "a.jpg;b.jpg;" gives two
                            // URLs, while "a.jpg;;b.jpg" keeps an empty middle entry and gives
                            // three.
                            String[] picArr = picUrl.split(";");
                            imageUrls.clear();
                            for (int i = 0; i < picArr.length; i++) {
                                imageUrls.add(picArr[i]);
                            }
                            // A new adapter is built and attached on every successful load instead
                            // of the old one being updated.
                            imageAdapter = new EventImgRecycleAdapter(getHostActivity(), R.layout.item_event_img, imageUrls);
                            recyclerView.setAdapter(imageAdapter);
                        }
                        // The result section is shown and then hidden again if "list" is empty; an
                        // empty array "[]" is not an empty string, so in that case the section
                        // stays visible with no rows.
                        llPetitionResult.setVisibility(View.VISIBLE);
                        String mList = data.getString("list");
                        if (TextUtils.isEmpty(mList)) {
                            llPetitionResult.setVisibility(View.GONE);
                        } else {
                            // getString returns the array's JSON text, which is parsed back into a
                            // JSONArray here.
                            JSONArray jsonArray = new JSONArray(mList);
                            llPetitionResult.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String s = jsonArray.getString(i);
                                // Each element is read as a string and parsed again, so every
                                // entry has to be a JSON object with "opinions" and "createTime".
                                JSONObject jsonObject = new JSONObject(s);

                                String opinions = jsonObject.getString("opinions");
                                String createTime = jsonObject.getString("createTime");

                                // Rows with empty opinions are skipped, and kept rows are added
                                // after whatever llResultContainer already holds.
                                if (!TextUtils.isEmpty(opinions)) {
                                    View view = getLayoutInflater().inflate(R.layout.item_deal_progress, null);
                                    TextView tvResult = (TextView) view.findViewById(R.id.tv_result);
                                    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                    tvResult.setText(opinions);
                                    tvTime.setText(createTime);
                                    llResultContainer.addView(view);
                                }
                            }
                        }

                    }


                }, throwable -> {
                    // On failure only the dialog is closed, and the views keep their layout
                    // defaults.
                    ProgressDialogHelper.dismissProgress();
                });
    }
}

/*
 * Shows one job's details, loaded by the id passed in the intent, and lets a logged-in user start
 * a chat with the job's shop. loadData calls loadJobDetail, whose success handler fills the text
 * views and both tag layouts. It also stores shopId, createUserId, shopName, shopPhoto and
 * targetUserId on the activity. The hello button reads those stored fields later, so it depends on
 * that load having succeeded. saveJobContact opens the chat only after the server answers with
 * code 0.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobDetailBean;
import com.galdara.smarttravel.module.adapter.FlowTagAdapter3;
import com.galdara.smarttravel.module.adapter.FlowTagAdapter4;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class JobRecommendDetailActivity extends FastTitleActivity {


    @BindView(R.id.tv_job_name)
    public TextView tvJobName;
    @BindView(R.id.tv_job_money)
    public TextView tvJobMoney;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_service_time)
    public TextView tvServiceTime;
    @BindView(R.id.tv_industry)
    public TextView tvIndustry;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.flowlayout_benefits)
    public FlowTagLayout flowlayoutBenefits;
    @BindView(R.id.flowlayout_display)
    public FlowTagLayout flowlayoutDisplay;
    @BindView(R.id.riv_company_logo)
    public RadiusImageView rivCompanyLogo;

    //带过来的求职ID
    public String jobId;
    //商家ID
    public Integer shopId;
    //商家logo
    public String shopPhoto;
    public String shopName;
    //职位创建者的用户id
    public Integer createUserId;
    //融云token用户id
    public String targetUserId;
    public TitleBarView titleBar;

    @Override
    public int B() {
        return R.layout.activity_job_recommend_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read from the "id" extra that JobRecommendListActivity fills. If the extra is missing,
        // the value stays null and is still sent to the server.
        jobId = getIntent().getStringExtra("id");
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.n1("职位详情");
    }

    @OnClick({R.id.btn_say_hello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_say_hello:
                String appUserId = SPUtils.getInstance().getString("appUserId");
                // Without a stored user id, the user is sent to the login screen and no contact is
                // saved.
                if(TextUtils.isEmpty(appUserId)){
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // targetUserId is set only at the end of a successful detail load. An empty value
                // therefore means the detail has not arrived yet or failed, and a toast is shown
                // instead.
                if(TextUtils.isEmpty(targetUserId)){
                    ToastUtils.showShort("职位信息加载失败，请稍后重试");
                    return;
                }
                // saveJobContact sends shopId and createUserId and opens the chat with
                // targetUserId and shopName, all of which come from the detail response.
                saveJobContact();
                break;
        }
    }

    /**
     * Records the contact on the server, signed with the stored appUserId. createUserId is sent
     * under the key jobCreate, and the reply is read as a raw string.
     */
    private void saveJobContact() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SAVE_JOB_CONTACT)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopId", shopId)
                .add("jobCreate", createUserId)
                .asString()
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject object = new JSONObject(data);
                    // optInt yields 0 when the reply has no code field, so such a reply takes the
                    // same path as code 0.
                    int code = object.optInt("code");
                    // Any other code does nothing: no chat opens and no message is shown.
                    if(code == 0){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", shopName);
                        RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, targetUserId, bundle);
                    }
                },throwable -> {
                    ToastUtils.showShort("网络异常，请稍后重试");
                });
    }

    @Override
    public void loadData() {
        loadJobDetail();
    }

    private void loadJobDetail() {

        // Unlike the other requests here, this one sends only the job id and carries no sign
        // header.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_JOB_DETAIL)
                .add("id", jobId)
                .asResponse(JobDetailBean.class)
                .to(RxLife.v(this))
                .e(jobDetailBean->{
                    tvJobName.setText(jobDetailBean.getPositionName());
                    tvJobMoney.setText(jobDetailBean.getSalaryName());

                    // Up to four display tags, in this order: experience, education, job property,
                    // industry. Each is added only when it is non-empty.
                    BaseTagAdapter tagAdapter = new FlowTagAdapter4(this);
                    List<Object> listTag = new ArrayList<>();
                    String experienceName = jobDetailBean.getExperienceName();
                    if(!TextUtils.isEmpty(experienceName)){
                        listTag.add(experienceName);
                    }
                    String eduName = jobDetailBean.getEduName();
                    if(!TextUtils.isEmpty(eduName)){
                        listTag.add(eduName);
                    }
                    String jobProperty = jobDetailBean.getJobProperty();
                    if(!TextUtils.isEmpty(jobProperty)){
                        listTag.add(jobProperty);
                    }
                    String industryName = jobDetailBean.getIndustryName();
                    if(!TextUtils.isEmpty(industryName)){
                        listTag.add(industryName);
                        // Industry appears both as a tag and in its own text view. When it is
                        // empty, tvIndustry keeps its layout text.
                        tvIndustry.setText(industryName);
                    }
                    // The adapter is attached first and filled afterwards with addTags.
                    flowlayoutDisplay.q(tagAdapter);


                    tagAdapter.addTags(listTag);

                    tvArea.setText(jobDetailBean.getJobAddress());

                    // The same job address fills both the area and the address views.
                    tvAddress.setText(jobDetailBean.getJobAddress());

                    tvDesc.setText(jobDetailBean.getPositionDescription());

                    List<Object> tagBenefits = new ArrayList<>();
                    String jobBenefits = jobDetailBean.getJobBenefits();
                    if(!TextUtils.isEmpty(jobBenefits)){
                        // Benefits are split on commas: "a,b,c" gives three tags, and a value
                        // without a comma becomes one tag. String.split drops trailing empty
                        // parts, so "a,b," gives two tags, but "a,,b" keeps an empty middle tag.
                        if(jobBenefits.contains(",")){
                            String[] split = jobBenefits.split(",");
                            for (int i = 0; i < split.length; i++) {
                                tagBenefits.add(split[i]);
                            }
                        }else{
                            tagBenefits.add(jobBenefits);
                        }
                    }
                    BaseTagAdapter tagAdapter2 = new FlowTagAdapter3(this);
                    flowlayoutBenefits.q(tagAdapter2);
                    tagAdapter2.addTags(tagBenefits);

                    // Stored even when empty, because saveJobContact uses it as the chat title.
                    shopName = jobDetailBean.getShopName();
                    if(!TextUtils.isEmpty(shopName)){
                        tvCompanyName.setText(shopName);
                    }

                    // Sent later as shopId and jobCreate by saveJobContact.
                    shopId = jobDetailBean.getShopId();
                    createUserId = jobDetailBean.getCreateUserId();

                    String shopServiceName = jobDetailBean.getShopServiceName();
                    if(!TextUtils.isEmpty(shopServiceName)){
                        tvServiceTime.setText(shopServiceName);
                    }
                    shopPhoto = jobDetailBean.getShopPhoto();

                    a.h(shopPhoto, rivCompanyLogo,R.mipmap.picture_icon_placeholder);
                    // Assigned last in the handler; the hello button's non-empty check relies on
                    // reaching this line.
                    targetUserId = jobDetailBean.getImToken().getUserId();
                },throwable -> {
                    // On failure every field stays unset, and the hello button keeps showing the
                    // same message.
                    ToastUtils.showShort("职位信息加载失败，请稍后重试");
                });
    }
}

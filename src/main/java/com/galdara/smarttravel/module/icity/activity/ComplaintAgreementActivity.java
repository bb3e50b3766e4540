package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import app.util.ToastHelper;

public class ComplaintAgreementActivity extends FastTitleActivity {

    public static final int TYPE_TRADE_COMPLAINT = 1;//商贸投诉

    public int complaintType;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.check_agreement)
    public CheckBox mCheckAgreement;
    @BindView(R.id.cancel)
    public Button mCancel;
    @BindView(R.id.submit)
    public Button mSubmit;

    public static void start(Context context,int complaintType) {
        Intent intent = new Intent(context, ComplaintAgreementActivity.class);
        intent.putExtra("type",complaintType);
        context.startActivity(intent);
    }


    @Override
    public int B() {
        return R.layout.activity_complaint_agreement;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra yields 0, which matches no case, so initData sets nothing and submit
        // reports an invalid parameter.
        complaintType = getIntent().getIntExtra("type",0);
        initData();
        initListeners();
    }
    @Override
    public void R(TitleBarView titleBar) {

    }



    private void initListeners() {
        mCancel.setOnClickListener(view -> finish());
        mSubmit.setOnClickListener(view -> {
            if (mCheckAgreement.isChecked()){
                switch (complaintType){
                    case TYPE_TRADE_COMPLAINT:
                        // 商贸投诉流程
                        TradeComplaintPageActivity.start(this);
                        // Finishing after opening the form drops the agreement screen, so backing
                        // out of the form does not return to it.
                        finish();
                        break;
                    default:
                        ToastHelper.showShortToastText("参数非法");
                        break;
                }
            }else {
                ToastHelper.showShortToastText("请认真阅读并勾选已阅读");
            }

        });
    }


    // region 内部数据/函数
    private void initData() {
        switch (complaintType){
            case TYPE_TRADE_COMPLAINT:
                mTvTitle.setText("营商投诉须知");
                mTvContent.setText(R.string.trade_complaint_agreement);
                break;
        }
    }

    // endregion
}

/*
 * Offers further actions for one second-hand product: choosing whether it is visible to all,
 * saving that choice, or deleting the product. visibleFlag holds the pending choice, "1" for
 * visible or "0" for not, starting from the value passed in. Tapping ll_all_visible or
 * ll_unvisible changes the flag and moves the check image, and only tv_confirm sends it, with the
 * product and position, to the activity's setVisibility. tv_delete hands the product to
 * showDeletePop instead, and each action other than choosing a row ends with g.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondProductBean;
import com.galdara.smarttravel.module.mine.activity.MySecondProductsListActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 更多操作：全部可见、不可见、删除
 *
 */
public class SecondProductMoreActionPop extends BasePopupWindow {
    public final MySecondProductsListActivity listActivity;
    public String visibleFlag;

    public SecondProductMoreActionPop(Context context, SecondProductBean.RecordsBean product, String visibleFlag,int position) {
        super(context);
        this.context = context;
        this.product = product;
        this.position=position;
        // The context must be a MySecondProductsListActivity, or this cast throws
        // ClassCastException.
        this.listActivity = (MySecondProductsListActivity) context;
        this.visibleFlag = visibleFlag;


        Log.e("test0","+++++++++isShow+++++++++++++"+visibleFlag);
        // Exactly "1" shows the visible-to-all check; any other string, such as "0", shows the
        // not-visible check.
        if (visibleFlag.equals("1")) {
            ivAllVisible.setVisibility(View.VISIBLE);
            ivUnVisible.setVisibility(View.INVISIBLE);
        } else {
            ivAllVisible.setVisibility(View.INVISIBLE);
            ivUnVisible.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View a() {
        return e(R.layout.pop_second_product_more_action);
    }

    @Override
    public void r0(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.ll_unvisible, R.id.ll_all_visible, R.id.tv_confirm, R.id.tv_delete, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_unvisible:
                visibleFlag = "0";
                ivAllVisible.setVisibility(View.INVISIBLE);
                ivUnVisible.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_all_visible:
                visibleFlag = "1";
                ivAllVisible.setVisibility(View.VISIBLE);
                ivUnVisible.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_confirm:
                // visibleFlag is the choice tapped last, or the constructor's value if neither row
                // was tapped, and position is passed back as it was given.
                listActivity.setVisibility(product, visibleFlag,position);
                g();
                break;
            case R.id.tv_delete:
                // Deleting goes through the activity's showDeletePop with the same product, rather
                // than removing the product here.
                listActivity.showDeletePop(product);
                g();
                break;
            case R.id.tv_close:
                g();
                break;
            default:
        }
    }


    @BindView(R.id.iv_all_visible)
    public ImageView ivAllVisible;
    @BindView(R.id.iv_unvisible)
    public ImageView ivUnVisible;
    @BindView(R.id.tv_all_visiable)
    public TextView tvAllVisiable;
    @BindView(R.id.tv_unvisiable)
    public TextView tvUnvisiable;

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_close)
    public TextView tvClose;


    public Context context;
    public SecondProductBean.RecordsBean product;
    @BindView(R.id.ll_unvisible)
    public RelativeLayout llUnVisible;
    @BindView(R.id.ll_all_visible)
    public RelativeLayout llAllVisible;

    public int position;
}

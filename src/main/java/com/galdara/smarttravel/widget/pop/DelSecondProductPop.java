/*
 * Asks the user to confirm deleting one second-hand product. The host activity and the product are
 * taken at construction, and r0 binds the views and click handling through ButterKnife. Tapping
 * tv_confirm hands the product to the activity's deleteProduct and then calls g, while tv_close
 * only calls g.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondProductBean;
import com.galdara.smarttravel.module.mine.activity.MySecondProductsListActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 删除二手商品
 *
 */
public class DelSecondProductPop extends BasePopupWindow {
    public final MySecondProductsListActivity listActivity;

    public DelSecondProductPop(Context context, SecondProductBean.RecordsBean product ) {
        super(context);
        this.context = context;
        this.product = product;
        // The context must be a MySecondProductsListActivity, or this cast throws
        // ClassCastException.
        this.listActivity = (MySecondProductsListActivity) context;
    }

    @Override
    public View a() {
        return e(R.layout.pop_del_second_product);
    }

    @Override
    public void r0(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                g();
                break;
            case R.id.tv_confirm:
                // The product passed on is the same reference that was given to the constructor,
                // and g runs only after deleteProduct returns.
                listActivity.deleteProduct(product);
                g();
                break;
            default:
        }
    }

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    public Context context;
    public SecondProductBean.RecordsBean product;
}

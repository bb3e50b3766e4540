package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AlipayHelper;
import app.util.ToastHelper;
import m.s.d.h.i;
import m.s.d.h.n_2;

public class LifePayActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

	@BindView(R.id.rvMoreFamilyThings)
	public RecyclerView rvMoreFamilyThings;
	public final int[] iconResIds = new int[]{
			R.mipmap.icon_life_pay_sf,
			R.mipmap.icon_life_pay_df,
			R.mipmap.icon_life_pay_rq,
			R.mipmap.icon_life_pay_yx,
			R.mipmap.icon_life_pay_kd,
			R.mipmap.icon_life_pay_hf,
			R.mipmap.icon_life_pay_wy,
			R.mipmap.icon_life_pay_qn,
			R.mipmap.icon_sq_jtfk
	};
	public List<MyHomeMenusBean> menus = new ArrayList<>();
	public NeighbourMenuAdapter menuAdapter;
	public int spareLimit;
	public int spareIndex;
	public int spareCount;
	public String spareText;
	public String userId;
	public String appUserId;
	@Override
	public void R(TitleBarView titleBar) {
		titleBar.n1("生活缴费");
	}
	@Override
	public void I(Bundle savedInstanceState) {
		String[] arrays = i.p(R.array.arrays_my_family_life_pay);
		//定义我的居家-生活缴费页面图标和名称
		for (int index = 0; index < arrays.length; index++) {
			// Names and icons are matched by position only, so reordering one list means
			// reordering the other.
			menus.add(new MyHomeMenusBean(arrays[index], iconResIds[index]));
		}
		n_2.m(rvMoreFamilyThings, 5);
		// The adapter is built with the changeStyle value stored in SPUtils.
		rvMoreFamilyThings.setAdapter(menuAdapter = new NeighbourMenuAdapter(SPUtils.getInstance().getInt("changeStyle")));
		menuAdapter.setMenuIndex(0);
		menuAdapter.replaceData(menus);
		menuAdapter.setOnItemClickListener(this);
		loadUserIds();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		MyHomeMenusBean menuBean = (MyHomeMenusBean) adapter.getData().get(position);
		//交通罚款打开交管12123，其余打开支付宝
		if (TextUtils.equals("交通罚款", menuBean.getName())) {
			PackageManager pm = getPackageManager();
			Intent intent = pm.getLaunchIntentForPackage("com.tmri.app.main");
			// getLaunchIntentForPackage returns null when the package is not installed or has no
			// launch activity, and a toast is shown instead.
			if (intent != null){
				startActivity(intent);
			}else {
				ToastHelper.showShortToastText("未安装交管12123");
			}
		} else {
			AlipayHelper.openAlipay(b_4, "com.eg.android.AlipayGphone");
		}
	}


	/**
	 * 获取appUserId和userId
	 */
	private void loadUserIds() {
		// Both ids are read from SPUtils into fields when the screen is set up.
		appUserId = SPUtils.getInstance().getString("appUserId");
		userId = SPUtils.getInstance().getString("userId");
	}

	@Override
	public int B() {
		return R.layout.activity_life_pay;
	}
}

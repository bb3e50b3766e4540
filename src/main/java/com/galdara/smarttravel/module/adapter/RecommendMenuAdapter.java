/*
 * Shows menu entries as icon-and-name cells, each sized to one fifth of the screen width so
 * exactly five fit across a horizontal list.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuICityBean;

public class RecommendMenuAdapter extends BaseQuickAdapter<MenuICityBean, BaseViewHolder> {
	
	public RecommendMenuAdapter() {
		super(R.layout.item_home_recycler);
	}
	
	@Override
	public void convert(@NonNull BaseViewHolder helper, MenuICityBean item) {
		// getIcon() is used as a drawable resource id, not as an image address.
		helper.setImageResource(R.id.ivMenu, item.getIcon());
		helper.setText(R.id.tvMenuName, item.getIconName());
		// 每个条目的 宽度
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 5, LinearLayout.LayoutParams.MATCH_PARENT);
		// On a 1080-pixel-wide screen each cell is 1080 / 5 = 216 pixels wide; integer division
		// drops any remainder.
		helper.itemView.setLayoutParams(linearParams);
	}
	
}

/*
 * Shows menu entries in item_mine_menu: each row displays the entry's name and picks an icon by
 * matching that name against thirteen fixed Chinese labels. Each label maps to one mipmap
 * drawable.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuBean;

public class MineMenuAdapter extends BaseQuickAdapter<MenuBean,BaseViewHolder> {


    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        // The name is both the visible label and the key for the icon lookup below, so a renamed
        // menu entry must be renamed in the switch too.
        helper.setText(R.id.tvMenuName,item.getName());

        ImageView iconMenu= (ImageView) helper.getView(R.id.iconMenu);

        // A switch on a String compares with equals, so only an exact match, with the same
        // characters and no extra spaces, selects an icon. A name with no case leaves the image
        // view as it was before this bind. For example, "公告" sets menu_gg, while "公告 " with a
        // trailing space sets nothing.
        switch (item.getName()){
            case "人脸钥匙":
                iconMenu.setImageResource(R.mipmap.menu_rlys);
                break;
            case "通缉令":
                iconMenu.setImageResource(R.mipmap.menu_tjl);
                break;
            case "手机开门":
                iconMenu.setImageResource(R.mipmap.menu_sjkm);
                break;
            case "我的车辆":
                iconMenu.setImageResource(R.mipmap.menu_wdcl);
                break;
            case "群防群治":
                // This label's drawable name does not follow the label, so look here rather than
                // guessing the resource from the text.
                iconMenu.setImageResource(R.mipmap.menu_sjsb);
                break;
            case "物业服务":
                iconMenu.setImageResource(R.mipmap.menu_wyfu);
                break;
            case "社区反馈":
                iconMenu.setImageResource(R.mipmap.menu_sqfk);
                break;
            case "雪亮视频":
                iconMenu.setImageResource(R.mipmap.menu_xlsp);
                break;
            case "二手产品":
                iconMenu.setImageResource(R.mipmap.menu_escp);
                break;
            case "访客记录":
                iconMenu.setImageResource(R.mipmap.menu_fkjl);
                break;
            case "公告":
                iconMenu.setImageResource(R.mipmap.menu_gg);
                break;
            case "我的房屋":
                iconMenu.setImageResource(R.mipmap.menu_wdfw);
                break;
            case "访客开门":
                iconMenu.setImageResource(R.mipmap.menu_fkkm);
                break;

        }
    }


}

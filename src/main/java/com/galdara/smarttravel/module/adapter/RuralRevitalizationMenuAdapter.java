/*
 * Builds a rural revitalization menu grid from short string keys: for each key, convert sets the
 * menu icon and a fixed Chinese label in item_rural_revitalization_menu. The order and set of keys
 * come from the adapter's data list, so showing, hiding or reordering entries only needs that list
 * changed; a key that is not one of the eleven cases here sets nothing.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

/**
 * 乡村振兴菜单功能
 *
 */
public class RuralRevitalizationMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Every menu entry uses the same row layout; the keys are supplied as the adapter's data.
     */
    public RuralRevitalizationMenuAdapter() {
        super(R.layout.item_rural_revitalization_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // Java's String switch hashes the key first, so a null key throws NullPointerException;
        // with no default branch, an unknown key leaves the icon and label that the reused view
        // already held.
        switch (s) {
            case "zxzc":
                // The explicit type argument on getView makes it return AppCompatImageView so
                // setImageResource can be called directly.
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_zxzc);
                baseViewHolder.setText(R.id.atvMenuName, "振兴政策");
                break;
            case "njnj":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_njnj);
                baseViewHolder.setText(R.id.atvMenuName, "农机农具");
                break;
            case "mlxc":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_mlxc);
                baseViewHolder.setText(R.id.atvMenuName, "美丽乡村");
                break;
            case "kjzx":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_kjzx);
                baseViewHolder.setText(R.id.atvMenuName, "科技振兴");
                break;
            case "rczx":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_rczx);
                baseViewHolder.setText(R.id.atvMenuName, "人才振兴");
                break;
            case "ntcp":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_ntcp);
                baseViewHolder.setText(R.id.atvMenuName, "农特产品");
                break;
            case "xccy":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_xccy);
                baseViewHolder.setText(R.id.atvMenuName, "一村一产");
                break;
            case "nzgx":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_nzgx);
                baseViewHolder.setText(R.id.atvMenuName, "农资供销");
                break;
            case "xznz":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_xznz);
                baseViewHolder.setText(R.id.atvMenuName, "闲置农资");
                break;
            case "cgxy":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_cgxy);
                baseViewHolder.setText(R.id.atvMenuName, "成果效益");
                break;
            case "xcdt":
                baseViewHolder.<AppCompatImageView>getView(R.id.aivMenuIcon).setImageResource(R.mipmap.icon_xznz);
                baseViewHolder.setText(R.id.atvMenuName, "乡村动态");
                break;
        }
    }
}

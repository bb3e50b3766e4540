/*
 * Supplies a data-free multi-item list entry whose item type is always 0.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DevelopPolicyBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}

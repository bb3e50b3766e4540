package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RuralSupplyBean implements MultiItemEntity {

    public int itemType;
    public RuralSupply2Bean.RowsDTO rowsDTO;
    public int id;

    public RuralSupplyBean() {
    }

    public RuralSupplyBean(int itemType, RuralSupply2Bean.RowsDTO rowsDTO) {
        this.itemType = itemType;
        this.rowsDTO = rowsDTO;
    }

    public int getItemType() {
        return itemType;
    }

    public RuralSupply2Bean.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public int getId() {
        return id;
    }
}

package com.galdara.smarttravel.bean;

import java.util.List;

public class ShopVideoListBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public boolean selected;
        public String serial;
        public String code;
        public String deviceName;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getSerial() {
            return serial;
        }

        public String getCode() {
            return code;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }
}

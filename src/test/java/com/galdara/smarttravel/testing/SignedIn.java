package com.galdara.smarttravel.testing;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.google.gson.Gson;

/**
 * The saved state of a signed-in resident with an authenticated default house, under the keys the
 * screens read (userId, appUserId, phone, defaultHouse, defaultHouseData, currentLids).
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** Saves the resident and returns the house, so a test can read back the ids it expects to be sent. */
    public static DefaultHouseBean resident() {
        DefaultHouseBean house = new DefaultHouseBean();
        house.id = 7;
        house.yardId = 11;
        house.buildingId = 21;
        house.floorroomId = 31;
        house.yardName = "幸福小区";
        house.name = "张三";
        house.phone = "13812345678";
        house.lids = "4201";
        house.auditstatus = "1";
        return save(house);
    }

    /** Saves this house as the signed-in resident's default house. */
    public static DefaultHouseBean save(DefaultHouseBean house) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("userId", "5");
        sp.put("appUserId", "5");
        sp.put("phone", house.phone);
        sp.put("nickName", house.name);
        sp.put("currentLids", house.lids);
        sp.put("defaultHouse", true);
        sp.put("defaultHouseData", new Gson().toJson(house));
        return house;
    }
}

/*
 * Reads the user's identifiers, area lids and default house from SPUtils preferences, with an
 * in-memory override for lids. getLids prefers cachedLids and otherwise picks the most specific
 * stored area through getPreferredLids. checkHouseAndLogin gates house features: it first sends
 * users without an appUserId to login, then shows a dialog unless a default house is recorded, and
 * handleNoDefaultHouse chooses which dialog.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;

import rxhttp.wrapper.utils.GsonUtil;

public class UserSession {
    /**
     * Kept in memory only, so it is lost when the process ends; while it is non-empty, getLids
     * returns it ahead of the stored lids.
     */
    public static String cachedLids;

    public static void setCachedLids(String lids) {
        cachedLids = lids;
    }

    public static String getLids() {
        if (cachedLids != null && !cachedLids.isEmpty()) {
            return cachedLids;
        }
        return getPreferredLids();
    }

    public static int getDefaultFloorRoomId() {
        // Returns 0 when no bean is parsed from the stored JSON; getDefaultYardId follows the same
        // rule.
        DefaultHouseBean houseBean = GsonUtil.fromJson(
                SPUtils.getInstance().getString("defaultHouseData", ""),
                DefaultHouseBean.class);
        return houseBean != null ? houseBean.getFloorroomId() : 0;
    }

    public static String getCurrentLids() {
        return SPUtils.getInstance().getString("currentLids");
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString("userId");
    }

    public static String getTownShipLids() {
        String townshipLids = SPUtils.getInstance().getString("townShipLids");
        // Falls back to currentLids when no township lids are stored.
        return (townshipLids == null || townshipLids.isEmpty()) ? getCurrentLids() : townshipLids;
    }

    public static String getUserAvatarUrl() {
        // Always prefixes Url.imageIp, even to a stored value that is absolute or empty.
        return Url.imageIp + SPUtils.getInstance().getString("USER_AVATAR");
    }

    public static String getAppUserId() {
        return SPUtils.getInstance().getString("appUserId");
    }

    /**
     * The most specific non-empty value wins: communityLids, then townShipLids, then currentLids,
     * and otherwise "". For example, community "" and township "12" give "12".
     */
    public static String getPreferredLids() {
        String selectedLids = SPUtils.getInstance().getString("currentLids");
        String townshipLids = SPUtils.getInstance().getString("townShipLids");
        String communityLids = SPUtils.getInstance().getString("communityLids");
        
        if (communityLids != null && !communityLids.isEmpty()) {
            selectedLids = communityLids;
        } else {
            if (townshipLids != null && !townshipLids.isEmpty()) {
                selectedLids = townshipLids;
            } else if (selectedLids == null || selectedLids.isEmpty()) {
                selectedLids = "";
            }
        }
        return selectedLids;
    }

    public static String getUserNickname() {
        return SPUtils.getInstance().getString("USER_NICKNAME");
    }

    public static int getDefaultYardId() {
        DefaultHouseBean houseBean = GsonUtil.fromJson(
                SPUtils.getInstance().getString("defaultHouseData"),
                DefaultHouseBean.class);
        return houseBean != null ? houseBean.getYardId() : 0;
    }

    public static boolean isLoggedIn() {
        // Logged in means a non-empty appUserId; the separate userId key is not consulted here.
        String userId = SPUtils.getInstance().getString("appUserId");
        return userId != null && !userId.isEmpty();
    }

    public static boolean checkHouseAndLogin(Context context) {
        // The order matters: login comes first, then the "-1" userId check, then the defaultHouse
        // flag. Each failing step opens its own screen or dialog and returns false.
        if (!isLoggedIn()) {
            d.t(context, NewLoginActivity1.class);
            return false;
        }

        String userId = SPUtils.getInstance().getString("userId");
        boolean hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

        if (TextUtils.equals(userId, "-1")) {
            PromptDialogs.showAuthHouseDialog(context);
            return false;
        }

        if (hasDefaultHouse) {
            return true;
        } else {
            handleNoDefaultHouse(context);
            return false;
        }
    }

    public static void handleNoDefaultHouse(Context context) {
        String status = SPUtils.getInstance().getString("noDefaultHouseData");
        int statusCode = -1;
        
        // "0" and "1" both lead to the add-house dialog, and "3" to showHzWaitAuditDialog. Any
        // unlisted value, such as "7", leaves the status at -1 and falls through to the add-house
        // dialog.
        switch (status) {
            case "0":
            case "1":
                statusCode = 1;
                break;
            case "2":
                statusCode = 2;
                break;
            case "3":
                statusCode = 3;
                break;
            case "4":
                statusCode = 4;
                break;
        }

        switch (statusCode) {
            case 1:
                PromptDialogs.showAddHouseDialog(context);
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(context);
                break;
            case 3:
                PromptDialogs.showHzWaitAuditDialog(context);
                break;
            case 4:
                PromptDialogs.showNonHzWaitAuditDialog(context);
                break;
            default:
                PromptDialogs.showAddHouseDialog(context);
                break;
        }
    }
}

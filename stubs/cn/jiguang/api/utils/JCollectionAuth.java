// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): records whether data collection is allowed.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static Boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static Boolean getAuthForTests() {
        return auth;
    }
}

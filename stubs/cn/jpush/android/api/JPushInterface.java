// Stand-in for JPush's JPushInterface (cn.jpush.android.api): no push service runs here, so calls are recorded and the
// registration id is made once for this installation and kept in its own preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class JPushInterface {
    private static final List<String> calls = new ArrayList<>();
    private static String alias;
    private static int badge;

    private static synchronized void record(String call) {
        calls.add(call);
    }

    public static synchronized List<String> getRecordedCalls() {
        return new ArrayList<>(calls);
    }

    public static void init(Context context) {
        record("init");
    }

    public static void setDebugMode(boolean debug) {
        record("setDebugMode:" + debug);
    }

    /** JPush hands each installation a registration id; the screens send it with the login as part of the alias. */
    public static String getRegistrationID(Context context) {
        record("getRegistrationID");
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        record("setAlias:" + sequence + ":" + newAlias);
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        record("deleteAlias:" + sequence);
        alias = null;
    }

    public static String getAliasForTests() {
        return alias;
    }

    public static void setBadgeNumber(Context context, int number) {
        record("setBadgeNumber:" + number);
        badge = number;
    }

    public static int getBadgeNumber() {
        return badge;
    }

    public static void stopPush(Context context) {
        record("stopPush");
    }

    public static void resumePush(Context context) {
        record("resumePush");
    }
}

// Stand-in for JPush's JPushInterface (cn.jpush.android.api): no push service runs here, so calls are recorded and the
// registration id is a fixed one for this installation.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    private static final List<String> calls = new ArrayList<>();
    private static String alias;
    private static int badge;
    /** JPush hands each installation a registration id; the screens send it with the login as part of the alias. */
    private static final String REGISTRATION_ID = "local0000000000001";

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

    public static String getRegistrationID(Context context) {
        record("getRegistrationID");
        return REGISTRATION_ID;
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

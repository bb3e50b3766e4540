// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager) under its renamed name. Nothing is
// downloaded here: download() only keeps the request (last()), shows no dialog and calls no listener.
package m.d.a.g;

import android.content.Context;

public class a {

    private static a last;

    private final Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private m.d.a.d.a configuration;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkSize;
    private String apkDescription;

    private a(Context context) {
        this.context = context;
    }

    /** getInstance */
    public static a p(Context context) {
        return new a(context);
    }

    /** The last download asked for, or null. */
    public static a last() {
        return last;
    }

    /** setApkName */
    public a w(String name) {
        apkName = name;
        return this;
    }

    /** setApkUrl */
    public a y(String url) {
        apkUrl = url;
        return this;
    }

    /** setSmallIcon */
    public a E(int icon) {
        smallIcon = icon;
        return this;
    }

    /** setShowNewerToast */
    public a D(boolean show) {
        showNewerToast = show;
        return this;
    }

    /** setConfiguration */
    public a B(m.d.a.d.a configuration) {
        this.configuration = configuration;
        return this;
    }

    /** setApkVersionCode */
    public a z(int versionCode) {
        apkVersionCode = versionCode;
        return this;
    }

    /** setApkVersionName */
    public a A(String versionName) {
        apkVersionName = versionName;
        return this;
    }

    /** setApkSize */
    public a x(String size) {
        apkSize = size;
        return this;
    }

    /** setApkDescription */
    public a u(String description) {
        apkDescription = description;
        return this;
    }

    /** download */
    public void d() {
        last = this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public int getApkVersionCode() {
        return apkVersionCode;
    }
}

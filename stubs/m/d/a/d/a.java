// Stand-in for AppUpdate's UpdateConfiguration (com.azhon.appupdate.config) under its renamed name.
package m.d.a.d;

import m.d.a.f.b;

public class a {

    private boolean breakpointDownload;
    private boolean enableLog;
    private int dialogButtonColor;
    private int dialogButtonTextColor;
    private boolean showNotification;
    private boolean showBgdToast;
    private boolean forcedUpgrade;
    private m.d.a.f.a buttonClickListener;
    private b downloadListener;

    /** setBreakpointDownload */
    public a s(boolean enable) {
        breakpointDownload = enable;
        return this;
    }

    /** setEnableLog */
    public a v(boolean enable) {
        enableLog = enable;
        return this;
    }

    /** setDialogButtonColor */
    public a r(int color) {
        dialogButtonColor = color;
        return this;
    }

    /** setDialogButtonTextColor */
    public a p(int color) {
        dialogButtonTextColor = color;
        return this;
    }

    /** setShowNotification */
    public a A(boolean show) {
        showNotification = show;
        return this;
    }

    /** setShowBgdToast */
    public a z(boolean show) {
        showBgdToast = show;
        return this;
    }

    /** setForcedUpgrade */
    public a t(boolean forced) {
        forcedUpgrade = forced;
        return this;
    }

    /** setButtonClickListener */
    public a n(m.d.a.f.a listener) {
        buttonClickListener = listener;
        return this;
    }

    /** setOnDownloadListener */
    public a y(b listener) {
        downloadListener = listener;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}

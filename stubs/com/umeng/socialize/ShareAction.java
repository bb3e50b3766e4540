// Stand-in for Umeng's ShareAction (com.umeng.socialize): no share client can be reached, so a share is recorded and
// answered cancelled; open() shows the board entries in a plain list dialog.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private static final List<String> shared = new ArrayList<>();

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** What was shared so far, as "platform:url". */
    public static synchronized List<String> getSharedForTests() {
        return new ArrayList<>(shared);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA m : list) {
            board.add(new SnsPlatform(m.getName(), m.getShowWord(), null, null, m));
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(new SnsPlatform(keyword, showWord, icon, grayIcon, SHARE_MEDIA.MORE));
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        synchronized (ShareAction.class) {
            shared.add((platform == null ? "" : platform.getName()) + ":" + (web == null ? "" : web.toUrl()));
        }
        if (callback != null) {
            callback.onStart(platform);
            callback.onCancel(platform);
        }
    }

    public void open() {
        String[] items = new String[board.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = board.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(items, (d, which) -> {
                    SnsPlatform p = board.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(p, p.mPlatform);
                    } else {
                        setPlatform(p.mPlatform);
                        share();
                    }
                })
                .show();
    }
}

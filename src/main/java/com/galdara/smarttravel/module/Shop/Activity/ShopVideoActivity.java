/*
 * Plays a single video whose URL comes in the intent's "content" extra, using a VideoView with a
 * StandardVideoController; the title bar shows a fixed caption. The extras are read in g() and
 * playback starts from I(), so content has to be set before I() runs. The lifecycle overrides
 * pause, resume and release the player along with the activity, and the player gets the first
 * chance to handle Back.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class ShopVideoActivity extends FastTitleActivity {

    @BindView(R.id.player)
    public VideoView videoView;
    public String videoType;
    public String content;

    @Override
    public int B() {
        return R.layout.activity_shop_video;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        playVideo(content);

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Both extras are null when absent; a null content makes playVideo do nothing.
        content=getIntent().getStringExtra("content");
        videoType=getIntent().getStringExtra("type");
    }

    /*
     *通过链接播放视屏
     */
    private void playVideo(String content) {
        // A null or empty URL leaves the player as laid out and starts nothing.
        if (content!=null&&!TextUtils.isEmpty(content)) {

            videoView.setVisibility(View.VISIBLE);
            videoView.setUrl(content);
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent("", false);
            videoView.setVideoController(controller);
            videoView.start();
        }
    }


    /**
     * True only for a non-empty string ending in one of the listed suffixes. The test is
     * case-sensitive, so "clip.MP4" returns false.
     */
    private boolean isVideoFile(String url) {
        return !TextUtils.isEmpty(url)&&(url.endsWith("vi")
                || url.endsWith("wmv")
                || url.endsWith("mpeg")
                || url.endsWith("mp4")
                || url.endsWith("m4v")
                || url.endsWith("mov")
                || url.endsWith("asf")
                || url.endsWith("flv")
                || url.endsWith("f4v")
                || url.endsWith("rmvb")
                || url.endsWith("rm")
                || url.endsWith("3gp")
                || url.endsWith("vob"));
    }

    @Override
    public void onBackPressed() {
        // When the player handles Back itself, the activity stays open.
        if (videoView != null && !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player after super.onDestroy frees its resources once the screen is gone.
        if (videoView != null) {
            videoView.release();
        }
    }


}

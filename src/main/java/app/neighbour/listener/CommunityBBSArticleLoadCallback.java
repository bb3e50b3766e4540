/*
 * Subclass of b typed to a list of TalkCircleItemBean that keeps the detail activity it was built
 * for; it overrides nothing, so everything it does comes from b.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.bean.TalkCircleItemBean;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;

import java.util.List;

import m.s.e.i.c.b;

public class CommunityBBSArticleLoadCallback extends b<List<TalkCircleItemBean>> {
    private final CommunityBBSArticleDetailActivity activity;

    public CommunityBBSArticleLoadCallback(CommunityBBSArticleDetailActivity activity) {
        this.activity = activity;
    }
}

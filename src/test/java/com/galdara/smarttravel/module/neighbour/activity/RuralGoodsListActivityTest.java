package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N34: rural specialties come in one tab per class after "全部", and a searched name reloads the goods of the county. */
@RunWith(RobolectricTestRunner.class)
public class RuralGoodsListActivityTest {

    private static final String CLASSES = "/yard/app/country/fineRevitalizationClassifyTwo";
    private static final String GOODS = "/yard/app/country/fineRevitalizationStatistics";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void classesBecomeTabsAndSearchReloads() {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"classifyTwoId\":3,\"classifyTwoName\":\"茶叶\"},"
                + "{\"classifyTwoId\":4,\"classifyTwoName\":\"干货\"}]}");
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"rows\":[{\"productId\":5,\"productName\":\"高山绿茶\",\"price\":88}]}}");

        Intent open = new Intent().putExtra("type", "ntcp").putExtra("lids", "4201");
        RuralGoodsListActivity activity = Robolectric.buildActivity(RuralGoodsListActivity.class, open).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 3 && activity.fragments.get(0).getView() != null);
        assertEquals("[全部, 茶叶, 干货]", activity.titles.toString());

        RecyclerView list = activity.fragments.get(0).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Backend.waitFor(() -> goods.getData().size() == 1);
        RecordedRequest first = backend.request(GOODS);
        assertEquals("PATCH", first.getMethod());

        activity.etSearch.setText(" 绿茶 ");
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Every tab reloads with the name; the "全部" tab asks without a class.
        Backend.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith(GOODS)
                && r.getBody().clone().readUtf8().startsWith("productName=%E7%BB%BF%E8%8C%B6&classifyTwo=&pageNum=1&pageSize=20&lids=4201")));
    }

    @Test
    public void failedLoadMoreEndsAndAsksForThatPageAgain() {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"rows\":[{\"productId\":5,\"productName\":\"高山绿茶\",\"price\":88}]}}";
        backend.answer(GOODS, page);
        Intent open = new Intent().putExtra("type", "ntcp").putExtra("lids", "4201");
        RuralGoodsListActivity activity = Robolectric.buildActivity(RuralGoodsListActivity.class, open).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 1 && activity.fragments.get(0).getView() != null);
        SmartRefreshLayout refresh = activity.fragments.get(0).getView().findViewById(R.id.refreshLayout);
        RecyclerView list = activity.fragments.get(0).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Backend.waitFor(() -> goods.getData().size() == 1 && !refresh.isRefreshing());

        backend.answer(GOODS, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        assertTrue(refresh.autoLoadMore());
        Backend.waitFor(() -> !refresh.isLoading());

        backend.answer(GOODS, page);
        assertTrue(refresh.autoLoadMore());
        Backend.waitFor(() -> goods.getData().size() == 2);
        assertTrue(backend.request(GOODS).getBody().readUtf8().contains("pageNum=2"));
    }
}

package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandContainFragment;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandFragment;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandPublishFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N20: a life demand is published with its two-level category, text, price and contact; the finish page opens. */
@RunWith(RobolectricTestRunner.class)
public class LifeDemandPublishActivityTest {

    private static final String CLASSIFY = "/app-server/classify/getClassify";
    private static final String ADD = "/app-server/lifeButler/addOrUpdate";
    private static final String DETAIL = "/app-server/lifeButler/getById";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String DEMAND_CLASSES = "/app-server/makeMoney/getFirstClassify";
    private static final String DEMANDS = "/app-server/lifeButler/getList";
    private static final String MY_DEMANDS = "/app-server/lifeButler/getByUserId";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedCategoryAndFormAreSent() throws Exception {
        SignedIn.resident();
        backend.answer(CLASSIFY, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":12,\"categoryName\":\"维修\",\"childs\":[{\"id\":121,\"categoryName\":\"水电\",\"childs\":[]}]}]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent().putExtra("pageFrom", LifeDemandPublishActivity.ADD_LIFE_SERVICE);
        LifeDemandPublishActivity activity =
                Robolectric.buildActivity(LifeDemandPublishActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.classifyList != null);

        activity.tvClassify.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        ((RecyclerView) decor.findViewById(R.id.rv_one)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.layOutAsPhone(decor);
        ((RecyclerView) decor.findViewById(R.id.rv_two)).getChildAt(0).performClick();
        ((TextView) decor.findViewById(R.id.tv_confirm)).performClick();
        assertEquals("维修-水电", activity.tvClassify.getText().toString());

        activity.etTitle.setText("求修水龙头");
        activity.etDesc.setText("厨房漏水");
        activity.etPrice.setText("30");
        activity.etName.setText("张三");
        activity.etPhone.setText("13812345678");
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        RecordedRequest sent = backend.request(ADD);
        assertNotNull(sent);
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals(12, body.getInt("classifyOne"));
        assertEquals(121, body.getInt("classifyId"));
        assertEquals("求修水龙头", body.getString("title"));
        assertEquals("厨房漏水", body.getString("details"));
        assertEquals("30", body.getString("price"));
        assertEquals("13812345678", body.getString("phone"));
        Intent finished = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeDemandPublishFinishActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals(0, finished.getIntExtra("type", -1));
    }

    @Test
    public void editedDemandSendsRestoredAndNewPhotosWithoutTrailingComma() throws Exception {
        SignedIn.resident();
        backend.answer(CLASSIFY, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"classifyOne\":12,\"classifyId\":121,"
                + "\"classifyHierarchy\":\"-维修-水电\",\"title\":\"求修水龙头\",\"details\":\"厨房漏水\",\"price\":\"30\","
                + "\"name\":\"张三\",\"phone\":\"13812345678\",\"photo\":\"https://img.example/r1.jpg\"}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"n1.jpg\"]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent().putExtra("pageFrom", LifeDemandPublishActivity.UPDATE_LIFE_SERVICE).putExtra("id", 9);
        LifeDemandPublishActivity activity =
                Robolectric.buildActivity(LifeDemandPublishActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.selectedPhotos.size() == 1);

        File photo = File.createTempFile("tap", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        activity.selectedPhotos.add(picked);
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(backend.request(ADD).getBody().readUtf8());
        assertEquals(9, body.getInt("id"));
        assertEquals("https://images.city-portal.example/n1.jpg,https://img.example/r1.jpg", body.getString("photo"));
    }

    @Test
    public void aFailedDemandPageIsAskedForAgain() throws Exception {
        SignedIn.resident();
        backend.answer(DEMAND_CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[");
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"需求").append(i).append("\"}");
        }
        backend.answer(DEMANDS, page.append("]}}").toString());
        LifeManagerActivity activity = Robolectric.buildActivity(LifeManagerActivity.class).setup().get();
        LifeDemandContainFragment tabs = (LifeDemandContainFragment) activity.fragments.get(0);
        Backend.waitFor(() -> demands(tabs) != null
                && ((RecyclerView) demands(tabs).findViewById(R.id.rv_contentFastLib)).getAdapter().getItemCount() >= 20);
        View list = demands(tabs);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_contentFastLib)).getAdapter();
        SmartRefreshLayout layout = list.findViewById(R.id.smartLayout_rootFastLib);
        Backend.waitFor(() -> !layout.isRefreshing() && adapter.getData().size() == 20);

        backend.answer(DEMANDS, "{\"code\":500,\"msg\":\"busy\"}");
        long asked = backend.requests().stream().filter(r -> r.getPath().equals(DEMANDS)).count();
        layout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals(DEMANDS)).count() == asked + 1
                && !layout.isLoading());

        backend.answer(DEMANDS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":21,\"title\":\"需求21\"}]}}");
        layout.autoLoadMore();
        Backend.waitFor(() -> adapter.getData().size() == 21);
        assertEquals(2, new JSONObject(backend.request(DEMANDS).getBody().readUtf8()).getInt("page"));
    }

    @Test
    public void myDemandsSearchSendsTheKeyword() {
        SignedIn.resident();
        backend.answer(MY_DEMANDS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":1,\"title\":\"求修水龙头\"}]}}");
        MyDemandActivity activity = Robolectric.buildActivity(MyDemandActivity.class).setup().get();
        LifeDemandPublishFragment published = (LifeDemandPublishFragment) activity.fragments.get(0);
        Backend.waitFor(() -> published.listAdapter != null && published.listAdapter.getData().size() == 1);

        published.search("搬家");
        // both tabs ask this path: wait for the published tab's request with the keyword
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals(MY_DEMANDS))
                .map(r -> r.getBody().clone().readUtf8())
                .anyMatch(body -> body.contains("\"flag\":\"0\"") && body.contains("\"title\":\"搬家\"")));
    }

    /** The view of the demand list the "全部" tab shows, or null before it is attached. */
    private static View demands(LifeDemandContainFragment tabs) {
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (fragment instanceof LifeDemandFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }
}

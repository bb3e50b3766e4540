package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdara.smarttravel.module.neighbour.fragment.LivingServiceFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N28: the convenience guide of the default house's yard is listed, and a tapped entry opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceServiceActivityTest {

    private static final String LIST = "/yard/api/convenience/getList";
    private static final String DETAIL = "/yard/api/convenience/getDetail";
    private static final String SERVICE_CLASSES = "/app-server/product/getProductClassifyName";
    private static final String SERVICES = "/app-server/product/findProductByClassify";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void guideIsListedAndOpensItsDetail() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":61,\"title\":\"社区医院出诊时间\",\"createTime\":\"2026-12-01\"}]}}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":61,\"title\":\"社区医院出诊时间\","
                + "\"createTime\":\"2026-12-01\",\"content\":\"<p>周一至周五</p>\"}}");

        ConvenienceServiceActivity activity = Robolectric.buildActivity(ConvenienceServiceActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("yardId=11"));
        assertTrue(asked, asked.contains("pageNum=1"));

        activity.onItemClick(activity.adapter, null, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConvenienceServiceDetailActivity.class.getName(), detail.getComponent().getClassName());

        ConvenienceServiceDetailActivity page =
                Robolectric.buildActivity(ConvenienceServiceDetailActivity.class, detail).setup().get();
        Backend.waitFor(() -> "社区医院出诊时间".equals(page.tvTitle.getText().toString()));
        assertTrue(backend.request(DETAIL).getBody().readUtf8().startsWith("id=61"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        SignedIn.resident();
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[");
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"指南").append(i).append("\"}");
        }
        backend.answer(LIST, page.append("]}}").toString());
        ConvenienceServiceActivity activity = Robolectric.buildActivity(ConvenienceServiceActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20);

        backend.answer(LIST, "{\"code\":500,\"msg\":\"busy\"}");
        activity.smartLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals(LIST)).count() == 2
                && !activity.smartLayout.isLoading());

        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":21,\"title\":\"指南21\"}]}}");
        activity.smartLayout.autoLoadMore();
        Backend.waitFor(() -> activity.adapter.getData().size() == 21);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("pageNum=2"));
    }

    @Test
    public void aFailedServicePageEndsTheLoadAndIsAskedForAgain() {
        SignedIn.resident();
        backend.answer(SERVICE_CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"classifyId\":4,\"classifyName\":\"家政\"}]}");
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"productName\":\"保洁").append(i).append("\"}");
        }
        backend.answer(SERVICES, page.append("]}}").toString());
        LivingServiceActivity activity = Robolectric.buildActivity(LivingServiceActivity.class,
                new Intent().putExtra("shopId", 9)).setup().get();
        Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LivingServiceFragment && ((LivingServiceFragment) f).listAdapter != null
                        && ((LivingServiceFragment) f).listAdapter.getData().size() == 10));
        LivingServiceFragment services = (LivingServiceFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LivingServiceFragment).findFirst().get();

        backend.answer(SERVICES, "{\"code\":500,\"msg\":\"busy\"}");
        services.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getRequestUrl().encodedPath().equals(SERVICES)).count() == 2
                && !services.refreshLayout.isLoading());

        backend.answer(SERVICES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"productName\":\"保洁11\"}]}}");
        services.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> services.listAdapter.getData().size() == 11);
        assertEquals("2", backend.request(SERVICES).getRequestUrl().queryParameter("page"));
    }
}

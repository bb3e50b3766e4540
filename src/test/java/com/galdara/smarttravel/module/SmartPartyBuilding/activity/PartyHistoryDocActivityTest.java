package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The party history documents are listed page by page. */
@RunWith(RobolectricTestRunner.class)
public class PartyHistoryDocActivityTest {

    private static final String LIST = "/yard/app/party/documents/getList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aFailedLoadMoreEndsAndTheSamePageIsAskedAgain() {
        SignedIn.resident();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) rows.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"文献").append(i).append("\",\"creationTime\":\"2024-03-01 09:00:00\"}");
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":40,\"records\":[" + rows + "]}}";
        backend.answer(LIST, page);
        PartyHistoryDocActivity list = Robolectric.buildActivity(PartyHistoryDocActivity.class, new Intent().putExtra("pageFrom", "city").putExtra("dataRange", "city")).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 20);

        backend.answer(LIST, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        list.smartLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !list.smartLayout.isLoading());

        backend.answer(LIST, page);
        list.smartLayout.autoLoadMore();
        Backend.waitFor(() -> list.adapter.getData().size() == 40);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"pageNum\":2"));
        assertFalse(list.smartLayout.isLoading());
    }
}

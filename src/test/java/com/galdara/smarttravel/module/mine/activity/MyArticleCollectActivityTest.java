package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.util.ProgressDialogHelper;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** M11: my favourites are listed for the default yard; a long press and "是" removes one and reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class MyArticleCollectActivityTest {

    private static final String LIST = "/system/api/article/myFavoritesByUserId";
    private static final String REMOVE = "/yard/api/article/deleteArticleFavorite";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void longPressAndYesRemovesAFavourite() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"301\",\"title\":\"垃圾分类指南\","
                + "\"created\":\"2024-03-02 10:00:00\",\"summary\":\"怎么分\",\"content\":\"<p>怎么分</p>\"}]}}");
        backend.answer(REMOVE, "{\"code\":0,\"msg\":\"ok\"}");
        MyArticleCollectActivity activity = Robolectric.buildActivity(MyArticleCollectActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.startsWith("pageNum=1&pageSize=20&rappuserId=5&yardId=11"));

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("垃圾分类指南", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        row.performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Backend.waitFor(() -> activity.adapter.getData().isEmpty());

        String removed = backend.request(REMOVE).getBody().readUtf8();
        assertTrue(removed, removed.startsWith("articleId=301&rappuserId=5"));
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());
    }

    @Test
    public void aFailedRemovalClosesTheProgress() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"301\",\"title\":\"垃圾分类指南\","
                + "\"created\":\"2024-03-02 10:00:00\",\"summary\":\"怎么分\",\"content\":\"<p>怎么分</p>\"}]}}");
        MyArticleCollectActivity activity = Robolectric.buildActivity(MyArticleCollectActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        Screen.layOutAsPhone(activity.getWindow().getDecorView());

        // The removal finds no answer (404).
        activity.recyclerView.getChildAt(0).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(ProgressDialogHelper.progressDialog.isShowing());
        Backend.waitFor(() -> !ProgressDialogHelper.progressDialog.isShowing());
        assertEquals(1, activity.adapter.getData().size());
    }
}

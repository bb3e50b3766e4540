package com.galdara.smarttravel.module.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineCollectionBean;
import com.galdara.smarttravel.testing.Screen;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A collected article's row shows the plain text of its HTML body, or hides the text when there is none (HtmlTextUtils). */
@RunWith(RobolectricTestRunner.class)
public class MineCollectionAdapterTest {

    @Test
    public void rowShowsTheTextOfTheBodyAndHidesAnEmptyOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        MineCollectionAdapter adapter = new MineCollectionAdapter();
        list.setAdapter(adapter);

        Gson gson = new Gson();
        MineCollectionBean.RecordsBean news = gson.fromJson("{\"title\":\"义诊\",\"created\":\"2024-05-01 09:00:00\",\"summary\":\"摘要\","
                + "\"content\":\"<p>社区&nbsp;周六<b>义诊</b></p>\\n<p>地点：活动室 &amp; 广场</p><img src=\\\"http://127.0.0.1/1.jpg\\\">\"}",
                MineCollectionBean.RecordsBean.class);
        MineCollectionBean.RecordsBean onlyPicture = gson.fromJson("{\"title\":\"图\",\"created\":\"2024-05-02 10:00:00\",\"summary\":\"摘要\","
                + "\"content\":\"<p><img src=\\\"http://127.0.0.1/2.jpg\\\"></p>\"}", MineCollectionBean.RecordsBean.class);
        adapter.replaceData(Arrays.asList(news, onlyPicture));
        Screen.layOutAsPhone(list);

        TextView first = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("社区 周六义诊 地点：活动室 & 广场", first.getText().toString());
        TextView second = list.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals(View.GONE, second.getVisibility());
        assertEquals("2024-05-01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }
}

package com.galdara.smarttravel.module.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SearchArticleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Article search results show a picture only when the article body holds an image with a src. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchArticleAdapterTest {

    private static SearchArticleBean article(String title, String content) {
        SearchArticleBean bean = new SearchArticleBean();
        bean.title = title;
        bean.source = "社区";
        bean.createTime = "2024-05-06";
        bean.content = content;
        return bean;
    }

    @Test
    public void pictureShownOnlyForBodiesWithAnImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeSearchArticleAdapter adapter = new HomeSearchArticleAdapter(R.layout.item_search_article, new ArrayList<>(Arrays.asList(
                article("停水通知", "<p>明日停水</p><p><img src=\"http://127.0.0.1:9/notice.png\" width=\"300\"></p>"),
                article("议事会", "<p>没有配图</p><img alt=\"无地址\">"))));
        list.setAdapter(adapter);

        View withImage = bind(adapter, list, 0);
        assertEquals("停水通知", ((TextView) withImage.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals(View.VISIBLE, withImage.findViewById(R.id.img_item_pic).getVisibility());

        View withoutImage = bind(adapter, list, 1);
        assertEquals("议事会", ((TextView) withoutImage.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals(View.GONE, withoutImage.findViewById(R.id.img_item_pic).getVisibility());
    }

    private static View bind(HomeSearchArticleAdapter adapter, RecyclerView list, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}

package com.galdara.smarttravel.module.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tapping a picture of a topic post opens the full-screen preview at that picture. */
@RunWith(RobolectricTestRunner.class)
public class TalkCircleAdapterTest {

    @Test
    public void tappedPictureOpensThePreviewOfAllPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TalkCircleBean.RecordsDTO post = new TalkCircleBean.RecordsDTO();
        post.nickName = "居民甲";
        post.content = "今天的小区花园";
        post.imgVideJson = "[{\"imgUrl\":\"upload/a.png\",\"mimeType\":1},{\"imgUrl\":\"upload/b.png\",\"mimeType\":1}]";
        TalkCircleAdapter adapter = new TalkCircleAdapter();
        list.setAdapter(adapter);
        adapter.replaceData(new ArrayList<>(Arrays.asList(post)));

        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        RecyclerView pictures = holder.itemView.findViewById(R.id.rvItemImage);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        BaseQuickAdapter<?, ?> pictureAdapter = (BaseQuickAdapter<?, ?>) pictures.getAdapter();
        assertEquals(2, pictureAdapter.getItemCount());
        pictureAdapter.getOnItemClickListener().onItemClick(pictureAdapter, null, 1);

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(PictureConfig.EXTRA_POSITION, -1));
        List<LocalMedia> medias = preview.getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        assertEquals(2, medias.size());
        assertEquals(Url.imageIp + "upload/a.png", medias.get(0).getPath());
        assertEquals(Url.imageIp + "upload/b.png", medias.get(1).getPath());
    }
}

/*
 * Shows anecdote list entries as rows with title, article source and update time.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AnecdoteBean;

import java.util.List;

public class AnecdoteAdapter extends BaseQuickAdapter<AnecdoteBean.ListDTO, BaseViewHolder> {

    /**
     * The initial list may be null, in which case BaseQuickAdapter starts with an empty list.
     */
    public AnecdoteAdapter(@Nullable List<AnecdoteBean.ListDTO> data) {
        super(R.layout.layout_anecdote_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AnecdoteBean.ListDTO item) {

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getArticleSource())
                .setText(R.id.tv_time, item.getUpdateTime());
    }
}

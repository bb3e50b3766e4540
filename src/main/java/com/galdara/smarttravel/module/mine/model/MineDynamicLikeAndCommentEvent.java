package com.galdara.smarttravel.module.mine.model;

/**
 * 点赞和评论
 */
public class MineDynamicLikeAndCommentEvent {
}

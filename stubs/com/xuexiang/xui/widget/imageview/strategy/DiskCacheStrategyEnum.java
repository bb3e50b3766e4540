// Stand-in for XUI's DiskCacheStrategyEnum (com.xuexiang.xui): disk cache choices handed on to Glide.
package com.xuexiang.xui.widget.imageview.strategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public enum DiskCacheStrategyEnum {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE),
    RESOURCE(DiskCacheStrategy.RESOURCE),
    DATA(DiskCacheStrategy.DATA),
    AUTOMATIC(DiskCacheStrategy.AUTOMATIC);

    private final DiskCacheStrategy strategy;

    DiskCacheStrategyEnum(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public DiskCacheStrategy getStrategy() {
        return strategy;
    }
}

// Stand-in for Glide's DiskCacheStrategy under its renamed name.
package m.e.a.p.k;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class h {

    public static final h a = new h(DiskCacheStrategy.ALL);
    public static final h b = new h(DiskCacheStrategy.NONE);
    public static final h c = new h(DiskCacheStrategy.DATA);
    public static final h d = new h(DiskCacheStrategy.RESOURCE);
    public static final h e = new h(DiskCacheStrategy.AUTOMATIC);

    private final DiskCacheStrategy strategy;

    private h(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public DiskCacheStrategy toReal() {
        return strategy;
    }
}

// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.androidx.entity): a banner entity without a title.
package m.p.a.a.f;

public abstract class c implements a {

    @Override
    public String getXBannerTitle() {
        return null;
    }
}

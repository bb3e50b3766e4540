// Stand-in for XBanner's BaseBannerInfo (com.stx.xhb.androidx.entity): what a banner page shows.
package m.p.a.a.f;

public interface a {

    /** The image the page shows (a url, path or resource). */
    Object getXBannerUrl();

    /** The page title, or null. */
    String getXBannerTitle();
}

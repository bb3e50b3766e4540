// Stand-in for XBanner's SimpleBannerInfo under its older package (com.stx.xhb.xbanner.entity).
package com.stx.xhb.xbanner.entity;

import m.p.a.a.f.c;

public abstract class SimpleBannerInfo extends c {
}

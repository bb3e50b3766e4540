package com.galdara.smarttravel.module.icity.fragment;

/**
 * The product grid as OneVillageOneShopActivity builds it, one per area tab.
 */
public class OneVillageOneShopFragment2 extends OneVillageOneShopFragment {

    public static OneVillageOneShopFragment2 newInstance(String lids, String pageFrom) {
        OneVillageOneShopFragment2 fragment = new OneVillageOneShopFragment2();
        fragment.setArguments(arguments(lids, pageFrom));
        return fragment;
    }
}

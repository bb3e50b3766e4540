/*
 * Gives OnSearchQueryListener's search click an empty default body, so implementers need not
 * override it.
 */
package app.kit.usermanage.list;

import io.rong.imkit.usermanage.component.SearchComponent;

/**
 * No-op default method of io.rong.imkit.usermanage.component.SearchComponent.OnSearchQueryListener.
 */
public final class SearchQueryDefaults {

    /**
     * searchKey is ignored, whether null or empty.
     */
    public static void $default$onClickSearch(SearchComponent.OnSearchQueryListener _this, String searchKey) {
    }
}

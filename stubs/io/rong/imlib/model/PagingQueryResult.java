// Stand-in for RongCloud's PagingQueryResult (io.rong.imlib.model): one page of a query.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class PagingQueryResult<T> {
    private final List<T> data;
    private final String pageToken;
    private final int totalCount;

    public PagingQueryResult(List<T> data, String pageToken, int totalCount) {
        this.data = data == null ? new ArrayList<T>() : data;
        this.pageToken = pageToken;
        this.totalCount = totalCount;
    }

    public List<T> getData() {
        return data;
    }

    public String getPageToken() {
        return pageToken;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

/*
 * ListUpdate that carries a single flag, isLoadMore. Two instances are equal exactly when their
 * flags match.
 */
package com.zoho.desk.platform.sdk.util;

public final class OnLoadMoreComplete extends ListUpdate {

    public final boolean isLoadMore;

    public OnLoadMoreComplete(boolean isLoadMore) {
        super(0);
        this.isLoadMore = isLoadMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnLoadMoreComplete) && this.isLoadMore == ((OnLoadMoreComplete) obj).isLoadMore;
    }

    @Override
    public final int hashCode() {
        // Both returns work out to 1 for true and 0 for false, so equal instances share a hash.
        boolean loadMore = this.isLoadMore;
        if (loadMore) {
            return 1;
        }
        return loadMore ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnLoadMoreComplete(isLoadMore=");
        sb.append(this.isLoadMore);
        sb.append(')');
        return sb.toString();
    }
}

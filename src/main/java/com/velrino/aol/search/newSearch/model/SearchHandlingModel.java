/*
 * Event payload carrying the query text, or "clearData" when listeners should clear their results.
 */
package com.velrino.aol.search.newSearch.model;

public class SearchHandlingModel {

    private String SearchVal;

    public String getSearchVal() {
        return SearchVal;
    }

    public void setSearchVal(String searchVal) {
        SearchVal = searchVal;
    }
}

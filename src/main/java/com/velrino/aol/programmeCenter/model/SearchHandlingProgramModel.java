/*
 * Mutable holder for one search string, which stays null until setSearchVal is called.
 */
package com.velrino.aol.programmeCenter.model;

public class SearchHandlingProgramModel {
    private String SearchVal;

    public String getSearchVal() {
        return SearchVal;
    }

    public void setSearchVal(String searchVal) {
        SearchVal = searchVal;
    }
}

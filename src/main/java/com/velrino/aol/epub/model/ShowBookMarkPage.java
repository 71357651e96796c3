/*
 * Carries one int page number, and an instance that was never set reports 0.
 */
package com.velrino.aol.epub.model;

public class ShowBookMarkPage {
    private int PageNumber;

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }
}

package com.velrino.aol.roomdb.ebook.model;

/** Whether the page that the reader shows has a bookmark (posted on the event bus). */
public class ModelIfBookmarkExist {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}

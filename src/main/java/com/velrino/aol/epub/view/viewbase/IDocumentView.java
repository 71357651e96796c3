/*
 * Declares the calls a document screen receives: readiness and error events, link clicks, and
 * title, chapter, page and table-of-contents updates.
 */
package com.velrino.aol.epub.view.viewbase;

import java.util.Map;

public interface IDocumentView {
    void invalidate();
    void onDocumentReady();
    void onDisplayReady();
    void onError(String msg);
    void onUrlClick(String url);
    void setTitle(String title);
    void setChapterCaption(String caption);
    void setPageCount(int pageCount);
    void setCurrentPage(int currentPage);
    void setToCList(Map<String, String> toCList);
}

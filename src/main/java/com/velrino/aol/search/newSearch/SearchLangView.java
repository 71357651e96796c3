/*
 * Declares two payload-free callbacks, success and failure, on top of BaseView.
 */
package com.velrino.aol.search.newSearch;

import com.velrino.aol.network.view.BaseView;

public interface SearchLangView extends BaseView {
    void onSearchLangSuccess();
    void onSearchLangFailed();
}

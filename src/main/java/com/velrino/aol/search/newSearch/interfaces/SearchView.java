/*
 * Callbacks a search presenter reports to: the parsed response on success, an ErrorResponse on
 * failure, plus BaseView's loading hook.
 */
package com.velrino.aol.search.newSearch.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.search.newSearch.model.SearchResponse;

public interface SearchView extends BaseView {

    void onSearchSuccess(SearchResponse searchResponse);

    void onSearchFailed(ErrorResponse errorResponse);
}

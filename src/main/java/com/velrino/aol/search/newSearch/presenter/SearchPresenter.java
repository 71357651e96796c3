/*
 * Runs one search request per getAllSearch call and reports the outcome to the SearchView given at
 * construction. The call signals loading, sends the query with the stored token through the shared
 * Retrofit service on a new thread, and delivers results on the Android main thread so the view
 * can update widgets directly. HTTP error bodies are parsed into an ErrorResponse; other failures
 * become a generic message.
 */
package com.velrino.aol.search.newSearch.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.search.newSearch.interfaces.SearchView;
import com.velrino.aol.search.newSearch.model.SearchResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class SearchPresenter {

    private static final String TAG = "SearchPresenter";
    private SearchView searchView;

    public SearchPresenter(SearchView searchView) {
        this.searchView = searchView;
    }

    public void getAllSearch(String searchname, String contenttype, String languagePreference, String page, String loadtype) {
        // Runs synchronously on the caller's thread, before the request is subscribed.
        searchView.onShowLoadingView();

        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService
                .getSearch("Bearer " + token, searchname, contenttype, languagePreference, page, loadtype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<SearchResponse, SearchResponse>() {
                    @Override
                    public SearchResponse apply(SearchResponse searchResponse) throws Exception {
                        return searchResponse;
                    }
                }).subscribe(new Observer<SearchResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(SearchResponse searchResponse) {
                searchView.onSearchSuccess(searchResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    // A non-HTTP failure such as a lost connection makes this cast throw
                    // ClassCastException, and a null error body throws on string(); both fall to
                    // the catch below.
                    String jsonString = ((HttpException) throwable)
                            .response()
                            .errorBody()
                            .string();
                    Tracer.warning(TAG, jsonString);
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, so the view can receive a null
                    // ErrorResponse; malformed JSON throws instead.
                    ErrorResponse errorResponse = gson.fromJson(jsonString, ErrorResponse.class);
                    searchView.onSearchFailed(errorResponse);
                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    // Fallback so every failure path still reaches the view with a readable
                    // message.
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    searchView.onSearchFailed(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

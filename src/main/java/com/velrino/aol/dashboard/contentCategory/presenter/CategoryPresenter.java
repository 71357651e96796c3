/*
 * Loads the content categories for one language and reports the outcome to a CategoryView.
 * getCategoryData first tells the view to show its loading state. It then sends the stored token
 * and the language id to the category endpoint off the main thread. Back on the main thread it
 * passes the view either the parsed response or an ErrorResponse. The body of an HTTP error is
 * parsed as ErrorResponse JSON, and any other failure yields a fixed generic message.
 */
package com.velrino.aol.dashboard.contentCategory.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.contentCategory.CategoryView;
import com.velrino.aol.dashboard.contentCategory.model.ContentCategoryResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategoryPresenter {
    private final String TAG = CategoryPresenter.class.getSimpleName();
    private CategoryView categoryView;
    private Context context;

    public CategoryPresenter(CategoryView categoryView, Context context) {
        this.categoryView = categoryView;
        this.context = context;

    }

    /**
     * The language id goes out as a decimal string, so langId 2 is sent as "2". Nothing here hides
     * the loading view again; that is left to the view's success and failure callbacks.
     */
    public void getCategoryData(final int langId) {
        categoryView.onShowLoadingView();
        // Falls back to an empty token when none is stored. The token follows "Bearer " in
        // the auth header.
        String token = SharedPrefsHelper.getInstance().get("token","");
        BaseRetrofitHandler2.getInstance().apiService.getcategory("Bearer "+token,String.valueOf(langId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<ContentCategoryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ContentCategoryResponse contentCategoryResponse) {
                        categoryView.onCategorySuccess(contentCategoryResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("catehory", String.valueOf(e.getMessage()));
                        try {
                            // The error is cast without a type check. A non-HTTP error throws
                            // ClassCastException here, and a missing error body throws
                            // NullPointerException. Both land in the catch below.
                            String errorMessage = ((retrofit2.HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorMessage);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            categoryView.onCategoryFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            categoryView.onCategoryFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

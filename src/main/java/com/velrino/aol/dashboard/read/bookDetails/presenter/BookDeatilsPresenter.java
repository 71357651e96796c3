/*
 * Fetches one book's details by media id and reports the outcome to a BookDetailsView.
 * getCategoryData shows the loading view, reads the saved token and sends an authorised request
 * off the main thread. The view then gets either onBookDetailsSuccess with the response or
 * onBookDetailsFailed with an error. That error is parsed from the HTTP body, or is a generic
 * fallback when parsing fails.
 */
package com.velrino.aol.dashboard.read.bookDetails.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsResponse;
import com.velrino.aol.dashboard.read.bookDetails.views.BookDetailsView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class BookDeatilsPresenter {
    private final String TAG = BookDeatilsPresenter.class.getSimpleName();
    private BookDetailsView bookDetailsView;
    private Context context;

    public BookDeatilsPresenter(BookDetailsView bookDetailsView, Context context) {
        this.bookDetailsView = bookDetailsView;
        this.context = context;
    }

    //api call for book details
    public void getCategoryData(int mediaId) {
        bookDetailsView.onShowLoadingView();
        // A missing token defaults to an empty string, so the request still goes out with the
        // header "Bearer " and no credential after it.
        final String token = (String) SharedPrefsHelper.getInstance().get("token",
                "");
        // The call runs on a new thread and its result is delivered on the Android main thread, so
        // the view callbacks may update the UI.
        BaseRetrofitHandler2.getInstance().apiService.getbookDetails("Bearer " +
                token, String.valueOf(mediaId)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<BookDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(BookDetailsResponse response) {
                        bookDetailsView.onBookDetailsSuccess(response);

                    }


                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The cast and the body read both sit inside the try. A non-HTTP
                            // failure, such as a network error, throws ClassCastException, and a
                            // missing error body throws NullPointerException; either one lands in
                            // the catch below.
                            String errorString =
                                    ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);
                            ErrorResponse loginErrorResponse =
                                    new Gson().fromJson(errorString, ErrorResponse.class);
                            // Gson returns null for an empty body, so throwing here sends that
                            // case to the generic fallback as well.
                            if (loginErrorResponse == null) {
                                throw new IllegalStateException("Empty error body");
                            }
                            bookDetailsView.onBookDetailsFailed(loginErrorResponse);

                        } catch (Exception exception) {
                            Tracer.warning(TAG, exception.getMessage());
                            ErrorResponse loginErrorResponse = new ErrorResponse();
                            loginErrorResponse.setError("Something went wrong, " +
                                    "please try later. " +
                                    "");
                            bookDetailsView.onBookDetailsFailed(loginErrorResponse);

                        }

                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }
}

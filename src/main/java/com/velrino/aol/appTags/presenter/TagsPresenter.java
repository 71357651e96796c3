/*
 * Runs the two tag requests, fetching the tag list and saving a set of chosen ids, and reports
 * each outcome to a TagsView. Both read the stored token, send it as a Bearer header, run the call
 * on a new thread and deliver results on the main thread. Each request first shows the view's
 * loading state, and hiding it is left to the view's callbacks. Failures become an ErrorResponse,
 * parsed from the HTTP error body when one can be read, else built with a fixed message.
 */
package com.velrino.aol.appTags.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.appTags.TagsView;
import com.velrino.aol.appTags.model.TagsPayload;
import com.velrino.aol.appTags.model.TagsPayloadResponse;
import com.velrino.aol.appTags.model.TagsResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class TagsPresenter {

    public static final String TAG = "TagsPresenter";


    private TagsView appTagsView;
    private Context context;
    /**
     * Holds the fetch subscription so detachView can cancel it; clear() leaves the container
     * usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TagsPresenter(Context context, TagsView appTagsView) {
        this.context = context;
        this.appTagsView = appTagsView;
    }

    /**
     * Cancels the running tag fetch so no result reaches the view. Call when the screen is destroyed.
     */
    public void detachView() {
        disposables.clear();
    }

    /**
     * Fetches the tag list; the result goes to onGetTagsSuccess or onGetTagsFailed on the main
     * thread.
     */
    public void getTags() {

        appTagsView.onShowLoadingView();
        SharedPrefsHelper sharedPrefsUtils = SharedPrefsHelper.getInstance();
        String token = sharedPrefsUtils.get("token", "");

        // subscribeOn moves the network call off the main thread, and observeOn brings every
        // callback back to it because the view updates widgets.
        BaseRetrofitHandler2.getInstance().apiService.getTags("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tagsResponse -> tagsResponse)
                .subscribe(new Observer<TagsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so detachView can cancel the request before a result
                        // reaches a destroyed screen.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TagsResponse tagsResponse) {
                        appTagsView.onGetTagsSuccess(tagsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorResponse errorResponse;
                        try {
                            // Only an HttpException carries an error body; any other error, such
                            // as a failed connection, fails this cast and drops into the catch
                            // below.
                            String errortemp = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errortemp);
                            errorResponse = new Gson().fromJson(errortemp, ErrorResponse.class);
                            appTagsView.onGetTagsFailed(errorResponse);

                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            appTagsView.onGetTagsFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Sends the chosen ids to the server; the result goes to onUpdateTagsSuccess or
     * onUpdateTagsFailed, with the same error handling as getTags.
     */
    public void updateTags(TagsPayload payload) {

        appTagsView.onShowLoadingView();
        SharedPrefsHelper sharedPrefsUtils = SharedPrefsHelper.getInstance();
        String token = sharedPrefsUtils.get("token", "");

        BaseRetrofitHandler2.getInstance().apiService.updateTags("Bearer " + token, payload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tagsPayloadResponse -> tagsPayloadResponse)
                .subscribe(new Observer<TagsPayloadResponse>() {
                    // This subscription is not added to disposables, so detachView does not cancel
                    // a save in flight.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TagsPayloadResponse tagsPayloadResponse) {
                        appTagsView.onUpdateTagsSuccess(tagsPayloadResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorResponse errorResponse;
                        try {
                            String errortemp = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errortemp);
                            errorResponse = new Gson().fromJson(errortemp, ErrorResponse.class);
                            appTagsView.onUpdateTagsFailed(errorResponse);

                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            appTagsView.onUpdateTagsFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

/*
 * Fetches the signed-in user's course details and reports the result to a DetailsCourseView.
 * getCourseDetails first asks the view to show its loading state, then reads the stored token and
 * sends an authenticated request. The response is delivered on the Android main thread, so the
 * view callbacks may touch UI widgets. Every error ends in onDetailsCourseFailed, carrying either
 * the server's JSON error body or a generic message.
 */
package com.velrino.aol.program_material.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.program_material.model.CourseDetailsResponse;
import com.velrino.aol.program_material.view.interfaces.DetailsCourseView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class DetailsCoursePresenter {

    private static final String TAG = "DetailsCoursePresenter";
    private DetailsCourseView detailsCourseView;

    public DetailsCoursePresenter(DetailsCourseView detailsCourseView) {
        this.detailsCourseView = detailsCourseView;
    }

    public void getCourseDetails() {
        detailsCourseView.onShowLoadingView();
        // The token is read fresh from shared preferences on every call and sent as a bearer
        // credential; the second argument is the default used when nothing has been saved.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The request runs on a new background thread, and observeOn moves every callback to the
        // main thread; the map step passes each response through unchanged.
        BaseRetrofitHandler2.getInstance().apiService.getCourseDetails("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<CourseDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CourseDetailsResponse courseDetailsResponse) {
                        // The view receives the whole response object and decides what to show
                        // from it.
                        detailsCourseView.onDetailsCourseSuccess(courseDetailsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The cast throws ClassCastException for non-HTTP failures such as a lost
                        // connection, and reading the body can throw IOException; both land in the
                        // catch below, so the view still gets exactly one failure callback.
                        try {
                            HttpException httpException = (HttpException) e;
                            ResponseBody body = httpException.response().errorBody();
                            String msg = body.string();
                            Tracer.warning(TAG, msg);
                            Gson gson = new Gson();
                            // The server's error body is parsed as JSON into an ErrorResponse so
                            // the view receives the server's own error fields.
                            ErrorResponse errorResponse = gson.fromJson(msg, ErrorResponse.class);
                            detailsCourseView.onDetailsCourseFailed(errorResponse);
                        } catch (Exception exp) {
                            // The fallback builds its own ErrorResponse with a fixed message, so
                            // the view always gets an ErrorResponse object even when the error has
                            // no readable body.
                            Tracer.warning(TAG, exp.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            detailsCourseView.onDetailsCourseFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Loads courses near a latitude and longitude and reports them to a CourseInterface view. The
 * view's loading state is shown first. The request then runs on a new thread, and the result is
 * delivered on the Android main thread to onCourseSuccess or onCourseFailure.
 */
package com.velrino.aol.programmeCenter.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.networkProgramCenter.BaseRetrofitHandlerForCenter;
import com.velrino.aol.programmeCenter.CourseInterface;
import com.velrino.aol.programmeCenter.model.CourseModelResponse;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CoursePresenter {
    private final String TAG = CoursePresenter.class.getSimpleName();

    private CourseInterface courseInterface;
    private Context mContext;

    public CoursePresenter(Context context, CourseInterface centerInterface) {
        courseInterface = centerInterface;
        mContext = context;
    }

    /**
     * lat and Lon go straight to the API as doubles, after a fixed key and the literal "search";
     * they are not range-checked here.
     */
    public void getAllCourses(double lat, double Lon) {
        courseInterface.onShowLoadingView();
        // The map step is an identity, so the emitted CourseModelResponse reaches onNext as is.
        BaseRetrofitHandlerForCenter.getInstance().apiService.getAllCourses("YOUR_COURSE_API_KEY","search",lat,Lon).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<CourseModelResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CourseModelResponse value) {
                Tracer.info(TAG, String.valueOf(value.getResponseMessage()));
                if (value != null) {
                    courseInterface.onCourseSuccess(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // A non-HTTP throwable fails the cast, and a missing error body fails the
                    // string read; both end in the catch, which sends the generic message.
                    String error = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, error);
                    ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                    courseInterface.onCourseFailure(errorResponse);

                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    // Fallback used when no server error can be read. For example, a dropped
                    // connection shows "Something went wrong, please try later. ".
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    courseInterface.onCourseFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

/*
 * Submits an enquiry payload with the stored login token and reports the result to an
 * EnquiryInterface view. The view enters its loading state first, and the request runs on a new
 * thread. The server's reply, parsed as an EnquiryPayload, comes back on the Android main thread
 * through onEnquirySuccess, and failures go to onEnquiryFailure.
 */
package com.velrino.aol.programmeCenter.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.programmeCenter.EnquiryInterface;
import com.velrino.aol.programmeCenter.model.EnquiryPayload;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class EnquiryPresenter {

    private final String TAG = EnquiryPresenter.class.getSimpleName();
    private EnquiryInterface enquiryInterface;
    private Context mContext;

    public EnquiryPresenter(Context context, EnquiryInterface enquiryInterface1) {
        enquiryInterface = enquiryInterface1;
        mContext = context;
    }

    /**
     * The payload is sent unchanged as the request argument. The object given to onEnquirySuccess
     * is the server's reply, not this instance.
     */
    public void sendEnquiry(EnquiryPayload payload) {
        enquiryInterface.onShowLoadingView();
        // The token is read from shared preferences under the key "token" on every call, so a
        // token saved after construction is still used. With nothing stored, the default leaves
        // only the "Bearer " prefix in the header.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.sendEnquiry("Bearer " + token, payload).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(enquiryPayload1 -> enquiryPayload1).subscribe(new Observer<EnquiryPayload>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EnquiryPayload value) {
                Tracer.info(TAG, String.valueOf(value.getMessage()));
                if (value != null) {
                    enquiryInterface.onEnquirySuccess(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Only an HttpException yields a readable error body; any other throwable, or
                    // a response without a body, lands in the catch.
                    String error = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, error);
                    ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                    enquiryInterface.onEnquiryFailure(errorResponse);

                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    // Locally built error, so the view still receives a failure callback when the
                    // server's error cannot be read or parsed.
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    enquiryInterface.onEnquiryFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });


    }
}

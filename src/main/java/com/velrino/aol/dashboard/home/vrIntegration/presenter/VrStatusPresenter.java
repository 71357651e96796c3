/*
 * Sends the VR status request and routes its outcome to a VrStatusView. getVrStatus shows the
 * loading view, builds a bearer header from the token kept in shared preferences, runs the call on
 * a new thread and delivers results on the Android main thread. A success body goes to
 * onStatusSuccess. On error, an HTTP error body is parsed into an ErrorResponse, and any failure
 * while doing so produces a generic message instead.
 */
package com.velrino.aol.dashboard.home.vrIntegration.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.home.vrIntegration.VrStatusView;
import com.velrino.aol.dashboard.home.vrIntegration.model.VRPayload;
import com.velrino.aol.dashboard.home.vrIntegration.model.VrResponseBody;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class VrStatusPresenter {
    private static final String TAG = "VrStatusPresenter";
    private VrStatusView vrStatusView;
    private Context mContext;

    public VrStatusPresenter(VrStatusView vrStatusView, Context mContext) {
        this.vrStatusView = vrStatusView;
        this.mContext = mContext;
    }

    public void getVrStatus(VRPayload vrPayload){
        vrStatusView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");

        // subscribeOn moves the network work to a fresh thread; observeOn makes onNext and onError
        // run on the main thread, so the view callbacks may touch the UI.
        BaseRetrofitHandler2.getInstance().apiService.vrStatus("Bearer "+token, vrPayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                            return body;
                        }
                )
                .subscribe(new Observer<VrResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VrResponseBody vrResponse) {
                        vrStatusView.onStatusSuccess(vrResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // For non-HTTP failures such as a lost connection the cast throws
                            // ClassCastException, and a missing error body throws too; the catch
                            // below handles both.
                            String serverErrorDetails = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, serverErrorDetails);
                            // Gson returns null for an empty body, and that case also falls into
                            // the catch.
                            ErrorResponse errorResponse = new Gson().fromJson(serverErrorDetails, ErrorResponse.class);
                            if (errorResponse == null) throw new IllegalStateException("Empty error body");
                            vrStatusView.onStatusFailled(errorResponse);

                        } catch (Exception error) {
                            Tracer.warning(TAG, error.getMessage());
                            // Fallback so the view still receives a failure callback when the
                            // error body cannot be read or parsed.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            vrStatusView.onStatusFailled(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                    });
    }
}

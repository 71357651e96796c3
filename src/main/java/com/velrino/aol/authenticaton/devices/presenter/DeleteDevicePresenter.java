/*
 * Sends a delete-device request for the signed-in user and reports the outcome to a
 * DeleteDeviceView. It shows the loading view first and builds a Bearer token from the saved
 * "token" preference. It runs the call on a new thread and delivers results on the main thread.
 * Server error bodies are parsed into ErrorResponse; a non-HTTP error, or any failure while
 * parsing, yields a generic ErrorResponse instead.
 */
package com.velrino.aol.authenticaton.devices.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.authenticaton.devices.DeleteDeviceView;
import com.velrino.aol.authenticaton.devices.model.DeleteDeviceResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import retrofit2.HttpException;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeleteDevicePresenter {

    private final String TAG = DeleteDevicePresenter.class.getSimpleName();

    private DeleteDeviceView deleteView;

    public  DeleteDevicePresenter(DeleteDeviceView deleteView ) {

        this.deleteView = deleteView;
    }

    public void deleteExistDevice(String deviceId) {

        deleteView.onShowLoadingView();

        String auth = SharedPrefsHelper.getInstance().get("token", "");
        String token = "Bearer " + auth;

        // The callbacks touch the view, so results must be observed on the main thread while the
        // request itself runs on a new thread.
        BaseRetrofitHandler2.getInstance().apiService.deleteDevice(token, deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> data)
                .subscribe(new Observer<DeleteDeviceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteDeviceResponse data) {

                        deleteView.onDeleteDeviceSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {

                            // The cast throws ClassCastException for errors that are not HTTP
                            // responses, and the catch below turns that into the generic message.
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);

                            Gson gson = new Gson();
                            ErrorResponse response1 = gson.fromJson(response, ErrorResponse.class);

                            deleteView.onDeleteDeviceFailed(response1);

                        } catch (Exception err) {

                            Tracer.warning(TAG, err.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            // The exception's text is appended to the message passed on to the
                            // view.
                            errorResponse.setError("Something went wrong, please try later. " + err);

                            deleteView.onDeleteDeviceFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Sends purchase requests for two kinds of content and reports the outcome to a PurchaseDataView.
 * Each method shows the loading view, reads the saved token, and posts the payload with a bearer
 * header. The network call runs on a new background thread, and results come back on the Android
 * main thread. Success goes to onPurchaseDataSuccess and failure to onPurchaseDataFailed in both
 * methods, so the view cannot tell from the callback alone which request answered.
 */
package com.velrino.aol.happiness_points.purchaseData.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.purchaseData.interfaces.PurchaseDataView;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseDataPayload;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class PurchaseDataCurrencyPresenter {

    private final String TAG = PurchaseDataCurrencyPresenter.class.getSimpleName();
    /**
     * Receives the loading, success and failure callbacks for both requests; it is set once in the
     * constructor.
     */
    private PurchaseDataView purchaseDataView;
    private Context mContext;

    public PurchaseDataCurrencyPresenter(Context mContext, PurchaseDataView validateDataView) {
        this.purchaseDataView = validateDataView;
        this.mContext = mContext;
    }

    /**
     * Shows the loading view first, then sends the request to the media purchase endpoint; the
     * outcome comes back through the view callbacks, not as a return value.
     */
    public void getapplyMediaCurrencyData(PurchaseDataPayload request) {
        purchaseDataView.onShowLoadingView();
        // The token is read with an empty default, so when none is stored the header carries only
        // the "Bearer " prefix.
        String authToken = SharedPrefsHelper.getInstance().get("token", "");
        // subscribeOn moves the network work off the caller's thread, and observeOn delivers every
        // callback on the main thread so the view can update widgets; the identity map passes the
        // response through unchanged.
        BaseRetrofitHandler2.getInstance().apiService.getPurChaseMediaCurrency("Bearer " + authToken, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ignored -> ignored).subscribe(new Observer<PurchaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PurchaseResponse validateResponse) {
                Log.d("videoallpurchasedata", "line no 59" + validateResponse);
                purchaseDataView.onPurchaseDataSuccess(validateResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpException has a server error body to parse; any other failure (for
                // example no connection, a null error body or unparseable JSON) throws here and
                // falls to the catch, which reports a fixed message instead.
                try {
                    String responseBodyString = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, responseBodyString);
                    // The server's JSON error body is turned into an ErrorResponse so the view can
                    // show the server's own message.
                    ErrorResponse errorResponse = new Gson().fromJson(responseBodyString, ErrorResponse.class);
                    purchaseDataView.onPurchaseDataFailed(errorResponse);
                } catch (Exception e1) {
                    Tracer.warning(TAG, e1.getMessage());
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    purchaseDataView.onPurchaseDataFailed(errorResponse);

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Works the same way as getapplyMediaCurrencyData but calls the playlist purchase endpoint; it
     * reports through the same two view callbacks.
     */
    public void getapplyPlaylistCurrencyData(PurchaseDataPayload request) {
        purchaseDataView.onShowLoadingView();
        String authToken = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.getPurChasePlaylistCurrency("Bearer " + authToken, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ignored -> ignored).subscribe(new Observer<PurchaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PurchaseResponse validateResponse) {
                purchaseDataView.onPurchaseDataSuccess(validateResponse);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    String responseBodyString = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, responseBodyString);
                    ErrorResponse errorResponse = new Gson().fromJson(responseBodyString, ErrorResponse.class);
                    purchaseDataView.onPurchaseDataFailed(errorResponse);
                } catch (Exception e1) {
                    Tracer.warning(TAG, e1.getMessage());
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    purchaseDataView.onPurchaseDataFailed(errorResponse);

                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

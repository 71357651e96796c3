/*
 * Calls the purchase-currency endpoint for a media item or a playlist, given by numeric id, and
 * reports the outcome to a PurchaseCurrencyView. Each call shows loading, reads the saved token,
 * runs the Retrofit request off the main thread and delivers the result on the main thread. A
 * server reply goes to onPurchaseCurrencySuccess, and any failure goes to onPurchaseCurrecyFailed.
 */
package com.velrino.aol.happiness_points.Currency.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.happiness_points.Currency.view.PurchaseCurrencyView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CheckPurchaseCurrencyPresenter {
    private final String TAG = CheckPurchaseCurrencyPresenter.class.getSimpleName();
    /**
     * Receives every callback, so it must be non-null before either request method runs, since
     * each method starts by calling it.
     */
    private PurchaseCurrencyView purchaseCurrencyView;
    private Context mContext;
    public CheckPurchaseCurrencyPresenter(Context context, PurchaseCurrencyView purchaseCurrencyView){
        this.purchaseCurrencyView = purchaseCurrencyView;
        this.mContext = context;
    }

    /**
     * Hiding the loading state is left to the view: the presenter only calls onShowLoadingView and
     * then one of the result callbacks.
     */
    public void getValidatePurchasedMedia(final int id) {
        purchaseCurrencyView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The id is sent as text, so 42 becomes "42", and the stored token is prefixed with
        // "Bearer " to form the header value.
        Observable<PurchaseCurrencyResponse> observable = BaseRetrofitHandler2.getInstance().apiService.getPurchaseCurrencyMedia("Bearer "+token, String.valueOf(id));
        // subscribeOn puts the network call on a fresh thread for each request, and observeOn
        // moves every callback below to the Android main thread, so the view can update UI
        // directly.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<PurchaseCurrencyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PurchaseCurrencyResponse response) {
                        Log.d("searchallCheck","line no 58 "+"Currency media");
                        // The whole response, data and message alike, goes to the view untouched,
                        // and no field is checked here.
                        purchaseCurrencyView.onPurchaseCurrencySuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException carries a server error body. Any other
                            // throwable, such as a connection failure, makes this cast throw and
                            // lands in the catch below.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                            purchaseCurrencyView.onPurchaseCurrecyFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            purchaseCurrencyView.onPurchaseCurrecyFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getValidatePurchasedPlaylist(final int id) {
        purchaseCurrencyView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token", "");
        Observable<PurchaseCurrencyResponse> observable = BaseRetrofitHandler2.getInstance().apiService.getPurchaseCurrencyPlaylist("Bearer "+token, String.valueOf(id));
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<PurchaseCurrencyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(PurchaseCurrencyResponse response) {
                        Log.d("searchallCheck","line no 107 "+"Currency playlist");
                        purchaseCurrencyView.onPurchaseCurrencySuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                            // If Gson yields null, as it does for an empty body, this call throws
                            // and the catch sends the generic error instead.
                            Log.d("searchallCheck","line no 117 "+errorResponse.getError());
                            purchaseCurrencyView.onPurchaseCurrecyFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            Log.d("searchallCheck","line no 123 "+errorResponse.getError());
                            purchaseCurrencyView.onPurchaseCurrecyFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

/*
 * Fetches the all-currency listing for a view. getAllData signals the view's loading state, reads
 * the saved token from shared preferences and sends an authorised request through the shared
 * Retrofit service. The request runs on a new thread, and results come back on the Android main
 * thread. There the view receives either the parsed response or an ErrorResponse, and any failure
 * that cannot be read as a JSON error body becomes one fixed generic message.
 */
package com.velrino.aol.happiness_points.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.interfaces.AllCurrencyView;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AllCurrencyPresenter {
    private final String TAG = AllCurrencyPresenter.class.getSimpleName();
    private Context mContext;
    private AllCurrencyView allCurrencyView;

    /**
     * Keeps the view that every callback below reports to.
     */
    public AllCurrencyPresenter(Context context, AllCurrencyView view) {
        this.allCurrencyView = view;
        this.mContext = context;
    }

    /**
     * The four strings are passed straight through as request parameters in the order accesstype,
     * type, indexType, from, and nothing is checked here before the call.
     */
    public void getAllData(String accesstype, String type, String indexType, String from) {
        this.allCurrencyView.onShowLoadingView();
        Log.d("auth_value", "Bearer " + " videoplaylistactivity2" + accesstype + " type " + accesstype + " indextype " + indexType + " from " + from);
        // A missing token falls back to the default given here, so the request is still sent with
        // the Bearer prefix rather than stopped locally.
        String auth = SharedPrefsHelper.getInstance().get("token", "");

        // the token itself is kept out of the log
        Log.d("auth_value", "Bearer *** videoplaylistactivity2 " + accesstype + " type " + accesstype + " indextype " + indexType + " from " + from);

        // newThread runs the call off the main thread and observeOn moves every callback onto the
        // main thread, so the view methods can touch the UI directly.
        BaseRetrofitHandler2.getInstance().apiService
                .getAllCurrency("Bearer " + auth, accesstype, type, indexType, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<AllCurrencyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AllCurrencyResponse currencyResponse) {
                        allCurrencyView.onAllCurrencySuccess(currencyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException carries a response body. Any other error, such
                            // as a failed connection, fails this cast and drops into the catch
                            // block, as does a missing error body.
                            String err = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, err);
                            ErrorResponse errorResponse = new Gson().fromJson(err, ErrorResponse.class);
                            // Gson yields null for an empty body, so this throw sends that case to
                            // the generic message instead of handing null to the view.
                            if (errorResponse == null) throw new IllegalStateException("Empty error body");
                            allCurrencyView.onAllCurrencyFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            // Every failure without a readable error body ends here, so the view
                            // always receives a non-null ErrorResponse carrying this fixed
                            // message.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            allCurrencyView.onAllCurrencyFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

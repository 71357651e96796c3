/*
 * Loads the current currency data for a view. getCurrencyData signals loading and then sends a
 * single request, authorised with the token saved in shared preferences. The call runs on a new
 * thread, and its result is delivered on the Android main thread. The view gets either the parsed
 * CurrencyResponse or an ErrorResponse, built from the server's JSON error body or, when that
 * cannot be read, from a fixed generic message.
 */
package com.velrino.aol.happiness_points.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class GetCurrencyPresenter {
    private final String TAG = GetCurrencyPresenter.class.getSimpleName();
    private Context mContext;
    private GetCurrencyView getCurrencyView;

    /**
     * Keeps the view that every callback below reports to.
     */
    public GetCurrencyPresenter(Context context, GetCurrencyView view) {
        this.getCurrencyView = view;
        this.mContext = context;
    }

    /**
     * Takes no parameters, so the bearer token is the only input sent with this request.
     */
    public void getCurrencyData() {
        this.getCurrencyView.onShowLoadingView();
        // Without a stored token the default given here is used, so the request is still sent
        // rather than stopped locally.
        String auth = SharedPrefsHelper.getInstance().get("token", "");
        // The work runs on a new thread while observeOn delivers results on the main thread, where
        // the view may update the UI.
        BaseRetrofitHandler2.getInstance().apiService
                .getCurrency("Bearer " + auth)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<CurrencyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CurrencyResponse currencyResponse) {
                        getCurrencyView.onCurrencySuccess(currencyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Non-HTTP failures such as a lost connection fail this cast, and a
                            // missing error body fails the read. Both cases land in the catch
                            // block.
                            String err = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, err);
                            ErrorResponse errorResponse = new Gson().fromJson(err, ErrorResponse.class);
                            getCurrencyView.onCurrencyFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            // Any failure without a readable error body is reported to the view
                            // with this one fixed message.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            getCurrencyView.onCurrencyFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

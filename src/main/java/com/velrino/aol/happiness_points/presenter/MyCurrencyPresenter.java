/*
 * Loads the user's purchased-currency records, one page per call, for a view. getPurchasedData
 * signals loading, reads the saved token from shared preferences and passes the filter and page
 * strings to the shared Retrofit service. The request runs on a new thread and the view is called
 * back on the Android main thread. The view receives either the parsed MyCurrencyResponse or an
 * ErrorResponse taken from the server's JSON error body, falling back to a fixed generic message.
 */
package com.velrino.aol.happiness_points.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.interfaces.MyCurrencyView;
import com.velrino.aol.happiness_points.model.purchasedCurrency.MyCurrencyResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class MyCurrencyPresenter {
    private final String TAG = MyCurrencyPresenter.class.getSimpleName();
    private Context mContext;
    private MyCurrencyView myCurrencyView;

    /**
     * Keeps the view that every callback below reports to.
     */
    public MyCurrencyPresenter(Context context, MyCurrencyView view) {
        this.myCurrencyView = view;
        this.mContext = context;
    }

    /**
     * type, indexType and page are passed unchanged as request parameters in that order. page is a
     * string, and no paging arithmetic happens in this presenter.
     */
    public void getPurchasedData(String type, String indexType, String page) {
        this.myCurrencyView.onShowLoadingView();
        // A missing token falls back to the default given here, so the request still goes out with
        // the Bearer prefix.
        String auth = SharedPrefsHelper.getInstance().get("token", "");
        // newThread keeps the network call off the main thread, and observeOn routes onNext and
        // onError back to it for the view.
        BaseRetrofitHandler2.getInstance().apiService
                .getPurchasedCurrency("Bearer " + auth, type, indexType, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<MyCurrencyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyCurrencyResponse currencyResponse) {
                        myCurrencyView.onPurchasedCurrencySuccess(currencyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HTTP error response has a body to read. Other errors fail
                            // the cast, and a missing body fails the read, so both fall into the
                            // catch block.
                            String err = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, err);
                            ErrorResponse errorResponse = new Gson().fromJson(err, ErrorResponse.class);
                            myCurrencyView.onPurchasedCurrencyFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            // Failures that cannot be read as a JSON error body all map to this
                            // single fixed message.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            myCurrencyView.onPurchasedCurrencyFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

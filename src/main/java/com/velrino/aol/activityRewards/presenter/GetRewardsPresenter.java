/*
 * Fetches rewards data from the API for a GetRewardsView. getCurrencyData asks the view to show
 * loading, reads the stored token and calls the rewards endpoint off the main thread. It then
 * reports on the main thread through onRewardsSuccess or onRewardsFailed.
 */
package com.velrino.aol.activityRewards.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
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

public class GetRewardsPresenter {
    private final String TAG = GetRewardsPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Receives all of this presenter's callbacks, including the loading call made before the
     * request.
     */
    private GetRewardsView getCurrencyView;

    public GetRewardsPresenter(Context context, GetRewardsView getCurrencyView) {
        this.getCurrencyView = getCurrencyView;
        this.mContext = context;
    }

    public void getCurrencyData() {

        getCurrencyView.onShowLoadingView();
        // The default applies when nothing is stored under "token"; the value is sent with a
        // "Bearer " prefix.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The request runs on a newly created thread, and results are posted back to the Android
        // main thread so the view's callbacks can touch UI.
        BaseRetrofitHandler2.getInstance().apiService.getRewards("Bearer "+token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<CurrencyResponse>() {

                    @Override
                    public void onNext(CurrencyResponse currencyResponse) {

                        // Each emitted response goes to the view as is; onComplete adds nothing
                        // afterwards.
                        getCurrencyView.onRewardsSuccess(currencyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP error statuses arrive as HttpException, and their error body is
                        // read and parsed with Gson into an ErrorResponse for the view.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            getCurrencyView.onRewardsFailed(errorResponse);
                        } catch (Exception ex) {
                            // Any other failure ends here and is turned into a generic message,
                            // for example a network error that fails the HttpException cast or a
                            // response with no error body.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            getCurrencyView.onRewardsFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Asks the API whether a reward applies to one media item or one playlist, for a
 * PurchaseRewardsView. Both methods follow the same steps: they show loading, read the stored
 * token and turn the id into a string. Each then calls its own endpoint on a new thread and
 * reports on the main thread. Both use the same two view callbacks, so a screen that starts both
 * checks cannot tell from a callback which one answered.
 */
package com.velrino.aol.activityRewards.rewards.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CheckPurchaseRewardsPresenter {

    private final String TAG = CheckPurchaseRewardsPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Receives the loading, success and failure callbacks from both check methods.
     */
    private PurchaseRewardsView purchaseRewardsView;

    /**
     * The getCurrencyView parameter is stored as purchaseRewardsView.
     */
    public CheckPurchaseRewardsPresenter(Context context, PurchaseRewardsView getCurrencyView) {
        this.purchaseRewardsView = getCurrencyView;
        this.mContext = context;
    }

    /**
     * mediaId is sent as its decimal string, e.g. 42 becomes "42".
     */
    public void getValidateRewardsPurchasedMedia(int mediaId) {

        purchaseRewardsView.onShowLoadingView();
        // The helper's default is used when no token is stored; the token is sent after a "Bearer
        // " prefix.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The request runs on a new thread, and results are delivered on the Android main thread
        // so the view can update UI directly.
        BaseRetrofitHandler2.getInstance().apiService.getPurchaseRewardsMedia("Bearer "+token,String.valueOf(mediaId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<PurchaseCurrencyResponse>() {

                    @Override
                    public void onNext(PurchaseCurrencyResponse currencyResponse) {

                        // The media check's response goes to the same success callback the
                        // playlist check uses.
                        purchaseRewardsView.onPurchaseRewardsSuccess(currencyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For an HTTP error status, the error body is read from the HttpException
                        // and parsed with Gson into an ErrorResponse.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            purchaseRewardsView.onPurchaseRewardsFailed(errorResponse);
                        } catch (Exception ex) {
                            // Any non-HTTP failure lands here, as does an unreadable or unparsable
                            // error body; the view then receives a generic message instead.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            purchaseRewardsView.onPurchaseRewardsFailed(errorResponse);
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

    /**
     * playListId is sent as its decimal string, e.g. 7 becomes "7"; apart from the endpoint, this
     * matches the media check.
     */
    public void getValidateRewardsPurchasedPlaylist(int playListId) {

        purchaseRewardsView.onShowLoadingView();
        // The token is read again on each call, so a token saved after the presenter was built is
        // still used.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The request runs on a new thread and is observed on the main thread, the same as the
        // media check.
        BaseRetrofitHandler2.getInstance().apiService.getPurchaseRewardsPlaylist("Bearer "+token,String.valueOf(playListId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<PurchaseCurrencyResponse>() {

                    @Override
                    public void onNext(PurchaseCurrencyResponse currencyResponse) {

                        // Reported through the same success callback as the media check.
                        purchaseRewardsView.onPurchaseRewardsSuccess(currencyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error status yields an HttpException whose error body is parsed
                        // by Gson into an ErrorResponse.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            purchaseRewardsView.onPurchaseRewardsFailed(errorResponse);
                        } catch (Exception ex) {
                            // A network error fails the HttpException cast and arrives here, as
                            // does a bad error body, and the view gets a generic message.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            purchaseRewardsView.onPurchaseRewardsFailed(errorResponse);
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

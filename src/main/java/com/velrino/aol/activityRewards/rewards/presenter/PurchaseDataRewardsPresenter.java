/*
 * Applies a reward to a media item or to a playlist by posting a PurchaseDataPayload for a
 * PurchaseDataView. Both methods show loading, read the stored token and call their own endpoint
 * on a new thread with the payload unchanged. Each reports on the main thread through
 * onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed. Both methods use the same
 * callbacks, so a callback does not say which of the two requests it answers.
 */
package com.velrino.aol.activityRewards.rewards.presenter;

import android.content.Context;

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

public class PurchaseDataRewardsPresenter {
    private final String TAG = PurchaseDataRewardsPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Receives the loading, success and failure callbacks from both apply methods.
     */
    private PurchaseDataView purchaseDataView;

    /**
     * The validateView parameter is stored as purchaseDataView.
     */
    public PurchaseDataRewardsPresenter(Context context, PurchaseDataView validateView) {

        this.purchaseDataView = validateView;
        this.mContext = context;
    }

    /**
     * The payload is passed to the media endpoint as is; this method neither builds nor checks it.
     */
    public void getapplyMediaRewardsData(PurchaseDataPayload payload) {

        purchaseDataView.onShowLoadingView();
        // The default applies when no token is stored; the token is sent after a "Bearer " prefix.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // Subscribed on a new thread and observed on the main thread, so the network call stays
        // off the UI thread while the callbacks run on it.
        BaseRetrofitHandler2.getInstance().apiService.getPurChaseMediaRewards( "Bearer "+token,payload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<PurchaseResponse>() {

                    @Override
                    public void onNext(PurchaseResponse validateResponse) {

                        // The parsed response goes to the same success callback the playlist
                        // method uses.
                        purchaseDataView.onPurchaseRewardsDataSuccess(validateResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error status comes as HttpException, and its error body is
                        // parsed by Gson into an ErrorResponse.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            purchaseDataView.onPurchaseRewardsDataFailed(errorResponse);
                        } catch (Exception ex) {
                            // Other failures land here and become a generic message: a network
                            // error fails the cast, and an error body may be missing or
                            // unparsable.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            purchaseDataView.onPurchaseRewardsDataFailed(errorResponse);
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
     * Same flow as the media method, but the unchanged payload goes to the playlist endpoint.
     */
    public void getapplyPlaylistRewardsData(PurchaseDataPayload payload) {
        purchaseDataView.onShowLoadingView();
        // The token is read fresh for each request and sent after a "Bearer " prefix.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // The request runs on a new thread, and results come back on the main thread for the view.
        BaseRetrofitHandler2.getInstance().apiService.getPurChasePlaylistRewards( "Bearer "+token,payload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<PurchaseResponse>() {

                    @Override
                    public void onNext(PurchaseResponse validateResponse) {

                        // Reported through the same success callback as the media method.
                        purchaseDataView.onPurchaseRewardsDataSuccess(validateResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HttpException's error body is read and parsed by Gson into an
                        // ErrorResponse for the view.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            purchaseDataView.onPurchaseRewardsDataFailed(errorResponse);
                        } catch (Exception ex) {
                            // A non-HTTP error or an unusable error body falls through to this
                            // generic failure, so the view still gets exactly one failure
                            // callback.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            purchaseDataView.onPurchaseRewardsDataFailed(errorResponse);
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

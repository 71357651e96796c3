/*
 * Loads the user's purchased rewards for a MyRewardsView. getPurchasedData shows loading, reads
 * the stored token and calls the purchased-rewards endpoint on a new thread with the caller's
 * three arguments. It reports on the main thread through onPurchasedRewardsSuccess or
 * onPurchasedRewardsFailed.
 */
package com.velrino.aol.activityRewards.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.activityRewards.interfaces.MyRewardsView;
import com.velrino.aol.activityRewards.model.MyRewardsResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class MyRewardsPresenter {
    private final String TAG = MyRewardsPresenter.class.getSimpleName();
    private Context mContext;
    private MyRewardsView myRewardsView;;

    public MyRewardsPresenter(Context context, MyRewardsView myRewardsView) {
        this.myRewardsView = myRewardsView;
        this.mContext = context;
    }

    /**
     * contentType, cardIndex and cardSize are forwarded unchanged to the endpoint after the token;
     * this method does no checking of them.
     */
    public void getPurchasedData(String contentType, String cardIndex ,String cardSize) {

        myRewardsView.onShowLoadingView();
        // The default applies when no token has been stored; the value is sent with a "Bearer "
        // prefix.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // Work is subscribed on a fresh thread and observed on the main thread, so the view's
        // callbacks run where UI changes are allowed.
        BaseRetrofitHandler2.getInstance().apiService.getPurchasedRewards("Bearer "+token,contentType,cardIndex,cardSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<MyRewardsResponse>() {

                    @Override
                    public void onNext(MyRewardsResponse rewardsResponse) {

                        // The parsed response is passed straight to the view; onComplete below
                        // does nothing more.
                        myRewardsView.onPurchasedRewardsSuccess(rewardsResponse);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error status gives an HttpException whose error body is parsed
                        // by Gson into an ErrorResponse.
                        try {
                            String response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, response);
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            myRewardsView.onPurchasedRewardsFailed(errorResponse);
                        } catch (Exception ex) {
                            // A failure that is not an HttpException, or one whose body cannot be
                            // read or parsed, falls back to a generic error message so the view
                            // still gets a failure callback.
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            myRewardsView.onPurchasedRewardsFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

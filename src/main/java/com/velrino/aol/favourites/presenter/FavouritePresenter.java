/*
 * Fetches one page of favourites from the network API and reports the outcome to a FavouriteView.
 * getFavouriteData first shows the loading view and reads the saved token. It then subscribes to
 * the request on a new thread and receives results on the Android main thread, so the view
 * callbacks can update the UI. A response goes straight to onFavouriteSuccess, and every error is
 * turned into an ErrorResponse for onFavouriteFailed.
 */
package com.velrino.aol.favourites.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.favourites.model.FavouriteResponse;
import com.velrino.aol.favourites.view.FavouriteView;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class FavouritePresenter {
    private FavouriteView favouriteView;
    private Context mContext;
    private final String TAG = FavouritePresenter.class.getSimpleName();

    public FavouritePresenter(Context mContext, FavouriteView favouriteView){
        this.favouriteView=favouriteView;
        this.mContext=mContext;

    }
    public void getFavouriteData(String type, String indexType, String page)
    {
        favouriteView.onShowLoadingView();
        // The token is read from shared preferences on each call, so a token saved after the
        // presenter was built is still used.
        String token = SharedPrefsHelper.getInstance().get("token","");
        // The type, indexType and page strings are passed to the API unchanged, and the token is
        // sent as a Bearer authorization value.
        BaseRetrofitHandler2.getInstance().apiService.getfavourite("Bearer "+token,type,indexType, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response->response)
                .subscribe(new Observer<FavouriteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(FavouriteResponse response) {
                        favouriteView.onFavouriteSuccess(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An HTTP failure carries a JSON body that is parsed into ErrorResponse.
                        // If e is not an HttpException, the cast throws, and that case, a missing
                        // body or unparsable JSON all drop into the catch branch.
                        try {
                            String jsonString = ((HttpException) e).response().errorBody()
                                    .string();
                            Tracer.warning(TAG, jsonString);
                            ErrorResponse errorResponse =
                                    new Gson().fromJson(jsonString, ErrorResponse.class);
                            favouriteView.onFavouriteFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            // The fallback gives the view a readable message when the server's
                            // error body can't be used.
                            ErrorResponse errorsSingUpResponse=new ErrorResponse();
                            errorsSingUpResponse.setError("Something went wrong, please try later. ");
                            favouriteView.onFavouriteFailed(errorsSingUpResponse);
                        }
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }
}

/*
 * Loads flyers for one category and type from the server and hands the outcome to a
 * FlyersBasedCategory view. Each call first shows the loading view, sends the saved token as a
 * Bearer header, runs the request on a fresh thread and delivers the callbacks on the Android main
 * thread. A parsed response goes to the success callback. Any error goes to the failure callback,
 * carrying either the server's JSON error body or a fixed fallback message.
 */
package com.velrino.aol.flyers.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.flyers.interfaces.FlyersBasedCategory;
import com.velrino.aol.flyers.model.FlyersBasedCategoryResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class FlyersBasedCategoryPresenter
{
    private   static final String TAG = FlyersBasedCategoryPresenter.class.getSimpleName();
    /**
     * The view that receives the loading, success and failure callbacks; it is set once, in the
     * constructor.
     */
    private FlyersBasedCategory flyersCategoryView;


    public FlyersBasedCategoryPresenter(FlyersBasedCategory flyersCategoryView)
    {
        this.flyersCategoryView = flyersCategoryView;
    }

    public void getFlyersCategory(String catName, String type)
    {
        flyersCategoryView.onShowLoadingView();

        // When no token is saved, the default is used and the request is still sent.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // subscribeOn moves the network call off the UI thread, and observeOn brings results back
        // to the main thread so the view can be updated directly. The map step passes each
        // response through unchanged.
        BaseRetrofitHandler2.getInstance().apiService.getFlyersbasedCat("Bearer " + token, catName, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(movieResponse -> movieResponse)
                .subscribe(new Observer<FlyersBasedCategoryResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(FlyersBasedCategoryResponse flyersCategoryResponse)
                    {
                        flyersCategoryView.onFlyersBasedCategorySuccess(flyersCategoryResponse);
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                        try
                        {

                            // Only an HttpException carries a server error body. Any other
                            // failure, such as a connection error, fails this cast and goes to the
                            // catch below, as does a missing body or a body Gson cannot parse.
                            String errorBody = ((HttpException) e).response().errorBody().string();

                            Tracer.warning(TAG, errorBody);

                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                            flyersCategoryView.onFlyersBasedCategoryFailed(errorResponse);

                        } catch(Exception exception)
                        {

                            Tracer.warning(TAG, exception.getMessage());

                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            flyersCategoryView.onFlyersBasedCategoryFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete()
                    {

                    }


                });
    }
}

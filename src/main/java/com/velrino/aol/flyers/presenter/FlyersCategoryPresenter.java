/*
 * Loads the flyer categories of one type from the server and reports the outcome to a
 * FlyersCategoryView. The loading view is shown before the request, and the saved token is sent as
 * a Bearer header. The call runs on a new thread and results come back on the Android main thread.
 * Success hands the parsed response to the view. On error the view gets either the server's JSON
 * error body or a fixed fallback message.
 */
package com.velrino.aol.flyers.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.flyers.interfaces.FlyersCategoryView;
import com.velrino.aol.flyers.model.FlyersCategoryResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class FlyersCategoryPresenter
{
    private   static final String TAG = FlyersCategoryPresenter.class.getSimpleName();
    private FlyersCategoryView flyersCategoryView;


    public FlyersCategoryPresenter(FlyersCategoryView flyersCategoryView)
    {
        this.flyersCategoryView = flyersCategoryView;
    }

    public void getFlyersCategory( String type )
    {
        flyersCategoryView.onShowLoadingView();

        String token = SharedPrefsHelper.getInstance().get("token", "");
        // Network work runs on a newly created thread, while callbacks run on the main thread
        // because they touch the view; the identity map leaves the response as it is.
        BaseRetrofitHandler2.getInstance().apiService.getFlyersCat("Bearer " + token,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(movieResponse -> movieResponse)
                .subscribe(new Observer<FlyersCategoryResponse>()
                {
                    // The Disposable is not stored, so this presenter offers no way to cancel the
                    // request.
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(FlyersCategoryResponse flyersCategoryResponse)
                    {
                        flyersCategoryView.onFlyersCategorySuccess(flyersCategoryResponse);
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                        try
                        {

                            // Reading the raw body as text lets the same string be both logged and
                            // parsed.
                            String errorBody = ((HttpException) e).response().errorBody().string();

                            Tracer.warning(TAG, errorBody);

                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                            flyersCategoryView.onFlyersCategoryFailed(errorResponse);

                        } catch(Exception exception)
                        {

                            Tracer.warning(TAG, exception.getMessage());

                            // Reached when the error is not an HttpException, has no body, or its
                            // body is not valid ErrorResponse JSON.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            flyersCategoryView.onFlyersCategoryFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete()
                    {

                    }


                });
    }
}

/*
 * Loads country, state and city lists from the backend and reports them to a CountryView. Each
 * public method first shows the view's loading state. It then sends a request with the stored
 * "token" value as a bearer header and runs it off the main thread. The result comes back on the
 * Android main thread: a parsed response goes to the matching success callback, and any failure
 * becomes an ErrorResponse for the matching failed callback. The three requests share only the
 * view and can be issued in any order.
 */
package com.velrino.aol.profile.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.profile.interfaces.CountryView;
import com.velrino.aol.profile.model.CityResponse;
import com.velrino.aol.profile.model.CountryResponse;
import com.velrino.aol.profile.model.StateResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LocationSelectPresenter {
    private final String TAG = LocationSelectPresenter.class.getSimpleName();
    private CountryView countryView;
    private Context context;
    public LocationSelectPresenter(CountryView countryView, Context context) {
        this.countryView=countryView;
        this.context=context;
    }

    /**
     * Requests the country list. The view gets onShowLoadingView at once, and later
     * onCountrySuccess or onCountryFailed.
     */
    public void getCountry() {
        countryView.onShowLoadingView();
        // A new thread per request keeps the network call off the caller's thread. observeOn moves
        // the callbacks below to the main thread, so the view may touch its widgets.
        BaseRetrofitHandler2.getInstance()
                .apiService
                .getcountry("Bearer "+ SharedPrefsHelper.getInstance().get("token"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(x -> x )
                .subscribe(new Observer<CountryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CountryResponse countryResponce) {
                        // Retrofit's Observable emits the whole parsed body once, so this is where
                        // the list reaches the view.
                        countryView.onCountrySuccess(countryResponce);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Three failures land in the catch. A Throwable that is not an
                        // HttpException, such as a network IOException, fails the cast. A missing
                        // error body throws on string(). A body that is not valid ErrorResponse
                        // JSON makes Gson throw.
                        try {
                            // string() reads and consumes the body, so it is read once here and
                            // the same text is both logged and parsed.
                            String bodyError = ((HttpException) e).response()
                                    .errorBody().string();
                            Tracer.warning(TAG, bodyError);
                            Gson gson = new Gson();
                            // Maps the server's error JSON onto ErrorResponse, so the view can
                            // show the server's own message.
                            ErrorResponse errorResponse = gson.fromJson(bodyError, ErrorResponse.class);
                            countryView.onCountryFailed(errorResponse);
                        } catch (Exception e2) {
                            Tracer.warning(TAG, e2.getMessage());
                            // In this branch the view still receives an ErrorResponse object,
                            // carrying a fixed message in place of the server's.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            countryView.onCountryFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the states for id, sent as a decimal string (id 7 becomes "7"). Callbacks mirror
     * getCountry but use onStateSuccess and onStateFailed.
     */
    public void getState(int id) {
        countryView.onShowLoadingView();
        BaseRetrofitHandler2.getInstance()
                .apiService
                .getState("Bearer "+ SharedPrefsHelper.getInstance().get("token"),String.valueOf(id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(x -> x )
                .subscribe(new Observer<StateResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StateResponse stateResponce) {
                        countryView.onStateSuccess(stateResponce);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same fallback rules as getCountry, but the fixed message differs from
                        // the country one.
                        try {
                            String bodyError = ((HttpException) e).response()
                                    .errorBody().string();
                            Tracer.warning(TAG, bodyError);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(bodyError, ErrorResponse.class);
                            countryView.onStateFailed(errorResponse);
                        } catch (Exception e2) {
                            Tracer.warning(TAG, e2.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong on server. Please try later");
                            countryView.onStateFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the cities for id the same way as getState, reporting through onCitySuccess and
     * onCityFailed.
     */
    public void getCity(int id) {
        countryView.onShowLoadingView();
        BaseRetrofitHandler2.getInstance()
                .apiService
                .getCity("Bearer "+ SharedPrefsHelper.getInstance().get("token"),String.valueOf(id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(x -> x )
                .subscribe(new Observer<CityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CityResponse cityResponse) {
                        countryView.onCitySuccess(cityResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cast, body-read and parse failures all fall to the catch, which supplies
                        // the same fixed message as getState.
                        try {
                            String bodyError = ((HttpException) e).response()
                                    .errorBody().string();
                            Tracer.warning(TAG, bodyError);
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(bodyError, ErrorResponse.class);
                            countryView.onCityFailed(errorResponse);
                        } catch (Exception e2) {
                            Tracer.warning(TAG, e2.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong on server. Please try later");
                            countryView.onCityFailed(errorResponse);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}

/*
 * Fetches the home screen data with a bearer token read from shared preferences and hands the
 * outcome to a DashBoardView on the main thread. The call runs on a new thread, and its Disposable
 * goes into a CompositeDisposable so that onDestroy can cancel it. Each failure becomes an
 * ErrorResponse. An HTTP error body is parsed with Gson and given the HTTP status. Anything that
 * cannot be parsed falls back to a generic message with the code stored so far.
 */
package com.velrino.aol.dashboard.home.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.dashboard.home.DashBoardView;
import com.velrino.aol.dashboard.home.model.HomeNewResponse;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Loads the home screen data over the network and reports the result to the view. Unless onDestroy
 * cancels the request first, the view gets one of onDashBoardSuccess or onDashBoardFailed.
 */
public class DashBoardPresenter {
    private final String TAG = DashBoardPresenter.class.getSimpleName();
    private DashBoardView dashBoardView;
    private Context mContext;
    /**
     * Holds the subscription of each request started by getHomeDataNew. clear() disposes them but
     * leaves the container usable, so the same presenter can start new requests afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public DashBoardPresenter(Context context,DashBoardView dashBoardView)
    {
        this.dashBoardView=dashBoardView;
        this.mContext=context;
    }

    //Fetch Home Data By New Api
    public void getHomeDataNew() {
        dashBoardView.onShowLoadingView();
        // With the empty default, a missing token still sends the header, holding only the "Bearer
        // " prefix.
        String getToken = SharedPrefsHelper.getInstance().get("token", "");
        String auth = "Bearer "+getToken;
        // The token itself is kept out of the log
        Log.d("authorization","auth Bearer <hidden>");
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back to it, so every view callback below runs on the main thread.
        BaseRetrofitHandler2.getInstance().apiService.getHomeDataNew(auth,"zoom")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    return response;
                })
                .subscribe(new Observer<HomeNewResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy dispose the request before it finishes,
                        // after which none of the callbacks below run.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeNewResponse dashBoardResponse) {
                        dashBoardView.onDashBoardSuccess(dashBoardResponse);

                    }

                    @Override
                    public void onError(Throwable e) {


                        // Stays 0 when the failure is not an HttpException or its body cannot be
                        // read, because both of those steps come before the code is stored.
                        int errorCode = 0;
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            FirebaseCrashlytics.getInstance().log("On DashboardPresenter.java line 132 " + e.getMessage());
                            // The cast throws for non-HTTP errors such as a lost connection, and a
                            // missing body or JSON that Gson cannot map also throws. Each of these
                            // cases lands in the catch block's generic error instead of the parsed
                            // one.
                            String error = ((HttpException) e).response().errorBody().string();
                            errorCode = ((HttpException) e).code();
                            Tracer.warning(TAG, error);
                            ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                            // The status comes from the HTTP response, not from the JSON body. For
                            // example, a 401 whose body parses is reported with statusCode 401 and
                            // the server's own fields.
                            errorResponse.setStatusCode(errorCode);
                            dashBoardView.onDashBoardFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            FirebaseCrashlytics.getInstance().log("On DashboardPresenter.java line 146 " + ex.getMessage());
                            // Wrapped so that an exception thrown by the view while it shows the
                            // failure is only printed and does not escape onError.
                            try {
                                ErrorResponse errorResponse = new ErrorResponse();
                                errorResponse.setStatusCode(errorCode);
                                errorResponse.setError("Something went wrong, please try later. ");
                                dashBoardView.onDashBoardFailed(errorResponse);
                            }
                            catch (Exception e1)
                            {
                                e1.printStackTrace();
                            }


                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Cancels pending requests so no callback reaches the view after it is destroyed
    public void onDestroy() {
        disposables.clear();
    }


}

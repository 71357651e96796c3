/*
 * Fetches the webcast list for a given type and reports the outcome to a WebcastView. getwebcast
 * first tells the view to show its loading state, then sends the stored token as a bearer header
 * along with the type. The request runs on a new background thread and its results arrive on the
 * Android main thread, so the view callbacks may update UI directly. A response goes to
 * onWebcastSuccess; any error ends in onWebcastFailed, carrying either the server's parsed error
 * body or a generic message.
 */
package com.velrino.aol.webcast.presenter;

import android.content.Context;
import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.webcast.model.WebcastResponse;
import com.velrino.aol.webcast.view.WebcastView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class WebcastPresenter {
    private final String TAG = WebcastPresenter.class.getSimpleName();
    private WebcastView webcastView;
    private Context context;

    public WebcastPresenter(WebcastView webcastView, Context context) {
        this.webcastView = webcastView;
        this.context = context;
    }

    public void getwebcast(String type) {
        webcastView.onShowLoadingView();
        Log.d("token_value", "type --- " + type);
        // The token is read from SharedPrefsHelper at call time, so a token saved after this
        // presenter was built is still sent.
        BaseRetrofitHandler2
                .getInstance()
                .apiService
                .getWEbcast("Bearer " + SharedPrefsHelper.getInstance().get("token")
                        , type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> user)
                .subscribe(new Observer<WebcastResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WebcastResponse webcastResponse) {
                        webcastView.onWebcastSuccess(webcastResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HTTP error carries a response body; any other Throwable
                            // fails this cast and drops into the catch below, as does an
                            // unreadable or non-JSON body.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorBody);
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            webcastView.onWebcastFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            webcastView.onWebcastFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Fetches the unread notification count for the token saved in shared preferences. It hands the
 * parsed reply, or an ErrorResponse, to the view. The request runs on a new thread and its result
 * arrives on the Android main thread, so the view can touch its widgets directly.
 */
package com.velrino.aol.notification.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.notification.NotificationsCountView;
import com.velrino.aol.notification.model.count.NotificationCountResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/** Asks the server how many notifications the user has and reports back on the main thread. */
public class NotificationsPresenter
{
    private final String TAG = NotificationsPresenter.class.getSimpleName();
    private NotificationsCountView notificationsCountView;
    private Context mContext;

    public NotificationsPresenter(Context context, NotificationsCountView view)
    {
        notificationsCountView = view;
        mContext = context;
    }

    public void getNotificationCount()
    {
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // Sends "Bearer " followed by the stored token. Schedulers.newThread starts a fresh thread
        // for each call.
        BaseRetrofitHandler2.getInstance().apiService.getNotificationCount("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationCountResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NotificationCountResponse notificationCountResponse) {
                        // Retrofit emits the parsed body once for a successful response.
                        notificationsCountView.onNotificationCountSuccess(notificationCountResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HTTP error status carries a body. A network failure is not
                            // an HttpException, so this cast throws and the catch below reports
                            // the generic message.
                            String errorString = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, errorString);
                            // A body that is not JSON makes Gson throw, and that also falls
                            // through to the catch.
                            ErrorResponse errorResponse = new Gson().fromJson(errorString, ErrorResponse.class);
                            notificationsCountView.onNotificationsCountFailed(errorResponse);
                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            // Builds an ErrorResponse by hand, so every error path ends in
                            // onNotificationsCountFailed.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            notificationsCountView.onNotificationsCountFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

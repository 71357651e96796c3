/*
 * Loads the FAQ list and reports the result to a FaqView. getFaqQuesAns shows the loader, reads
 * the saved token, and calls getFaqs with a Bearer header on a new thread. Results are delivered
 * on the main thread. A response goes to onFaqSuccess, and an error goes to onFaqFailed with
 * either the server's error body or a generic message, so the view has to hide its loader in both
 * callbacks.
 */
package com.velrino.aol.settings.faq.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.settings.faq.model.FaqResponce;
import com.velrino.aol.settings.faq.view.FaqView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class FaqPresenter {
    private final String TAG = FaqPresenter.class.getSimpleName();
    private FaqView faqView;
    private Context context;

    public FaqPresenter(FaqView faqView, Context context) {
        this.faqView = faqView;
        this.context = context;
    }

    public void getFaqQuesAns() {
        faqView.onShowLoadingView();
        // The cast assumes the stored token value is a String.
        String token = (String) SharedPrefsHelper.getInstance().get("token");

        // observeOn moves delivery to the main thread because onNext and onError both touch the
        // view.
        BaseRetrofitHandler2.getInstance().apiService.getFaqs("Bearer " + token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responce -> responce)
                .subscribe(new Observer<FaqResponce>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FaqResponce faqResponce) {

                        faqView.onFaqSuccess(faqResponce);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException carries an error body. Any other throwable fails
                        // the cast, is logged, and onFaqFailed gets a generic message.
                        try {
                            // A null error body also throws here and ends in the generic message.
                            String e1 = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, e1);
                            // The body must be ErrorResponse JSON; a body that does not parse is
                            // logged and reported with the generic message.
                            ErrorResponse errorMessage = new Gson().fromJson(e1, ErrorResponse.class);
                            faqView.onFaqFailed(errorMessage);

                        } catch (Exception e1) {
                            // Logs the cast, read or parse failure, whichever one was thrown.
                            Tracer.warning(TAG, e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            faqView.onFaqFailed(errorResponse);
                        }
                    }

                    // Nothing is needed here because the result was already passed on in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

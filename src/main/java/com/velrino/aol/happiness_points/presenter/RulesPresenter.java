/*
 * Loads the rules for one rule type for a view. getRulesData signals loading, reads the saved
 * token from shared preferences and requests the rules for the given type through the shared
 * Retrofit service. The request runs on a new thread and results come back on the Android main
 * thread. The view gets either the parsed RulesHPResponse or an ErrorResponse built from the
 * server's JSON error body, or from a fixed generic message when that body cannot be read.
 */
package com.velrino.aol.happiness_points.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.interfaces.RulesCurrencyView;
import com.velrino.aol.happiness_points.model.RulesHPResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class RulesPresenter {
    private final String TAG = RulesPresenter.class.getSimpleName();
    private Context mContext;
    private RulesCurrencyView rulesCurrencyView;

    /**
     * Keeps the view that every callback below reports to.
     */
    public RulesPresenter(Context context, RulesCurrencyView view) {
        this.rulesCurrencyView = view;
        this.mContext = context;
    }

    /**
     * type is sent unchanged as the only request parameter besides the token, and nothing is
     * checked here before the call.
     */
    public void getRulesData(String type) {
        this.rulesCurrencyView.onShowLoadingView();
        // Without a stored token the default given here is used, so the request is still sent
        // rather than stopped locally.
        String auth = SharedPrefsHelper.getInstance().get("token", "");
        // The call runs on a new thread and observeOn delivers its result on the main thread,
        // where the view may update the UI.
        BaseRetrofitHandler2.getInstance().apiService
                .getrulesData("Bearer " + auth, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<RulesHPResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RulesHPResponse response) {
                        rulesCurrencyView.onCurrencyRulesSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Non-HTTP failures such as a lost connection fail this cast, and a
                            // missing error body fails the read. Both end in the catch block.
                            String err = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG, err);
                            ErrorResponse errorResponse = new Gson().fromJson(err, ErrorResponse.class);
                            rulesCurrencyView.onCurrencyRulesFailed(errorResponse);
                        } catch (Exception e1) {
                            Tracer.warning(TAG, e1.getMessage());
                            // Every failure without a readable JSON error body reaches the view
                            // with this same fixed message.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            rulesCurrencyView.onCurrencyRulesFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Fetches one page of program centers for a ProgramPayload and reports the page to a
 * ProgramCenterInterface view. The stored login token is sent as a Bearer header. The view's
 * loading state is shown first, and the request runs on a new thread. The response or error is
 * then delivered on the Android main thread to onProgramCenterSuccess or onProgramCenterFailure.
 */
package com.velrino.aol.programmeCenter.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.programmeCenter.ProgramCenterInterface;
import com.velrino.aol.programmeCenter.model.ProgramCenterResponse;
import com.velrino.aol.programmeCenter.model.ProgramPayload;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ProgramCenterPresenter {
    private final String TAG = ProgramCenterPresenter.class.getSimpleName();

    private ProgramCenterInterface programCenterInterface;
    private Context mContext;

    public ProgramCenterPresenter(Context context, ProgramCenterInterface programCenterInterface) {
        this.programCenterInterface = programCenterInterface;
        this.mContext = context;
    }

    /**
     * pageNo is a String passed to the API unchanged, so callers format it themselves, for example
     * "2" for the second page. Each call fetches one page and hands it over on its own, without
     * merging it with earlier pages.
     */
    public void GetAllProgramCenter(ProgramPayload programPayload, String pageNo) {
        programCenterInterface.onShowLoadingView();
        // The token is read fresh from shared preferences on each call. If none is stored, the
        // empty default makes the header just the "Bearer " prefix.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        BaseRetrofitHandler2.getInstance().apiService.getAllProgramCenters("Bearer " + token, pageNo, programPayload).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(response -> response).subscribe(new Observer<ProgramCenterResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProgramCenterResponse programCenterResponse) {
                Tracer.info(TAG, String.valueOf(programCenterResponse.getMessage()));
                if (programCenterResponse != null) {
                    programCenterInterface.onProgramCenterSuccess(programCenterResponse);
                }

            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Only an HttpException carries an error body; other throwables, or a missing
                    // body, fall through to the catch.
                    String error = ((HttpException) e).response().errorBody().string();
                    Tracer.warning(TAG, error);
                    ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                    programCenterInterface.onProgramCenterFailure(errorResponse);

                } catch (Exception ex) {
                    Tracer.warning(TAG, ex.getMessage());
                    // Generic failure sent when the server's error cannot be read, so the view
                    // always receives a failure callback for any error.
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setError("Something went wrong, please try later. ");
                    programCenterInterface.onProgramCenterFailure(errorResponse);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

/*
 * Fetches the program materials (audio, video and book lists) for one course group and reports the
 * result to a ProgramMaterialView. getProgramMaterial shows the view's loader, reads the stored
 * token and group_content_id from shared preferences, and sends both in one request. Results
 * arrive on the main thread; every failure goes to onProgramMaterialFailed with the server's JSON
 * error or a generic message. The group id is saved by ProgramMaterialActivity after a successful
 * course-details load, so that load must come first for this request to carry an id.
 */
package com.velrino.aol.program_material.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialResponse;
import com.velrino.aol.program_material.view.interfaces.ProgramMaterialView;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class ProgramMaterialPresenter {

    private static final String TAG = "ProgramMaterialPresenter";
    private ProgramMaterialView programMaterialView;

    public ProgramMaterialPresenter(ProgramMaterialView programMaterialView) {
        this.programMaterialView = programMaterialView;
    }

    public void getProgramMaterial() {
        programMaterialView.onShowLoadingView();
        // The token is sent as a bearer credential; the second argument is the default used when
        // nothing has been saved.
        String token = SharedPrefsHelper.getInstance().get("token", "");
        // This overload returns an Object, which is cast to String; the value was stored with
        // String.valueOf, so the cast matches what ProgramMaterialActivity saves.
        String group_content_id = (String) SharedPrefsHelper.getInstance().get("group_content_id");

        // Network work runs on a new thread and callbacks run on the main thread; the map step is
        // an identity pass-through.
        BaseRetrofitHandler2.getInstance().apiService.getProgramMaterial("Bearer " + token, group_content_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<ProgramMaterialResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProgramMaterialResponse programMaterialResponse) {
                        programMaterialView.onProgramMaterialSuccess(programMaterialResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-HTTP errors fail the cast and I/O errors fail while reading the
                        // body; either way the catch sends a generic ErrorResponse, so the view
                        // always hears back once.
                        try {
                            HttpException httpException = (HttpException) e;
                            ResponseBody body = httpException.response().errorBody();
                            String msg = body.string();
                            Tracer.warning(TAG, msg);
                            Gson gson = new Gson();
                            // The error body is parsed as JSON into ErrorResponse and passed on as
                            // received.
                            ErrorResponse errorResponse = gson.fromJson(msg, ErrorResponse.class);
                            programMaterialView.onProgramMaterialFailed(errorResponse);
                        } catch (Exception exp) {
                            Tracer.warning(TAG, exp.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            programMaterialView.onProgramMaterialFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

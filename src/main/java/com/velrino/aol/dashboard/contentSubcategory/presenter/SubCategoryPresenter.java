/*
 * Loads subcategory content for a category id and reports it to a SubCategoryView. One method
 * sends a language id and the other does not. Both read the stored token and encode the optional
 * podcast flag as "true" or "false". Both then show loading on the view, run the request on a new
 * thread and deliver results on the Android main thread. HTTP errors are turned into an
 * ErrorResponse by parsing their body, and every other failure, including a failed parse, gets a
 * fixed generic message.
 */
package com.velrino.aol.dashboard.contentSubcategory.presenter;

import android.content.Context;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.contentSubcategory.SubCategoryView;
import com.velrino.aol.dashboard.contentSubcategory.model.SubCategoryResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SubCategoryPresenter {
    private final String TAG = SubCategoryPresenter.class.getSimpleName();
    private SubCategoryView categoryView;
    private Context context;

    public SubCategoryPresenter(SubCategoryView categoryView, Context context) {
        this.categoryView = categoryView;
        this.context = context;

    }

    /**
     * Only the first vararg is read. No value or false gives "false", true gives "true", and any
     * extra values are ignored. The first element must not be null, since it is unboxed for the
     * test. Example: getSubcategoryData(5, 1, from) sends "5", "1", from and "false".
     */
    public void getSubcategoryData(final int id, final int langId, String from, Boolean... isPodcast) {
        String isPodcastEpi = "false";
        if(isPodcast.length >= 1 && isPodcast[0])
            isPodcastEpi = "true";
        categoryView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token","");
        // The ids go out as decimal strings and from is passed on unchanged. The token falls back
        // to empty when none is stored.
        BaseRetrofitHandler2.getInstance().apiService.getSubcategory("Bearer "+token,String.valueOf(id),String.valueOf(langId), from, isPodcastEpi)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubCategoryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubCategoryResponse subcategoryResponse) {
                        categoryView.onSubCategorySuccess(subcategoryResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before mapping, so every failure is logged
                        // even when the view gets only the generic text.
                        e.printStackTrace();
                        try {
                            ErrorResponse errorResponse;
                            // The type is checked before the cast, so network and other non-HTTP
                            // failures go straight to the generic message instead of through the
                            // catch.
                            if(e instanceof retrofit2.HttpException) {
                                // Reading the error body with string() throws when the body is
                                // absent or cannot be read, and control then falls to the catch.
                                String errorMessage = ((retrofit2.HttpException) e).response().errorBody().string();
                                Tracer.warning(TAG, errorMessage);
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            }else{
                                String errorMessage = e.getMessage();
                                Tracer.warning(TAG, errorMessage);
                                errorResponse = new ErrorResponse();
                                errorResponse.setError("Something went wrong, please try later. ");
                            }
                            categoryView.onSubCategoryFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            categoryView.onSubCategoryFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getSubcategoryData, but the endpoint call carries no language id. The two error
     * handlers are copies of each other and drift apart if only one is edited.
     */
    public void getSubcategoryDatawithoutLang(final int id, String from, Boolean... isPodcast) {

        String isPodcastEpi = "false";
        if(isPodcast.length >= 1 && isPodcast[0])
            isPodcastEpi = "true";

        categoryView.onShowLoadingView();
        String token = SharedPrefsHelper.getInstance().get("token","");
        // Example: getSubcategoryDatawithoutLang(7, from, true) sends "7", from and "true".
        BaseRetrofitHandler2.getInstance().apiService.getSubcategoryWithOutLang("Bearer "+token,String.valueOf(id), from, isPodcastEpi)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<SubCategoryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubCategoryResponse subcategoryResponse) {
                        categoryView.onSubCategorySuccess(subcategoryResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        try {
                            ErrorResponse errorResponse;
                            if(e instanceof retrofit2.HttpException) {
                                String errorMessage = ((retrofit2.HttpException) e).response().errorBody().string();
                                Tracer.warning(TAG, errorMessage);
                                Gson gson = new Gson();
                                errorResponse = gson.fromJson(errorMessage, ErrorResponse.class);
                            }else{
                                String errorMessage = e.getMessage();
                                Tracer.warning(TAG, errorMessage);
                                errorResponse = new ErrorResponse();
                                errorResponse.setError("Something went wrong, please try later. ");
                            }
                            categoryView.onSubCategoryFailed(errorResponse);

                        } catch (Exception ex) {
                            Tracer.warning(TAG, ex.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            categoryView.onSubCategoryFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

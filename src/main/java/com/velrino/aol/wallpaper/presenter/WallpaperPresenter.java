/*
 * Fetches the wallpaper list for the signed-in user and reports the result to a WallpaperView.
 * getWallpaperImages shows the loader and sends the stored token as a bearer header. It runs the
 * request off the main thread and hands either the response or an ErrorResponse back on the main
 * thread.
 */
package com.velrino.aol.wallpaper.presenter;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.wallpaper.model.WallpaperResponse;
import com.velrino.aol.wallpaper.view.WallpaperView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class WallpaperPresenter {

    private WallpaperView wallpaperView;

    public WallpaperPresenter(WallpaperView loginView){
        this.wallpaperView = loginView;
    }

    private final String TAG = WallpaperPresenter.class.getSimpleName();

    public void getWallpaperImages() {

        // The loader is shown before the call, and each of the activity's two result callbacks
        // hides it again.
        wallpaperView.onShowLoadingView();
        String tokenvalue = SharedPrefsHelper.getInstance().get("token","");

        // A stored token "abc" yields the header "Bearer abc". observeOn puts the view callbacks
        // on the UI thread, where they touch views.
        BaseRetrofitHandler2.getInstance().apiService.getAllWallpapers("Bearer "+tokenvalue)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(new Observer<WallpaperResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WallpaperResponse authLoginResponse) {
                        wallpaperView.onWallpaperSuccess(authLoginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // An error that is not an HTTP error, or one with no readable body, throws
                        // here and falls through to the generic message below.
                        try {
                         String   response = ((HttpException) e).response().errorBody().string();
                            Tracer.warning(TAG,response);
                            // Parses the server's JSON error body into the same ErrorResponse type
                            // the view receives.
                            ErrorResponse errorResponse = new Gson().fromJson(response, ErrorResponse.class);
                            wallpaperView.onWallpaperFailed(errorResponse);

                        } catch (Exception e1) {
                            Tracer.warning(TAG,e1.getMessage());
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setError("Something went wrong, please try later. ");
                            wallpaperView.onWallpaperFailed(errorResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

/*
 * Sends the delete and freeze account calls and reports each outcome, success or failure, to one
 * listener as an AccountDeletionViewModel. Each call reads the saved token into the Authorization
 * header and runs the request on a new thread. Results are delivered on the Android main thread,
 * so the listener may update views directly. A success is wrapped as a delete or freeze reply. A
 * failure becomes an ErrorResponse, parsed from the HTTP error body when it can be read, or a
 * generic message when it cannot.
 */
package com.velrino.aol.delete_account.network;

import android.util.Log;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.delete_account.network.models.DeleteAccountRequest;
import com.velrino.aol.delete_account.network.models.FreezeAccountRequest;
import com.velrino.aol.delete_account.network.responses.AccountDeleteResponse;
import com.velrino.aol.delete_account.network.responses.OnNetworkResponse;
import com.velrino.aol.delete_account.ui.AccountDeletionViewModel;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class AccountNetworkOperation {
    private final String TAG=AccountNetworkOperation.class.getSimpleName();
    /**
     * Receives every success and error from both calls, always on the main thread.
     */
    private final OnNetworkResponse listener;

    public AccountNetworkOperation(OnNetworkResponse onNetworkResponse) {
        listener=onNetworkResponse;
    }

    /**
     * Deletion call; the body carries type 2 from DeleteAccountRequest. The result comes back
     * later through the listener, not as a return value.
     */
    public void makeAccountDeleteRequest(DeleteAccountRequest request) {
        // The token saved in shared preferences under "token" becomes the bearer credential for
        // this request.
        String token = SharedPrefsHelper.getInstance().get("token","");
        String auth = "Bearer  "+token;
        BaseRetrofitHandler2.getInstance().apiService.requestDeleteAccount(auth,request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(accountDeleteResponse -> accountDeleteResponse)
                .subscribe(new Observer<AccountDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountDeleteResponse accountDeleteResponse) {
                        // Marks the result as a delete outcome: only the delete slot of the view
                        // model is filled.
                        listener.onAccountOpsResponse(accountDeleteResponse.toViewModel());
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            // Both the cast and the body read can throw. A non-HTTP failure, such
                            // as no network, gives a ClassCastException, and a missing error body
                            // gives a NullPointerException; both fall through to the catch below.
                            String errorBody =((HttpException)e).response().errorBody().string();
                            int statusCode=((HttpException)e).code();
                            Log.e(TAG, "Error Occurred: "+errorBody,e);
                            // Gson maps the JSON error body onto ErrorResponse. The HTTP code, for
                            // example 401, is then stored beside the parsed message; if the body
                            // parses to null, this line throws and the catch takes over.
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            errorResponse.setStatusCode(statusCode);
                            listener.onAccountOpsResponse(new AccountDeletionViewModel(errorResponse,
                                    null,null));
                        }catch (Exception e2) {
                            e2.printStackTrace();
                            // Fallback when no readable HTTP error exists. Status 0 is set only in
                            // this branch, so it separates these failures from real HTTP errors,
                            // and a fixed message replaces the server text.
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setStatusCode(0);
                            errorResponse.setError("Something went wrong, please try later. ");
                            listener.onAccountOpsResponse(new AccountDeletionViewModel(errorResponse,
                                    null, null));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Freeze call; it goes through the same requestDeleteAccount service method as deletion, with
     * type 1 in the body from FreezeAccountRequest. It handles errors the same way as the delete
     * call.
     */
    public void makeAccountFreezeRequest(FreezeAccountRequest request){
        String token = SharedPrefsHelper.getInstance().get("token","");
        String auth = "Bearer  "+token;
        BaseRetrofitHandler2.getInstance().apiService.requestDeleteAccount(auth,request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(accountDeleteResponse -> accountDeleteResponse)
                .subscribe(new Observer<AccountDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountDeleteResponse accountDeleteResponse) {
                        // Converts the reply into a freeze result so that only the freeze slot is
                        // filled; the activity uses that slot to tell which operation finished.
                        listener.onAccountOpsResponse(accountDeleteResponse.toAccountFreezeResponse()
                                .toViewModel());
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            // Same error parsing as the delete call; any failure here ends in the
                            // generic message below.
                            String errorBody =((HttpException)e).response().errorBody().string();
                            int statusCode=((HttpException)e).code();
                            Log.e(TAG, "Error Occurred: "+errorBody,e);
                            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                            errorResponse.setStatusCode(statusCode);
                            listener.onAccountOpsResponse(new AccountDeletionViewModel(errorResponse,
                                    null,null));
                        }catch (Exception e2) {
                            e2.printStackTrace();
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setStatusCode(0);
                            errorResponse.setError("Something went wrong, please try later. ");
                            listener.onAccountOpsResponse(new AccountDeletionViewModel(errorResponse,
                                    null, null));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

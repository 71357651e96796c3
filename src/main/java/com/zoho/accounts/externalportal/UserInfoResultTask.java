/*
 * Hands a user-info reply to the callback on the handler's thread. On success it parses
 * response.data with Gson into UserData and calls onSuccess; otherwise it passes response.status
 * to onError. Any exception becomes onError(general_error), including a parse failure, a null
 * response or one thrown by onSuccess itself. Each branch shuts the executor down.
 */
package com.zoho.accounts.externalportal;

import com.google.gson.Gson;
import com.zoho.accounts.externalportal.database.UserData;
import com.zoho.accounts.externalportal.listeners.IAMUserCallback;

import java.util.concurrent.ExecutorService;

public final class UserInfoResultTask implements Runnable {

    public final IAMNetworkResponse response;

    public final IAMUserCallback userCallback;
    public final ExecutorService exeService;


    public UserInfoResultTask(IAMNetworkResponse response, IAMUserCallback callback, ExecutorService exeService) {
        this.response = response;
        this.userCallback = callback;
        this.exeService = exeService;
    }

    @Override
    public final void run() {
        try {
            if(this.response.success) {
                // Gson parses the result of data's toString, so that must be the JSON text of the
                // user object.
                UserData userData = new Gson().fromJson(this.response.data.toString(), UserData.class);
                this.userCallback.onSuccess(userData);
                this.exeService.shutdownNow();
                return;
            } else {
                IAMErrorCodes errorcode = this.response.status;
                this.userCallback.onError(errorcode);
                this.exeService.shutdownNow();
                return;
            }
        } catch (Exception e) {
                IAMErrorCodes errorcode = IAMErrorCodes.general_error;
                this.userCallback.onError(errorcode);
                this.exeService.shutdownNow();
        }
    }
}

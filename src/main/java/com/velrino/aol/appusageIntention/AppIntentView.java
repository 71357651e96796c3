/*
 * Callbacks a screen implements to get the results of loading the intent list and of saving the
 * chosen intents. Each result comes as a success payload or an ErrorResponse, and the loading
 * display comes from BaseView.
 */
package com.velrino.aol.appusageIntention;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.appusageIntention.model.IntentResponse;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayloadResponse;
import com.velrino.aol.network.view.BaseView;

public interface AppIntentView extends BaseView {
     void onGetAppIntentsSuccess(IntentResponse response);
     void onGetAppIntentsFailed(ErrorResponse errorResponse);

     void onUpdateIntentsSuccess(IntentUsagePayloadResponse response);
     void onUpdateIntentsFailed(ErrorResponse errorResponse);
}

/*
 * Clear-data contract whose clearData passes the given Context to ChatUtil.clearChatData, so chat
 * data is cleared as well.
 */
package com.zoho.desk.asap.siq;

import android.content.Context;

import com.zoho.desk.asap.api.util.APIProviderContract;

public final class ChatDataClearer implements APIProviderContract.ClearDataContract {

    @Override
    public final void clearData(Context context) {
        ChatUtil.clearChatData(context);
    }

}

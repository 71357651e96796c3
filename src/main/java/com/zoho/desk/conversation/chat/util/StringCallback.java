/*
 * Single-method callback that receives one String result through onResult.
 */
package com.zoho.desk.conversation.chat.util;

public interface StringCallback {
    void onResult(String str);
}

/*
 * Holds the WorkManager instance obtained for a context.
 */
package com.zoho.gc.chat

import android.content.Context

import androidx.work.WorkManager

class ChatStoreHolder(context: Context) {
    val store = WorkManager.getInstance(context)
}

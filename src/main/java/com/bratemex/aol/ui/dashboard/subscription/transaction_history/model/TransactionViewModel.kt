/*
 * Keeps transaction-history results in two LiveData fields for observers and turns an encrypted
 * payload into a TransactionHistoryResponse. Fetching is delegated to TransactionHistoryFetcher,
 * which receives this view model and the token. Decryption uses Decryptor, decodes the bytes as
 * UTF-8 and parses the trimmed text as JSON.
 */
package com.bratemex.aol.ui.dashboard.subscription.transaction_history.model

import androidx.lifecycle.MutableLiveData
import crypto.Decryptor
import app.sms.SmsTransactionHistoryPayload
import app.sms.TransactionHistoryFetcher
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.transaction_history.TransactionHistoryResponse
import com.bratemex.aol.utils.Json

class TransactionViewModel : BaseViewModel<Any>() {

    val errorMessage = MutableLiveData<String>()

    val transactionHistory = MutableLiveData<TransactionHistoryResponse>()

    /** Loads the signed-in user's transactions into [transactionHistory], or a message into [errorMessage]. */
    suspend fun getTransactionHistory(token: String?) {
        // A null token reaches the fetcher as an empty string.
        TransactionHistoryFetcher(this, token.orEmpty()).fetch()
    }

    fun decryptTransactionHistory(encryptionString: String): TransactionHistoryResponse {
        val decryptor = Decryptor()
        // A payload that cannot be decrypted is treated as an empty string
        val decString = try {
            val decStr = decryptor.decryptmyapi(encryptionString)
            String(decStr, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        val decrptToSMSTransactionHistoryPayload = Json.parseJson(decString.trim { it <= ' ' }, SmsTransactionHistoryPayload::class.java)
        // The trim drops spaces and control characters such as newlines from both ends before
        // parsing.
        return Json.parseJson(decString.trim { it <= ' ' }, TransactionHistoryResponse::class.java)
    }
}

/*
 * Declares the contract for reading, saving, updating and syncing in-app forms and the status kept
 * per AppStatus. Every operation returns a LiveChatResult, so callers check for success before
 * using a value, and saveForms and syncForm must be called from a coroutine because they suspend.
 */
package app.form

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form

/**
 * Data source for in-app forms and their status.
 */
interface FormDataSource {
    // --- Read ---
    fun getForm(appStatus: AppStatus): LiveChatResult<Form?>
    fun getFormMessage(): LiveChatResult<Form.Message>

    // --- Write ---
    suspend fun saveForms(components: List<BrandComponent>): LiveChatResult<Pair<Boolean, Boolean>>
    /**
     * Stores only the status for the given AppStatus; the form bodies are written separately by
     * saveForms.
     */
    fun saveStatus(appStatus: AppStatus): LiveChatResult<Unit>
    /**
     * Properties and skipped question ids are passed as single strings, and invokeCallback is
     * passed in by the caller.
     */
    fun updateStatus(
        appStatus: AppStatus, properties: String, skippedQuestionIds: String, invokeCallback: Boolean
    ): LiveChatResult<Boolean>

    // --- Flow control ---
    fun isAvailable(appStatus: AppStatus): LiveChatResult<Boolean>
    fun clearStatus(): LiveChatResult<Unit>
    /**
     * formID is nullable, and the result may hold no form even when it succeeds.
     */
    suspend fun syncForm(force: Boolean, formID: String?, appStatus: AppStatus): LiveChatResult<Form?>
}

/*
 * Keeps one shared store that loads and saves form entities by branding id through the app
 * database's form storage. Each call runs inside runCatching, logs any thrown failure and converts
 * the outcome into a LiveChatResult, so callers receive failures as results instead of exceptions.
 */
package app.form.store

import app.chat.result.LiveChatResult
import app.chat.result.toLiveChatResult
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import constants.AppConstants

class FormStore {

    /**
     * This is resolved on the first load or save, so constructing the store does not touch the
     * database.
     */
    private val storeLazy = lazy { AppConstants.database().formStorage() }

    suspend fun loadForm(brandingId: String): LiveChatResult<FormEntity?> =
        kotlin.runCatching { storeLazy.value.load(brandingId) }.onFailure { LiveChatUtil.log(it) }.toLiveChatResult()

    suspend fun saveForm(formEntity: FormEntity): LiveChatResult<Unit> = kotlin.runCatching { storeLazy.value.save(formEntity) }.onFailure { LiveChatUtil.log(it) }.toLiveChatResult()

    companion object {
        private val lock = Any()
        private var instance: FormStore? = null
        fun getInstance(): FormStore {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = FormStore()
                    }
                }
            }
            return instance!!
        }
    }
}

package app.status2

import android.app.Application
import app.chat.result.LiveChatResult
import app.form.FormDataSource
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form

/**
 * Stand-in for the live-chat SDK's brand repository (the SDK's core is not in this tree; the tree's
 * `app.brand.BrandRepository` is only its remote source): the operators' current status, the
 * pre-chat form kept for each status, the form's question being asked, and the answered fields.
 * The server stand-in serves no brand settings or forms, so a sync finds no form and changes nothing.
 */
class BrandRepository(val application: Application) : FormDataSource {

    private val forms = HashMap<AppStatus, Form>()
    private var appStatus: AppStatus? = null
    private var formMessage: Form.Message? = null
    private var properties: String? = null
    private var skippedQuestionIds: String? = null

    @Synchronized
    override fun getForm(appStatus: AppStatus): LiveChatResult<Form?> = LiveChatResult(forms[appStatus])

    @Synchronized
    override fun getFormMessage(): LiveChatResult<Form.Message> = LiveChatResult(formMessage)

    /** Nothing is served to store: neither the content nor the brand changed. */
    override suspend fun saveForms(components: List<BrandComponent>): LiveChatResult<Pair<Boolean, Boolean>> =
        LiveChatResult(false to false)

    @Synchronized
    override fun saveStatus(appStatus: AppStatus): LiveChatResult<Unit> {
        this.appStatus = appStatus
        return LiveChatResult(Unit)
    }

    /** Keeps the answered fields and the skipped questions; true when they or the status changed. */
    @Synchronized
    override fun updateStatus(
        appStatus: AppStatus, properties: String, skippedQuestionIds: String, invokeCallback: Boolean
    ): LiveChatResult<Boolean> {
        val changed = appStatus != this.appStatus || properties != this.properties || skippedQuestionIds != this.skippedQuestionIds
        this.appStatus = appStatus
        this.properties = properties
        this.skippedQuestionIds = skippedQuestionIds
        return LiveChatResult(changed)
    }

    @Synchronized
    override fun isAvailable(appStatus: AppStatus): LiveChatResult<Boolean> = LiveChatResult(forms.containsKey(appStatus))

    @Synchronized
    override fun clearStatus(): LiveChatResult<Unit> {
        appStatus = null
        formMessage = null
        properties = null
        skippedQuestionIds = null
        return LiveChatResult(Unit)
    }

    /** The form kept for the status (the one asked for by id, when given). */
    override suspend fun syncForm(force: Boolean, formID: String?, appStatus: AppStatus): LiveChatResult<Form?> =
        synchronized(this) { LiveChatResult(forms[appStatus]?.takeIf { formID == null || it.id == formID }) }

    companion object {
        /** Guards [instance]: the app shares one repository. */
        @JvmField val lock = Any()
        @JvmField var instance: BrandRepository? = null
    }
}

package appstatus

import app.chatstart.BrandRepositoryProvider
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

/** Whether no pre-chat form is kept for this status (the brand repository's `isAvailable`). */
fun AppStatus.hasNoForm(): Boolean = BrandRepositoryProvider().isAvailable(this).getValue() != true

package errors

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError

/** Stand-in for the live-chat SDK's general error (the SDK's core is not in this tree): shown for a failure with no code. */
object SomethingWentWrongError : SalesIQError(-1, R.string.mobilisten_general_failure_error)

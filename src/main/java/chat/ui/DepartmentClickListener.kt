/*
 * Dialog click handler for one department choice. It ignores the clicked index, resets the
 * preview, sets GDPR consent and then passes the bound department on.
 */
package chat.ui

import android.content.DialogInterface
import com.zoho.livechat.android.modules.core.domain.entities.Channel

/**
 * Handles user selection of a department.
 */
class DepartmentClickListener(
    private val fragment: ChatFragment2 ,
    private val department: Channel.Department
): DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        fragment.resetPreview()
        fragment.setGdprConsent()
        fragment.onDepartmentSelected(department)
    }
}

/*
 * Base for contact-picker dialogs that build an optional hint text from the presenter's current
 * items. buildHint creates a fresh builder and appends the external-organization note first and
 * the capacity-limit note second, so that order holds in the result. Both steps return early,
 * adding nothing, when the messenger instance is absent.
 */
package us.zoom.zimmsg.chats.session

import android.text.SpannableStringBuilder
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.ContactsHelper
import us.zoom.proguard.ContactsPresenter
import us.zoom.proguard.FontStyleUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.MMSelectContactsListItem
import us.zoom.zimmsg.module.MessengerModule

abstract class MMAbsSelectContactsFragment<T : ContactsPresenter> : ZMDialogFragment() {
   @JvmField
   protected var presenter: T? = null
   @JvmField
   protected var hintEnabled: Boolean = false
   @JvmField
   protected var contactsHelper: ContactsHelper? = null

   // Adds a note when any selected contact is outside the user's organization
   open fun addExternalUsersHint(hint: SpannableStringBuilder) {
      val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
      // Stops at the first contact whose jid fails the same-org check, so the note is appended at
      // most once; a null addrBookItem passes a null jid to that check.
      getContactItems()?.find { contact ->
         !zoomMessenger.isRealSameOrg(contact.addrBookItem?.jid)
      }?.let {
         AppContextProvider.getString(R.string.zm_lbl_external_users_can_see_your_company_name_645929)?.let { text ->
            FontStyleUtils.appendHint(hint, text)
         }
      }
   }

   fun addCapacityLimitHint(hint: SpannableStringBuilder) {
      val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
      if (!zoomMessenger.isDisableCreatePrivateChannel) {
         val mucLimit = zoomMessenger.mucUserLimit
         // Triggers once the count reaches the limit: with mucLimit 10, ten or more contacts add
         // the warning. A limit of zero or less skips the check.
         if (mucLimit > 0 && getContactCount() > mucLimit - 1) {
            FontStyleUtils.appendHint(hint, getString(R.string.zm_alert_select_muc_capacity_limit_867914, mucLimit))
         }
      }
   }

   fun buildHint(): SpannableStringBuilder? {
      // Null when hints are disabled; otherwise a builder that may still be empty if neither check
      // applied.
      if (!hintEnabled) return null
      val spannableStringBuilder = SpannableStringBuilder()
      addExternalUsersHint(spannableStringBuilder)
      addCapacityLimitHint(spannableStringBuilder)
      return spannableStringBuilder
   }

   fun getContactItems(): List<MMSelectContactsListItem>? {
      return presenter?.getItems()
   }

   fun getContactCount(): Int {
      return presenter?.getItems()?.size ?: 0
   }
}

/*
 * Pairs each contact phone type with an integer value and a string resource for its label, in two
 * groups: personal types numbered 1 to 5 and cloud types numbered 13 to 16.
 */
package us.zoom.zimmsg.contacts

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

enum class ContactPhoneType(val value: Int, @StringRes val textId: Int) {
    // personal phone
    PERSONAL_OFFICE(value = 1, textId = R.string.zm_phone_number_label_office_292862),
    PERSONAL_HOME(value = 2, textId = R.string.zm_phone_number_label_home_292862),
    PERSONAL_MOBILE(value = 3, textId = R.string.zm_phone_number_label_mobile_292862),
    PERSONAL_FAX(value = 4, textId = R.string.zm_phone_number_label_fax_292862),
    PERSONAL_OTHER(value = 5, textId = R.string.zm_lbl_phone_type_Other_58879),

    /**
     * No constant uses values 6 to 12.
     */
    CLOUD_MOBILE(value = 13, textId = R.string.zm_cloud_contacts_integration_mobile_599073),
    CLOUD_WORK(value = 14, textId = R.string.zm_cloud_contacts_integration_work_599073),
    CLOUD_MAIN(value = 15, textId = R.string.zm_cloud_contacts_integration_main_599073),
    CLOUD_HOME(value = 16, textId = R.string.zm_cloud_contacts_integration_home_599073)
}

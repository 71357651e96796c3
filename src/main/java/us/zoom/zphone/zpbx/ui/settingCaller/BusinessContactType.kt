/*
 * Four contact-type modes that decide which contacts a call-handling search list keeps.
 */
package us.zoom.zphone.zpbx.ui.settingCaller

enum class BusinessContactType {
    NORMAL_TYPE,
    EXTENSION_TYPE,
    EXTERNAL_NUMBER_TYPE,
    IVR_EXTERNAL_AND_NUMBER_TYPE
}

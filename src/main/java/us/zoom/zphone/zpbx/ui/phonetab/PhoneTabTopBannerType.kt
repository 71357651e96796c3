/*
 * A single-constant enum naming one top-banner kind, with no behavior.
 */
package us.zoom.zphone.zpbx.ui.phonetab

enum class PhoneTabTopBannerType {
    SmsIsInGlobalNavBar,
}

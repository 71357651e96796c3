/*
 * Four constants naming banner kinds, with no fields or behavior.
 */
package us.zoom.zphone.zpbx.ui.phonetab

enum class PhoneTabBannerType {
    CallDisable,
    E911,
    UnknownLocation,
    Custom,
}

package us.zoom.proguard

/** Stand-in (not in this tree): a phone tab banner's action shown as an icon with its description. */
class PhoneTabBannerImageAction(
    val iconRes: Int,
    val description: CharSequence?,
    val onClickListener: android.view.View.OnClickListener?
)

package us.zoom.proguard

/** Stand-in (not in this tree): a phone tab banner's action shown as a text button. */
class PhoneTabBannerTextAction(val text: String, val onClickListener: android.view.View.OnClickListener?)

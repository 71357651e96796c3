package us.zoom.proguard

/**
 * Stand-in for the phone tab's banner data (not in this tree): what `PhoneTabBannerView` shows, each text
 * hidden while null, its actions (`PhoneTabBannerTextAction`, `PhoneTabBannerImageAction`) in order, and
 * whether the screen reader's focus moves to it.
 */
class PhoneTabBannerBean(
    val content: CharSequence?,
    val title: CharSequence? = null,
    val subContent: CharSequence? = null,
    val checkboxText: CharSequence? = null,
    val pageCount: CharSequence? = null,
    val actions: List<Any> = emptyList(),
    val shouldRequestFocus: Boolean = false
)

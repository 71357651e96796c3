package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's annotation legal-notice texts (not in this tree): the string
 * resources of the question and of its tip, 0 where there is none.
 */
interface AnnoLegalNoticeStrings {
    fun questionRes(): Int

    fun tipRes(): Int
}

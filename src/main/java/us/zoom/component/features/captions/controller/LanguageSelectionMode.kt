/*
 * Five constants; reordering them changes their ordinal values and compareTo results.
 */
package us.zoom.component.features.captions.controller

enum class LanguageSelectionMode {
    SPEAKING,
    LID_SPEAKING,
    TRANSLATION,
    Caption,
    PARTICIPANT,
}

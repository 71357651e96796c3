/*
 * Pages of the interpreter tip sheet. Status is shown collapsed; Settings and LanguageSelect are
 * shown expanded.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view

enum class AiInterpreterBottomSheetPage {
    Status,
    Settings,
    LanguageSelect,
}

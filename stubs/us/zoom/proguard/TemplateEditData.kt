package us.zoom.proguard

/** Stand-in for the meeting SDK's template-edit data type (not in this tree): the common type of a message template's edited field, text area or message. */
interface TemplateEditData

package us.zoom.zphone.zpsi.server.mitel

/** The desk-phone integration's voicemail transcription (in no file of this tree), written from the detail screen: its text. */
data class MitelTranscription(val text: String?)

package us.zoom.proguard

/**
 * Stand-in for the live transcription's event observer (not in this tree): what
 * TranscriptionSinkDispatcher holds and hands each event to. No built caller sends it an event yet.
 */
interface TranscriptionSink

package us.zoom.proguard

/**
 * Stand-in for the live transcript's session state (not in this tree): the observer the transcription
 * module registers with its sink dispatcher while it is initialized. No member is read yet.
 */
class LiveTranscriptState : TranscriptionSink

package us.zoom.proguard

/**
 * Stand-in for one line of a phone call's live transcript (not in this tree): the transcript view models hold and
 * hand on lists of them; the engine's sentences that fill them need the native engine, so none are made here.
 */
class TranscriptItem

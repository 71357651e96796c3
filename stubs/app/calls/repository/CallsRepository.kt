package app.calls.repository

/**
 * Stand-in for the live-chat SDK's calls repository (its audio-call module, a media engine, is not
 * in this tree and is not rebuilt): the chat view model only creates it for its call use case.
 */
class CallsRepository

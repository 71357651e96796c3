package app.knowledgebase.store

/**
 * Stand-in for the live-chat SDK's text result (the SDK's core is not in this tree): what the
 * knowledge base's server answered, or why it did not.
 */
class StringResult(val value: String?, val error: Throwable?)

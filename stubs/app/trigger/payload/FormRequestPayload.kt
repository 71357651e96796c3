package app.trigger.payload

/**
 * Stand-in for the live-chat SDK's body of a trigger's form answer (the SDK's core is not in this
 * tree): the visitor's name, e-mail and question, as `app/remote/ChatApiClient.submitRequest` hands them in.
 */
data class FormRequestPayload(val name: String, val email: String, val question: String)

// Stand-in for the event callback type that app.misc.callbacks.NoOpCallback implements (absent from
// the tree): the no-op overrides no member, so none is written.
package app.callbacks

interface EventCallback

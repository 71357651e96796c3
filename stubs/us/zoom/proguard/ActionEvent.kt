package us.zoom.proguard

/** Stand-in for the SDK's action event (not in this tree): the data one emitted action carries. */
class ActionEvent<T>(val data: T)

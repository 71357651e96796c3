package us.zoom.proguard

/**
 * Stand-in for the SDK's observable value holder (not in this tree): the threads view model keeps its
 * open state in one. No caller reads or observes it yet, so it holds nothing more.
 */
class ObservableValue<T>

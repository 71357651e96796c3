package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's marker of a sink that observers of type T listen to (not in this
 * tree); the annotation sinks declare it and nothing here asks it for more.
 */
public interface IObserverSink<T> {
}

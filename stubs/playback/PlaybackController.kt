// Stand-in for the toolkit's read-aloud playback controller (absent from the tree, under this
// invented package): only its callback and listener types, which the media3 TTS no-op instances
// implement; they override no member, so none is written.
package playback

class PlaybackController {
    interface Callback
    interface Listener
}

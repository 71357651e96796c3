package androidx.camera.camera2.internal

class u1_2(@JvmField val target: Any) : 
    futures.FutureAdapter.Resolver,
    dialogs.WebDialogView.ResultListener,
    events.FutureRunner.FutureCallback {

    // Tells a player listener whether the session is playing.
    override fun invoke(obj: Any?) {
        val session = target as androidx.media3.session.c0_2
        val listener = obj as playback.PlaybackApi.Listener
        listener.onIsPlayingChanged(session.x)
    }

    // Finishes the hosting activity with the dialog result as extras.
    override fun onFragmentResult(bundle: android.os.Bundle?, fragmentId: errors.DialogError?) {
        val fragment = target as dialogs.DialogHostFragment
        val activity = fragment.activity ?: return
        val intent = android.content.Intent()
        // A null bundle is replaced by an empty one, so the result always carries an intent.
        intent.putExtras(bundle ?: android.os.Bundle())
        // -1 is Activity.RESULT_OK; a dialog error reports Activity.RESULT_CANCELED.
        activity.setResult(if (fragmentId == null) -1 else android.app.Activity.RESULT_CANCELED, intent)
        activity.finish()
    }

    // Keeps the completer for the 3A result.
    override fun attachCompleter(completer: futures.FutureAdapter.Completer): Any? {
        val future = target as j1_2.f_2
        // The future is left pending here. It completes only through the stored completer.
        future.a = completer
        return "waitFor3AResult"
    }

}

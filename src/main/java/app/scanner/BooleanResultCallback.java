package app.scanner;

public final class BooleanResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Implements ActivityResultCallback with an empty handler, so registering it changes nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // The result is ignored.
    }
}

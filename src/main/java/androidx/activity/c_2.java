package androidx.activity;

import effect.ShaderProgram;

import video.FrameProcessingException;

public final class c_2 implements ShaderProgram.ErrorListener {

    // Appends the number and the character, then returns the builder's whole text
    public static String b(StringBuilder builder, long value, char suffix) {
        // Example: builder holding "a", value 12 and suffix 's' gives "a12s".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Only logs the failure; nothing is rethrown, so processing is not stopped here.
     */
    @Override
    public void a(FrameProcessingException exception) {
        util.Logger.error("DebugViewShaderProgram", "Exception caught by errorListener.", exception);
    }
}

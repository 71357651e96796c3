/*
 * Pass-through screen: on creation it logs, starts MusicPlayerActivity and finishes at once, so
 * the player opens without this screen staying on the back stack.
 */
package com.velrino.aol.audio_section.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velrino.aol.utilities.Tracer;

public class MiniPlayerPlayingActivity extends Activity {
    private static final String TAG = MiniPlayerPlayingActivity.class.getSimpleName();
    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        Tracer.debug(TAG, "onCreate called...");
        startActivity(new Intent(this, MusicPlayerActivity.class));
        finish();
    }
}

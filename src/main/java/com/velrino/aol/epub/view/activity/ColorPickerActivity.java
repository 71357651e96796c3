/*
 * Builds a four-column grid of twelve fixed swatches in code, with no layout file. A click on a
 * swatch posts one model object on the default EventBus and then finishes the screen, so the pick
 * reaches the reader only if the reader is registered for that event type.
 */
package com.velrino.aol.epub.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.epub.model.BackgroundChangeMode;
import com.velrino.aol.epub.model.FontColorModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a colour for the reader: the page's background, or its text when opened with "fontColor"
 * = "font". The pick goes to the reader on the event bus, and the screen closes.
 */
public class ColorPickerActivity extends AppCompatActivity {
    /**
     * Every entry must be a string that Color.parseColor accepts, or onCreate throws while it
     * builds the grid.
     */
    private static final String[] COLOURS = {"#FFFFFF", "#FAF4E6", "#F5DEB3", "#E8F5E9", "#E3F2FD", "#FCE4EC",
            "#9E9E9E", "#424242", "#000000", "#5D4037", "#1A237E", "#B71C1C"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other value, or no extra at all, means the pick is for the background.
        boolean forFont = "font".equals(getIntent().getStringExtra("fontColor"));
        // Converts 64 dp to pixels; for example, a screen with density 2.0 gets 128 px swatches.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(4);
        for (String colour : COLOURS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(Color.parseColor(colour));
            swatch.setContentDescription(colour);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // These margins are raw pixels and are not scaled by density.
            params.setMargins(8, 8, 8, 8);
            swatch.setOnClickListener(v -> {
                // Each listener captures its own colour, so a click posts the hex string of the
                // swatch that was tapped.
                if (forFont) {
                    FontColorModel font = new FontColorModel();
                    font.setColorCode(colour);
                    EventBus.getDefault().post(font);
                } else {
                    BackgroundChangeMode background = new BackgroundChangeMode();
                    background.setChangeBackGround(colour);
                    EventBus.getDefault().post(background);
                }
                // The screen closes after a single pick, with no confirm step.
                finish();
            });
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }
}

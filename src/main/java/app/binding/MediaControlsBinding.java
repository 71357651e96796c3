/*
 * Bundles the widgets of a media control panel under a ConstraintLayout root: title and subtitle
 * text, five transport buttons, a time label and a seek bar. Controllers can then wire listeners
 * to typed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MediaControlsBinding implements ViewBinding {

    public final ImageButton forwardButton;
    public final ImageButton nextButton;
    public final ImageButton playButton;
    public final ImageButton previousButton;
    public final ImageButton rewindButton;
    public final ConstraintLayout root;
    public final SeekBar seekBar;
    public final TextView subtitle;
    public final TextView timeText;
    public final TextView title;

    /**
     * Parameters do not follow the field order. They are the root, title, subtitle, then the
     * previous, next, play, rewind and forward buttons, then the time text and seek bar. All five
     * buttons share one type, so the compiler cannot catch a swapped argument.
     */
    public MediaControlsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, TextView textView3, SeekBar seekBar) {
        this.root = constraintLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.previousButton = imageButton;
        this.nextButton = imageButton2;
        this.playButton = imageButton3;
        this.rewindButton = imageButton4;
        this.forwardButton = imageButton5;
        this.timeText = textView3;
        this.seekBar = seekBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}

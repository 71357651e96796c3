/*
 * Previews one video or audio file named by the intent. The path, fileName and isChooser extras
 * and the intent's type set up a themed toolbar, inset listeners and a paused VideoView with play,
 * seek and time controls. User actions are handled by listener objects that take this activity and
 * work through its public view fields; PreviewTickListener moves the seek bar on each chronometer
 * tick. The send button appears only in chooser mode. onPause pauses playback and the timer, and
 * onStop stops playback.
 */
package com.zoho.desk.filechooser;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.BaseActivity;
import com.zoho.gc.gc_base.Logger;
import com.zoho.gc.gc_base.ZDThemeUtil;
import com.zoho.gc.gc_base.ZDUtil;

public class ZDFileChooserDetailedPreviewActivity extends BaseActivity {

    /**
     * Both keep these defaults when the intent lacks the matching extra.
     */
    public String path = null;
    public boolean isChooser = false;

    public TextView titleView;
    /**
     * The intent's MIME type; when it contains "audio", the video surface gets a solid background.
     */
    public String mediaType;

    public VideoView videoView;
    public Chronometer timer;
    public SeekBar seekBar;
    public TextView startTimeView;
    public TextView endTimeView;
    public ConstraintLayout controllerLayout;
    public ImageView playIcon;
    public ConstraintLayout sendLayout;

    /**
     * PreviewTickListener increases this by one on each chronometer tick.
     */
    public int tickCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // EdgeToEdge is enabled before super.onCreate so the window draws behind the system bars;
        // the two inset listeners below then supply the padding and the spacer height.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zd_activity_detailed_preview);

        ZDUtil.applyStatusBarTheme(getWindow(), getWindow().getDecorView());

        findViewById(R.id.detail_preview).setBackgroundColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND));
        // layout_root is padded by the side and bottom insets, and top_space is sized to the top
        // inset.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout_root), new PreviewInsetsListener());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.top_space), new HeightInsetsListener());

        String fileName = "";

        Intent intent = getIntent();
        if (intent != null) {
            mediaType = getIntent().getType();
            if (intent.hasExtra("path")) {
                path = intent.getExtras().getString("path");
            }
            if (intent.hasExtra("isChooser")) {
                isChooser = intent.getExtras().getBoolean("isChooser");
            }
            if (intent.hasExtra("fileName")) {
                fileName = intent.getExtras().getString("fileName");
            }
        }
        Toolbar toolbar = findViewById(R.id.deskhelptoolbar);
        // If the theme already provides an action bar, it gets the back arrow and the file name as
        // title, and the layout's toolbar is hidden. Otherwise the toolbar becomes the action bar
        // with a tinted arrow.
        if (getSupportActionBar() != null) {
            ZDFileChooserUtil.setActionBarIcon(R.drawable.zd_baseline_arrow_back_24, getSupportActionBar(), fileName);
            toolbar.setVisibility(View.GONE);
        } else {
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24);
            if (upArrow != null) {
                upArrow.setTint(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR));
                setSupportActionBar(toolbar);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }
        toolbar.setBackgroundColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        titleView = findViewById(R.id.helpcenter_title);
        videoView = findViewById(R.id.video_preview);
        timer = findViewById(R.id.timmer);
        seekBar = findViewById(R.id.progress);
        startTimeView = findViewById(R.id.start_time);
        endTimeView = findViewById(R.id.end_time);
        controllerLayout = findViewById(R.id.controller);
        playIcon = findViewById(R.id.play_icon);
        sendLayout = findViewById(R.id.send);

        ((ImageView) findViewById(R.id.send_bg)).setBackgroundTintList(ZDUIUtil.getTintColorList(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)));

        // The send button is only offered when the screen was opened from the chooser.
        if (isChooser) {
            sendLayout.setVisibility(View.VISIBLE);
        }else {
            sendLayout.setVisibility(View.GONE);
        }

        titleView.setText(fileName);
        titleView.setTextColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR));
        startTimeView.setTextColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
        // Both labels show 00:00 until PreviewTickListener starts updating the start label.
        startTimeView.setText("00:00");
        endTimeView.setText("00:00");
        endTimeView.setTextColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
        controllerLayout.setBackgroundColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND));

        try {
            // A null or blank path is only logged, and setup goes on with an empty video view. A
            // parse failure returns early instead, so none of the listeners below get attached.
            if (path != null && !path.trim().isEmpty()) {
                Uri uri = Uri.parse(path);
                videoView.setVideoURI(uri);
                // Starting, seeking to 1 ms and pausing leaves the video loaded and paused at its
                // start, not unstarted.
                videoView.start();
                videoView.seekTo(1);
                videoView.pause();
            } else {
                Logger.INSTANCE.checkAndLogMessage("Path is null or empty");
            }
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.checkAndLogMessage("Invalid image path");
            return;
        } catch (Exception e) {
            Logger.INSTANCE.checkAndLogMessage("Failed to parse Uri");
            return;
        }

        // Each listener receives this activity and works through the public view fields assigned
        // above, so those fields must be set first.
        sendLayout.setOnClickListener(new UriResultClickListener(this));

        playIcon.setOnClickListener(new PlayPauseClickListener(this));

        videoView.setOnCompletionListener(new PlaybackCompletionListener(this));

        // Progress is a percentage, which is the scale PreviewTickListener writes.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));

        videoView.setOnClickListener(new ControlsToggleClickListener(this));

        findViewById(R.id.detail_preview).setOnClickListener(new ControlsToggleAltClickListener(this));

        // A substring test, so any type such as "audio/mpeg" matches; audio has no picture, so the
        // surface gets a solid color.
        if (mediaType != null && mediaType.contains("audio")) {
            videoView.setBackgroundColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the preview.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        // Resetting the icon to "play" keeps it in step with the paused video, and stopping the
        // timer halts the progress updates driven by ticks.
        playIcon.setImageResource(R.drawable.zd_baseline_play_circle_filled_24);
        videoView.pause();
        timer.stop();
        super.onPause();
    }

    @Override
    public final void onStop() {
        // stopPlayback ends the playback that onCreate set up with setVideoURI.
        videoView.stopPlayback();
        super.onStop();
    }

}

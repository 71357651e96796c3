/*
 * Toggles a two-option choice on the video details screen. Each select method checks one radio
 * button, unchecks the other, colors the chosen label white and the other with the hint color, and
 * resolves both colors against the stored activity. This class never sets the public dialog and
 * tabState fields, so callers must fill them.
 */
package app.dialog2;

import android.app.AlertDialog;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.details.VideoDownloadFlow.DownloadLimitCoroutine.QualityDialogLauncher.QualityDialogCoroutine.QualitySelectionListener;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class VideoTabSwitcher {

    public AlertDialog dialog;
    public QualitySelectionListener tabState;
    public final VideoDetailsActivity activity;

    public VideoTabSwitcher(VideoDetailsActivity videoDetails) {
        this.activity = videoDetails;
    }

    /**
     * Picks the second option: rdoSd is checked, txtsd turns white and txthd takes the hint color.
     * This is the exact mirror of selectFirstTab.
     */
    public final void selectSecondTab(AppCompatTextView txthd, AppCompatTextView txtsd, AppCompatRadioButton rdoHd, AppCompatRadioButton rdoSd) {
        rdoHd.setChecked(false);
        rdoSd.setChecked(true);
        txthd.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
        txtsd.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    public final void selectFirstTab(AppCompatTextView txthd, AppCompatTextView txtsd,AppCompatRadioButton rdoHd, AppCompatRadioButton rdoSd) {
        rdoHd.setChecked(true);
        rdoSd.setChecked(false);
        txthd.setTextColor(ContextCompat.getColor(activity, R.color.white));
        txtsd.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
    }
}

/*
 * Toggles a two-option choice on the audio details screen. Each select method checks one radio
 * button, unchecks the other, colors the chosen label white and the other with the hint color, and
 * resolves both colors against the stored activity. This class never sets the public dialog and
 * tabState fields, so callers must fill them.
 */
package app.dialog2;

import android.app.AlertDialog;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.details.QualityChoiceListener;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;

public final class AudioTabSwitcher {

    public AlertDialog dialog;
    public final AudioDetailsActivity activity;
    public QualityChoiceListener tabState;

    public AudioTabSwitcher(AudioDetailsActivity audioDetails) {
        this.activity = audioDetails;
    }

    /**
     * Picks the second option: rdomedium is checked, txtsd turns white and txthd takes the hint
     * color. This is the exact mirror of selectFirstTab.
     */
    public final void selectSecondTab(AppCompatTextView txthd, AppCompatTextView txtsd, AppCompatRadioButton rdoLow, AppCompatRadioButton rdomedium) {
        rdoLow.setChecked(false);
        rdomedium.setChecked(true);
        txthd.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
        txtsd.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    public final void selectFirstTab(AppCompatTextView txthd, AppCompatTextView txtsd,AppCompatRadioButton rdoLow, AppCompatRadioButton rdomedium) {
        rdoLow.setChecked(true);
        rdomedium.setChecked(false);
        txthd.setTextColor(ContextCompat.getColor(activity, R.color.white));
        txtsd.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
    }
}

/*
 * View binding that holds a ScrollView root with two layouts, two buttons and ten text views. It
 * only stores the fifteen views it is given and returns the ScrollView as its root; it has no
 * dirty flags and no rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class DrmInfoBinding implements androidx.viewbinding.ViewBinding {
    public final Button drmButtonRenew;
    public final Button drmButtonReturn;
    public final LinearLayout drmEnd;
    public final TextView drmLabelActions;
    public final LinearLayout drmStart;
    public final TextView drmValueCopiesLeft;
    public final TextView drmValueEnd;
    public final TextView drmValueIssued;
    public final TextView drmValueLicenseType;
    public final TextView drmValuePrintsLeft;
    public final TextView drmValueProvider;
    public final TextView drmValueStart;
    public final TextView drmValueState;
    public final TextView drmValueUpdated;
    public final ScrollView rootView;

    /**
     * Arguments after rootView follow the field names' order; ten of them are TextViews, so a
     * swapped pair still compiles and shows values in the wrong places.
     */
    public DrmInfoBinding(ScrollView rootView, Button drmButtonRenew, Button drmButtonReturn, LinearLayout drmEnd, TextView drmLabelActions, LinearLayout drmStart, TextView drmValueCopiesLeft, TextView drmValueEnd, TextView drmValueIssued, TextView drmValueLicenseType, TextView drmValuePrintsLeft, TextView drmValueProvider, TextView drmValueStart, TextView drmValueState, TextView drmValueUpdated) {
        this.rootView = rootView;
        this.drmButtonRenew = drmButtonRenew;
        this.drmButtonReturn = drmButtonReturn;
        this.drmEnd = drmEnd;
        this.drmLabelActions = drmLabelActions;
        this.drmStart = drmStart;
        this.drmValueCopiesLeft = drmValueCopiesLeft;
        this.drmValueEnd = drmValueEnd;
        this.drmValueIssued = drmValueIssued;
        this.drmValueLicenseType = drmValueLicenseType;
        this.drmValuePrintsLeft = drmValuePrintsLeft;
        this.drmValueProvider = drmValueProvider;
        this.drmValueStart = drmValueStart;
        this.drmValueState = drmValueState;
        this.drmValueUpdated = drmValueUpdated;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

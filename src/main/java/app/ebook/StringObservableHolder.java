/*
 * Holds one public ObservableField<String>, which stays null until assigned.
 */
package app.ebook;

import androidx.databinding.ObservableField;

public final class StringObservableHolder {

    public ObservableField<String> title;
}

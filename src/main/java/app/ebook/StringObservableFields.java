/*
 * Groups four public ObservableField<String> fields; none is set here, so each stays null until
 * assigned.
 */
package app.ebook;

import androidx.databinding.ObservableField;

public final class StringObservableFields {

    public ObservableField<String> subtitle;

    public ObservableField<String> title;

    public ObservableField<String> summary;

    public ObservableField<String> thumbnail;
}

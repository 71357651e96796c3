package app.ebook;

import androidx.databinding.i_2;

public final class StringObservableFields {

    /**
     * Four public fields, each null until a caller assigns it.
     */
    public i_2<String> subtitle;

    public i_2<String> title;

    public i_2<String> summary;

    public i_2<String> thumbnail;
}

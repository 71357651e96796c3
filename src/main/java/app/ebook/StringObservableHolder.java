package app.ebook;

import androidx.databinding.i_2;

public final class StringObservableHolder {

    /**
     * Single public field, null until a caller assigns it.
     */
    public i_2<String> title;
}

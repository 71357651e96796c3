// Stands in for the Places SDK's resource ids (not served by the registry here): the search
// field's id, which the stand-in's AutocompleteSupportFragment gives its field. Its value lies
// outside the 0x7f package that aapt numbers, so it meets no id of the app's.
package com.google.android.libraries.places;

public final class R {
    public static final class id {
        public static final int places_autocomplete_search_input = 0x0f010001;
    }
}

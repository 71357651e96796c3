package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * A caller id the user may call out with (in no file; written from the call history manager that lists them): its
 * name, the number as the engine gives it, the number as shown, and the extension it comes from.
 */
public class CallerIdEntry {
    @Nullable private String name;
    @Nullable private String displayNumber;
    @Nullable private String number;
    @Nullable private String sourceExtensionId;

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(@Nullable String displayNumber) {
        this.displayNumber = displayNumber;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
    }

    @Nullable
    public String getSourceExtensionId() {
        return sourceExtensionId;
    }

    public void setSourceExtensionId(@Nullable String sourceExtensionId) {
        this.sourceExtensionId = sourceExtensionId;
    }
}

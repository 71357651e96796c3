/*
 * Sets a view's height to the top edge of the window insets and colors it with the theme's
 * primary-dark color. The class also holds static helpers that check a byte range for well-formed
 * UTF-8 and map an ordinal to a value from 1 to 6. The listener does not depend on those helpers.
 */
package com.zoho.desk.filechooser;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zoho.gc.gc_base.ZDThemeUtil;

public final class HeightInsetsListener implements OnApplyWindowInsetsListener {

    // Packs a lead byte and one continuation byte into an incomplete UTF-8 state, or -1 if malformed.
    public static int incompleteState(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            // The lead byte goes in the low byte and the continuation byte is shifted up 8 bits; a
            // lead above -12, or a second byte that is not a continuation byte, gives -1.
            return byte1 ^ byte2 << 8;
        }
        return -1;
    }

    // State of the trailing incomplete UTF-8 sequence that starts at index - 1.
    public static int incompleteState(byte[] bytes, int index, int limit) {
        byte byte1 = bytes[index - 1];
        // remaining counts the bytes after the lead byte. Callers pass at most 2, because they
        // only come here when the sequence is cut short, so any larger count throws
        // AssertionError.
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte byte2 = bytes[index];
                byte byte3 = bytes[index + 1];
                // Two trailing bytes can only belong to a four-byte lead; both must be
                // continuation bytes (-65 or below), and they are packed at bits 8 and 16 above
                // the lead.
                if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                    return byte3 << 16 ^ (byte2 << 8 ^ byte1);
                }
                return -1;
            }
            return incompleteState(byte1, bytes[index]);
        }
        if (byte1 > -12) {
            return -1;
        }
        return byte1;
    }

    // Returns 0 for complete UTF-8, -1 for malformed input, otherwise the state of a trailing incomplete sequence.
    public static int validateUtf8(byte[] bytes, int index, int limit) {
        // Skips the leading run of non-negative bytes, which are single-byte characters; a range
        // made only of such bytes returns 0 at once.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            if (byte1 < 0) {
                // A lead below -32 starts a two-byte sequence. A lead with no byte after it
                // returns the lead byte itself as the incomplete state.
                if (byte1 < -32) {
                    if (next >= limit) {
                        return byte1;
                    }
                    // Leads below -62 are continuation bytes or overlong leads, so they skip the
                    // two-byte branch and reach the -1 return.
                    if (byte1 >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (byte1 < -16) {
                    if (next >= limit - 1) {
                        return incompleteState(bytes, next, limit);
                    }
                    int third = index + 2;
                    byte byte2 = bytes[next];
                    // The second byte must be a continuation byte. After lead -32 it must be at
                    // least -96, which rejects overlong forms. After lead -19 it must be below
                    // -96, which rejects surrogates.
                    if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                } else {
                    if (next >= limit - 2) {
                        return incompleteState(bytes, next, limit);
                    }
                    int third = index + 2;
                    int byte2 = bytes[next];
                    if (byte2 <= -65) {
                        byte2 += 112;
                        // This one shift test rejects overlong and out-of-range four-byte forms.
                        // For lead -16 and second byte -112, the sum is 0 and 0 >> 30 is 0, so the
                        // sequence passes. For lead -16 and second byte -128, the sum is -16,
                        // which shifts to -1 and fails. For lead -12 and second byte -112, the sum
                        // is 0x40000000, which shifts to 1 and fails.
                        if (byte2 + (byte1 << 28) >> 30 == 0) {
                            int fourth = index + 3;
                            if (bytes[third] <= -65) {
                                index += 4;
                                if (bytes[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Every failed check in the three branches ends up here.
                return -1;
            }
            index = next;
        }
        return 0;
    }

    // Maps an ordinal to its value in 1..6, defaulting to 1.
    public static int typeForOrdinal(int ordinal) {
        // Ordinals 0 through 5 map to 1 through 6. For example, ordinal 3 gives 4. Any other
        // ordinal, such as -1 or 7, falls through to the default of 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueOrdinal = value - 1;
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat compat = insets;
        Insets systemBarsInsets = compat.getInsets(135);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only the height changes; the other layout params stay as they are. The insets are
        // returned unchanged, so this listener consumes none of them.
        params.height = systemBarsInsets.top;
        view.setLayoutParams(params);
        view.setBackgroundColor(ZDThemeUtil.INSTANCE.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY_DARK));
        return insets;
    }
}

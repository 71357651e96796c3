/*
 * Base for converters whose conversion and default-value methods forward to external static
 * helpers, and whose timestamp comes from the system clock. Subclasses provide b(), whose name is
 * printed by toString. The class also holds a static factory that builds an ImageCarouselFragment
 * with its layout, message and display options packed into the arguments bundle.
 */
package com.zoho.desk.conversation.carousel;

import android.os.Bundle;

import androidx.camera.core.k2_2;

import com.zoho.answerbot.chat.GuidedChatDatabase;
import com.zoho.desk.conversation.pojo.ChatLayout;
import com.zoho.desk.conversation.pojo.Layout;
import com.zoho.desk.conversation.pojo.Message;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ConverterBase implements i20.b_2 {
    // Selects the toString form.
    public final int variant;

    public ConverterBase() {
        // variant is set to 1 in the only constructor, which makes toString print the
        // Converter[...] form.
        variant = 1;
    }

    public GuidedChatDatabase convertFrom(Object object, f20.f_2 entry) {
        return h20.t_2.T(entry);
    }

    /**
     * The arguments are attached before the fragment is returned, and Android keeps fragment
     * arguments when it recreates the fragment. The position travels as a string and isClickable
     * as a boolean.
     */
    public static ImageCarouselFragment newInstance(Layout layout, Message message, ChatLayout chatLayout, boolean z, String str) {
        ImageCarouselFragment imageCarouselFragment = new ImageCarouselFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("layout", layout);
        bundle.putString("position", str);
        bundle.putParcelable("message", message);
        bundle.putBoolean("isClickable", z);
        bundle.putParcelable("chatLayout", chatLayout);
        imageCarouselFragment.setArguments(bundle);
        return imageCarouselFragment;
    }

    public GuidedChatDatabase convertDefault(Object object) {
        AtomicReference<Map<String, f20.f_2>> entries = f20.d_2.a;
        return h20.t_2.S();
    }

    /**
     * Returns the current wall-clock time in milliseconds since the Unix epoch.
     */
    public long getTimestamp(Object object, GuidedChatDatabase database) {
        AtomicReference<Map<String, f20.f_2>> entries = f20.d_2.a;
        return System.currentTimeMillis();
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1:
                {
                    StringBuilder builder = new StringBuilder("Converter[");
                    // b() is checked for null first, so a missing value prints the literal text
                    // null inside the brackets instead of failing on getName.
                    return k2_2.a(b() == null ? "null" : b().getName(), "]", builder);
                }
            default:
                return super.toString();
        }
    }
}

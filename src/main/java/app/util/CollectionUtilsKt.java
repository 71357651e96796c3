/*
 * Small list helpers. The list walkers loop by index instead of using iterators. The joiner picks
 * its defaulted arguments from a bit mask, and two helpers let callers throw
 * NoSuchElementException or UnsupportedOperationException.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.PublishedApi;
import kotlin.jvm.functions.Function1;

public final class CollectionUtilsKt {

    /**
     * Keeps element order, and the result is sized to the input up front, so it never grows even
     * when nothing is null.
     */
    public static final ArrayList filterNotNull(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (obj != null) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    // mask marks the defaulted arguments: 1 separator, 2 prefix, 4 postfix, 32 transform
    public static String joinToString$default(int mask, String separator, List list, Function1 function1) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        // The non-default prefix and postfix are fixed here rather than passed in. For [a, 1],
        // mask 7 gives "a, 1", while mask 1 wraps the same text as "[\n\ta, 1\n]".
        String prefix = "[\n\t";
        if ((mask & 2) != 0) {
            prefix = "";
        }
        String postfix = "\n]";
        if ((mask & 4) != 0) {
            postfix = "";
        }
        Function1 function12 = (mask & 32) != 0 ? null : function1;
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int count = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            count++;
            if (count > 1) {
                sb.append(separator);
            }
            // A given transform wins. Otherwise a CharSequence is appended as is, with null
            // appended as "null", a Character as its char, and anything else through toString.
            if (function12 != null) {
                sb.append((CharSequence) function12.invoke(next));
            } else if (next == null ? true : next instanceof CharSequence) {
                sb.append((CharSequence) next);
            } else if (next instanceof Character) {
                sb.append(((Character) next).charValue());
            } else {
                sb.append(next.toString());
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    @PublishedApi
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    @PublishedApi
    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

}

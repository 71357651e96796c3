/*
 * Models CSS lengths as value wrappers that render themselves as CSS text. Percent stores a
 * fraction and prints it multiplied by 100 with a % sign, while Rem prints its value unscaled with
 * a rem suffix. Equality and hashing both use the stored double.
 */
package org.readium.r2.navigator.epub.css;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.JvmInline;

import styling.CssConvertible;

public interface CssLength extends CssConvertible {
    @JvmInline
    public static final class Percent implements CssLength {
        public final double value;

        @Override
        public final boolean equals(Object o) {
            // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees
            // with Double.hashCode.
            return o instanceof Percent && Double.compare(this.value, ((Percent) o).value) == 0;
        }

        @Override
        public final int hashCode() {
            return Double.hashCode(this.value);
        }

        @Override
        public final String toString() {
            return "Percent(value=" + this.value + ")";
        }

        public Percent(double value) {
            this.value = value;
        }

        @Override
        public String toCssValue() {
            // Locale.ROOT keeps a dot as decimal separator whatever the device locale, and at most
            // two fraction digits remain, so 0.25 prints 25% and 0.333 prints 33.3%.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ROOT);
            numberFormat.setMaximumFractionDigits(2);
            return numberFormat.format(this.value * 100) + "%";
        }
    }

    @JvmInline
    public static final class Rem implements CssLength {
        public final double value;

        @Override
        public final boolean equals(Object o) {
            return o instanceof Rem && Double.compare(this.value, ((Rem) o).value) == 0;
        }

        @Override
        public final int hashCode() {
            return Double.hashCode(this.value);
        }

        @Override
        public final String toString() {
            return "Rem(value=" + this.value + ")";
        }

        public Rem(double value) {
            this.value = value;
        }

        @Override
        public String toCssValue() {
            // Formats like Percent but without scaling, so 1.456 prints 1.46rem.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ROOT);
            numberFormat.setMaximumFractionDigits(2);
            return numberFormat.format(this.value) + "rem";
        }
    }
}

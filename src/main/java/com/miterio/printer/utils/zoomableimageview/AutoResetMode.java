/*
 * Integer constants for four auto-reset modes, plus a parser from raw ints. With SOURCE retention
 * the annotation is dropped after compilation, so it serves only as a compile-time check on int
 * values.
 */
package com.miterio.printer.utils.zoomableimageview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetMode {
    int UNDER = 0;
    int OVER = 1;
    int ALWAYS = 2;
    int NEVER = 3;

    @SuppressWarnings("WeakerAccess")
    class Parser {
        /**
         * Maps an int to a mode; unknown values fall back to {@link AutoResetMode#UNDER}.
         */
        public static @AutoResetMode int fromInt(final int mode) {
            switch (mode) {
                // For example, fromInt(7) lands on this label, falls through into case 0 and
                // yields 0.
                default:
                case 0:
                    return AutoResetMode.UNDER;
                case 1:
                    return AutoResetMode.OVER;
                case 2:
                    return AutoResetMode.ALWAYS;
                case 3:
                    return AutoResetMode.NEVER;
            }
        }
    }
}

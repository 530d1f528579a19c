// Stand-in for MPAndroidChart (not served): number formatting.
package com.github.mikephil.charting.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {
    /** Rounds to digitCount decimals, with ',' between thousands when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder p = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) p.append('.');
        for (int i = 0; i < digitCount; i++) p.append('0');
        DecimalFormat f = new DecimalFormat(p.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(number);
    }
}

/*
 * Orders version strings: empty ones sort last, whole numbers compare numerically, and anything
 * else is compared piece by piece via AppUtils.splitVersion, with alpha, beta and rc markers
 * ranking below a version without them.
 */
package app.locale;

import android.text.TextUtils;

import app.core.AppUtils;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.List;

public class VersionComparator implements Comparator<String> {
    @Override
    public int compare(String str1, String str2) {
        // An empty argument sorts after a non-empty one; two empty ones are equal.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return Boolean.compare(TextUtils.isEmpty(str1), TextUtils.isEmpty(str2)); // putting null at the end of the list
        }
        if (str1.equals(str2)) {
            return 0;
        }
        try {
            // Whole-number strings compare as numbers of any length, so "10" sorts after "9".
            BigInteger int1 = new BigInteger(str1);
            BigInteger int2 = new BigInteger(str2);
            // Numerically equal forms such as "007" and "7" give 0.
            if (int1.compareTo(int2) < 0) {
                return -1;
            } else if (int1.compareTo(int2) > 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (NumberFormatException ex) {
            // Lowercasing first lets the marker checks below also match "Alpha" or "RC".
            String strLower1 = str1.toLowerCase();
            String strLower2 = str2.toLowerCase();
            List<String> arr1 = AppUtils.splitVersion(strLower1);
            List<String> arr2 = AppUtils.splitVersion(strLower2);
            // If either string yields no pieces, the two are treated as equal.
            if (arr1.isEmpty() || arr2.isEmpty()) {
                return 0; // version string may have different format
            }
            int maxDepth = Math.min(arr1.size(), arr2.size());
            // Each pair of pieces is compared by calling compare again, so numeric pieces compare
            // as numbers. The first differing pair decides, and pieces beyond the shorter list are
            // ignored.
            for (int i = 0; i < maxDepth; i++) {
                int comparisonNumber = compare(arr1.get(i), arr2.get(i));
                if (comparisonNumber != 0) {
                    return comparisonNumber;
                }
            }
            // Reached only when every shared piece ties. Alpha is checked first, then beta, then
            // rc, and the first marker found in just one string ranks that string lower; for
            // example, "1.0-beta" sorts before "1.0" when their pieces tie.
            if (strLower1.contains("alpha") && !strLower2.contains("alpha")) {
                return -1;
            } else if (!strLower1.contains("alpha") && strLower2.contains("alpha")) {
                return 1;
            } else if (strLower1.contains("beta") && !strLower2.contains("beta")) {
                return -1;
            } else if (!strLower1.contains("beta") && strLower2.contains("beta")) {
                return 1;
            } else if (strLower1.contains("rc") && !strLower2.contains("rc")) {
                return -1;
            } else if (!strLower1.contains("rc") && strLower2.contains("rc")) {
                return 1;
            }
        }
        return 0; // version string may have different format
    }
}

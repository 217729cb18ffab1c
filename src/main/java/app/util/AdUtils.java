/*
 * Static helpers: logging gated by a debug flag, a lazily built data store singleton, ad session
 * and argument checks, locale code mapping, and preference writes for dynamic-test values. It also
 * has small scans over byte grids and arrays. The only shared state is the debug flag and the
 * cached store.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import d1.AppHolder;

import ib.AdOwner;
import ib.AdSessionState;
import ib.AdType;

import java.util.ArrayList;

import r1.LocalDataSource;

public final class AdUtils {
    /**
     * Both log methods return early unless this is set to true.
     */
    public static boolean debug = false;

    // Logging & System:
    public static void logError(String msg) {
        if (!AdUtils.debug) return;
        Log.e("report", msg);
    }

    public static void logException(String msg, Throwable e) {
        if (!AdUtils.debug) return;
        Log.e("report", msg, e);
    }

    // 单例模式 (双重检查锁定):
    public static volatile r1.DefaultDataStore cacheInstance = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * store. The second check, made under the class lock, stops two threads from each creating
     * one.
     */
    public static r1.DataStore getInstance() {
        if (cacheInstance == null) {
            synchronized (r1.DataStore.class) {
                if (cacheInstance == null) {
                    cacheInstance = new r1.DefaultDataStore(
                            AppHolder.getInstance().context, new LocalDataSource(AppHolder.getInstance().context)
                    );
                }
            }
        }
        return cacheInstance;
    }

    /**
     * Walks each row (horizontal) or column of grid.cells for runs of five or more equal cells.
     * Each run length goes to a_2.b together with the running penalty, and the result becomes the
     * new penalty; shorter runs add nothing.
     */
    public static int countLongRuns(eb.ByteGrid grid, boolean isHorizontal) {
        int numInner = isHorizontal ? grid.height : grid.width;
        int numOuter = isHorizontal ? grid.width : grid.height;
        byte[][] matrix = grid.cells;
        int penalty = 0;

        for (int inner = 0; inner < numInner; inner++) {
            int count = 0;
            // Starting at -1 is harmless: if the first cell is -1, count goes from 0 to 1, the
            // same as starting a new run.
            byte last = -1;

            for (int outer = 0; outer < numOuter; outer++) {
                byte val;
                if (isHorizontal) {
                    val = matrix[inner][outer];
                } else {
                    val = matrix[outer][inner];
                }

                if (val == last) {
                    count++;

                } else {
                    if (count >= 5) {
                        penalty = androidx.appcompat.widget.a_2.b(count, -5, 3, penalty);
                    }

                    count = 1;
                    last = val;
                }
            }

            // A run that reaches the end of the line never hits the else branch, so it is scored
            // here. Example: 1,1,1,1,1,1 is scored here as a run of six.
            if (count >= 5) {
                penalty = androidx.appcompat.widget.a_2.b(count, -5, 3, penalty);
            }
        }

        return penalty;
    }

    public static void checkNotFinished(AdSessionState session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkStarted(AdSessionState session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        } else {
            checkNotFinished(session);
        }
    }

    /**
     * Throws unless the owner's type is AdType.NATIVE; started and finished are not checked.
     */
    public static void checkImpressionAllowed(AdSessionState session) {
        AdOwner owner = session.owner;
        boolean impressionExpected = AdType.NATIVE == owner.type;

        if (!impressionExpected) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    /**
     * Recursively flattens nested arrays of any depth, including subtype arrays such as String[],
     * in encounter order. A null input gives an empty array, and null elements are kept. Example:
     * {1, {2, {3}}, 4} becomes {1, 2, 3, 4}.
     */
    public static Object[] flatten(Object[] objs) {
        ArrayList<Object> list = new ArrayList<>();
        if (objs != null) {
            for (Object e : objs) {
                if (e instanceof Object[]) {
                    Object[] elements = flatten((Object[]) e);
                    for (Object i : elements) {
                        list.add(i);
                    }
                } else {
                    list.add(e);
                }
            }
        }
        return list.toArray();
    }

    /**
     * Returns true when no byte in [from, to) equals 1; an empty or inverted range after clamping
     * also returns true.
     */
    public static boolean isNoneSet(byte[] bs, int from, int to) {
        // Clamp the range to valid indices.
        from = Math.max(from, 0);
        to = Math.min(to, bs.length);

        // 遍历该范围内元素是否存在 "1".
        for (int i = from; i < to; i++) {
            if (bs[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the row bounds are clamped; col is used as given.
     */
    public static boolean isColumnClear(byte[][] m, int col, int from, int to) {
        // Clamp the range to valid indices.
        from = Math.max(from, 0);
        to = Math.min(to, m.length);

        // 遍历该范围内元素是否存在 "1".
        for (int i = from; i < to; i++) {
            if (m[i][col] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for every byte except -128 through -65.
     */
    public static boolean isLeadByte(byte value) {
        return value > -65;
    }

    // Locale:
    public static String normalizeLocale(String lang, String country) {
        if ("AM".equals(country) || "GE".equals(country)
                || "UA".equals(country) || "TJ".equals(country) || "KZ".equals(country)
                || "BY".equals(country) || "AZ".equals(country) || "TM".equals(country)
                || "KG".equals(country) || "ru".equalsIgnoreCase(lang)) {
            return "ru";

        } else if ("zh".equals(lang) && "CN".equals(country)) {
            return "zh_CN";

        } else if ("zh".equals(lang) && "TW".equals(country)) {
            return "zh_TW";

        } else if ("ko".equals(lang)) {
            return "kr";

        } else if ("in".equals(lang)) {
            return "id";

        } else if ("ja".equals(lang)) {
            return "jp";

        } else if ("ar".equals(lang)) {
            return "arb";

        } else if ("vi".equals(lang)) {
            return "vn";

        } else if ("ua".equals(lang)) {
            return "uk";

        } else if ("pt".equals(lang)) {
            return "pt_br";

        } else if ("es".equals(lang)) {
            return "es_la";

        } else {
            return lang;
        }
    }

    public static void saveDynamicSeed(String str, int seed) {
        we.PrefsHelper.putInt("key_dynamic_change_seed_" + str, seed);
    }

    public static void saveLastDynamicTestTime(String str, long time) {
        we.PrefsHelper.putLong("key_last_dynamic_test_time_" + str, time);
    }

    /**
     * Catching InterruptedException clears the thread's interrupt flag, so it is set again here
     * for callers further up; other throwables are ignored.
     */
    public static void restoreInterrupt(Throwable e) {
        if (e instanceof InterruptedException) {
            // 中断异常
            Thread.currentThread().interrupt();
        }
    }

    public static void requireNonNull(Object o, String tags) {
        if (o == null) {
            throw new IllegalArgumentException(tags);
        }
    }

    public static void requireNotEmpty(String str, String tags) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(tags);
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results: 10 dp at density 2.75 gives 27.5 +
     * 0.5, cast to 28 px.
     */
    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5); // 四舍五入
    }
}

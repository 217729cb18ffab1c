/*
 * Long validators picked by index: 0 and 1 allow zero and above, 2 needs above zero, and 3 or any
 * other index needs 1 to 100.
 */
package app.predicates;

import app.json.Validator;

/** Checks 'Long' objects against lower and upper bounds */
public final class LongBoundsCheck implements Validator {

    public static final LongBoundsCheck Level0 = new LongBoundsCheck(0);   // >= 0
    public static final LongBoundsCheck Level1 = new LongBoundsCheck(1);   // >= 0
    public static final LongBoundsCheck Level2 = new LongBoundsCheck(2);   // > 0
    public static final LongBoundsCheck Level3 = new LongBoundsCheck(3);   // > 0 && <= 100

    public final int index;
    public LongBoundsCheck(int index) { this.index = index; }

    @Override
    public final boolean test(Object o) {
        switch (index) {
            case 0: return ((Long)o) >= 0L;                     // >= 0
            case 1: return ((Long)o) >= 0L;                     // >= 0
            case 2: return ((Long)o) > 0L;                      // > 0
            // 100L passes, while 0L and 101L fail; the int 100 widens to long.
            default: return ((Long)o) > 0L && ((Long)o) <= 100; // > 0 && <= 100
        }
    }
}

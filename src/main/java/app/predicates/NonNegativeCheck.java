/*
 * Validators that all accept a Long of zero or more, whatever the index. A non-Long throws
 * ClassCastException, and null throws NullPointerException on unboxing.
 */
package app.predicates;

import app.json.Validator;

public final class NonNegativeCheck implements Validator {

    public static final NonNegativeCheck Level0 = new NonNegativeCheck(0);   // >= 0L
    public static final NonNegativeCheck Level1 = new NonNegativeCheck(1);   // >= 0L
    public static final NonNegativeCheck Level2 = new NonNegativeCheck(2);   // >= 0L
    public static final NonNegativeCheck Level3 = new NonNegativeCheck(3);   // >= 0L
    public static final NonNegativeCheck Level4 = new NonNegativeCheck(4);   // >= 0L
    public static final NonNegativeCheck Level5 = new NonNegativeCheck(5);   // >= 0L

    /**
     * Only picks a branch; every branch runs the same test.
     */
    public final int index;
    public NonNegativeCheck(int index) { this.index = index; }

    @Override
    public final boolean test(Object o) {
        // Any index, including one above 5 that reaches default, gives the same result: 0L passes
        // and -1L fails.
        switch (index) {
            case 0: return ((Long)o) >= 0L;                      // >= 0L
            case 1: return ((Long)o) >= 0L;                      // >= 0L
            case 2: return ((Long)o) >= 0L;                      // >= 0L
            case 3: return ((Long)o) >= 0L;                      // >= 0L
            case 4: return ((Long)o) >= 0L;                      // >= 0L
            default: return ((Long)o) >= 0L;                     // >= 0L
        }
    }
}

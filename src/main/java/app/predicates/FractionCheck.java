/*
 * Validators picked by index. Indices 0, 1 and 8 require a Double within 0.0 to 1.0 inclusive,
 * index 5 requires a Long above zero, and every other index requires a non-negative Long. A value
 * of the wrong wrapper type throws ClassCastException, and null throws NullPointerException on
 * unboxing.
 */
package app.predicates;

import app.json.Validator;

/** Checks Double values against the bounds of a fraction (0.0-1.0) and Long values against lower bounds */
public final class FractionCheck implements Validator {

    public static final FractionCheck Level0 = new FractionCheck(0);   // 0.0..1.0
    public static final FractionCheck Level1 = new FractionCheck(1);   // 0.0..1.0
    public static final FractionCheck Level2 = new FractionCheck(2);   // >= 0L
    public static final FractionCheck Level3 = new FractionCheck(3);   // >= 0L
    public static final FractionCheck Level4 = new FractionCheck(4);   // >= 0L
    public static final FractionCheck Level5 = new FractionCheck(5);   // > 0L
    public static final FractionCheck Level6 = new FractionCheck(6);   // >= 0L
    public static final FractionCheck Level7 = new FractionCheck(7);   // >= 0L
    public static final FractionCheck Level8 = new FractionCheck(8);   // 0.0..1.0
    public static final FractionCheck Level9 = new FractionCheck(9);   // >= 0L

    /**
     * Selects the branch in test; the static instances cover 0 to 9.
     */
    public final int index;
    public FractionCheck(int index) { this.index = index; }

    @Override
    public final boolean test(Object o) {
        // Index 9, and any index outside 0 to 8 including negatives, falls to default. Examples:
        // Level0 accepts 1.0 but rejects Double.NaN, since both comparisons fail. Level5 rejects
        // 0L while Level2 accepts it.
        switch (index) {
            case 0: return ((Double)o) >= 0.0 && ((Double)o) <= 1.0;           // >= 0.0 && <= 1.0
            case 1: return ((Double)o) >= 0.0 && ((Double)o) <= 1.0;           // >= 0.0 && <= 1.0
            case 2: return ((Long)o) >= 0L;                                    // >= 0L
            case 3: return ((Long)o) >= 0L;                                    // >= 0L
            case 4: return ((Long)o) >= 0L;                                    // >= 0L
            case 5: return ((Long)o) > 0L;                                     // > 0L
            case 6: return ((Long)o) >= 0L;                                    // >= 0L
            case 7: return ((Long)o) >= 0L;                                    // >= 0L
            case 8: return ((Double)o) >= 0.0 && ((Double) o) <= 1.0;          // >= 0.0 && <= 1.0
            default: return ((Long)o) >= 0L;                                   // >= 0L
        }
    }
}

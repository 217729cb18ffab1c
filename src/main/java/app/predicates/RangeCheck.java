package app.predicates;

import app.json.Validator;

/** Lower-bound checks for numeric wrapper values */
public final class RangeCheck implements Validator {

    public static final RangeCheck Level0 = new RangeCheck(0);   // Double; >= 0.0
    public static final RangeCheck Level1 = new RangeCheck(1);   // Double; > 0.0
    public static final RangeCheck Level2 = new RangeCheck(2);   // Long; >= 0L
    public static final RangeCheck Level3 = new RangeCheck(3);   // Long; >= 0L
    public static final RangeCheck Level4 = new RangeCheck(4);   // Long; >= 0L
    public static final RangeCheck Level5 = new RangeCheck(5);   // Long; >= 0L
    public static final RangeCheck Level6 = new RangeCheck(6);   // Long; >= 0L
    public static final RangeCheck Level7 = new RangeCheck(7);   // Long; >= 0L
    public static final RangeCheck Level8 = new RangeCheck(8);   // Long; >= 0L
    public static final RangeCheck Level9 = new RangeCheck(9);   // Long; >= 0L
    public static final RangeCheck Level10 = new RangeCheck(10); // Long; >= 0L
    public static final RangeCheck Level11 = new RangeCheck(11); // Long; > 0L
    public static final RangeCheck Level12 = new RangeCheck(12); // Long; >= 0L
    public static final RangeCheck Level13 = new RangeCheck(13); // Long; >= 0L

    public final int index;
    public RangeCheck(int index) {
        this.index = index;
    }

    @Override
    public final boolean test(Object o) {
        switch (index) {
            case 0: return ((Double) o) >= 0.0;                    // Double; >= 0.0
            case 1: return ((Double) o) > 0.0;                      // Double; > 0.0
            case 2: return ((Long) (o)) >= 0L;                      // Long; >= 0L
            case 3: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 4: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 5: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 6: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 7: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 8: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 9: return ((Long) o) >= 0L;                        // Long; >= 0L
            case 10: return ((Long) o) >= 0L;                       // Long; >= 0L
            case 11: return ((Long) o) > 0L;                        // Long; > 0L
            case 12: return ((Long) o) >= 0L;                       // Long; >= 0L
            default: return ((Long) o) >= 0L;                       // Long; >= 0L
        }
    }
}

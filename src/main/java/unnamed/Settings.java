/*
 * Value type with a mode, a minimum and maximum value and a label, plus shared static state: an
 * EMPTY instance built from a builder given 0, four string keys and the FACTORY creator.
 */
package unnamed;

public final class Settings {

    public static final Settings EMPTY;

    public static final String FIELD_0;
    public static final String FIELD_1;
    public static final String FIELD_2;
    public static final String FIELD_3;

    public static final InstanceCreator FACTORY;

    public final int mode;

    public final int minValue;

    public final int maxValue;

    public final String label;

    static {
        SettingsBuilder builder = new SettingsBuilder(0);
        EMPTY = new Settings(builder, null);
        // Integer.toString in base 36 of 0 to 3 gives single digits, so the four keys are the
        // strings "0", "1", "2" and "3".
        FIELD_0 = Integer.toString(0, 36);
        FIELD_1 = Integer.toString(1, 36);
        FIELD_2 = Integer.toString(2, 36);
        FIELD_3 = Integer.toString(3, 36);
        FACTORY = SettingsCreator.INSTANCE;
    }

    public Settings(SettingsBuilder builder, ConstructionMarker marker) {
        this.mode = 0;
        this.minValue = 0;
        this.maxValue = 0;
        this.label = null;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first; a non-Settings argument, null included, fails the instanceof
        // test and returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings)) {
            return false;
        }
        int otherMode = ((Settings) other).mode;
        if (Util.areEqual(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 15699857;
    }
}

/*
 * Fills, when the class loads, an int table indexed by Course.Field ordinal that gives TITLE
 * through IMAGE the case numbers 1 to 5. Ordinals not listed keep 0.
 */
package com.qualatec.thrift.scheduler;

// Ordinal-to-case table for switching over Course.Field.
class CourseSwitchMap {
    static final int[] ordinalMap = new int[Course.Field.values().length];

    static {
        // Each entry has its own try, so a constant missing from the loaded enum
        // (NoSuchFieldError) leaves only its slot at 0 and the other entries still fill.
        try {
            ordinalMap[Course.Field.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinalMap[Course.Field.UNIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinalMap[Course.Field.OBJECTIVES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinalMap[Course.Field.FOCUS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinalMap[Course.Field.IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
            ;
        }

    }
}

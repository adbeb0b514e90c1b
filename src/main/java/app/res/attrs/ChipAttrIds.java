/*
 * Holds two constant int arrays of attribute ids: two entries for chips and seven for chip groups.
 */
package app.res.attrs;

public abstract class ChipAttrIds {

    public static final int[] chipAttrIds = new int[] {2130903722, 2130904159};
    public static final int[] chipGroupAttrIds = new int[] {
            16842931, 2130903737, 2130903738, 2130903739, 2130903788, 2130903798, 2130903799
    };
}

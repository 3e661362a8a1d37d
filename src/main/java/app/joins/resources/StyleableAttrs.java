/*
 * Holds fixed arrays of attribute resource ids for styles, text, borders, padding, layout and
 * icons. The values in every array are in ascending numeric order.
 */
package app.joins.resources;

public abstract class StyleableAttrs {
    public static final int[] STYLE_ATTRS_MAIN = {
            16843173,
            16843551,
            16844359,
            2130903092,
            2130903713
    };
    public static final int[] STYLE_ATTRS_BORDER = {
            2130903586,
            2130903587,
            2130903588,
            2130903589,
            2130903590,
            2130903591,
            2130903592,
            2130903593
    };
    public static final int[] STYLE_ATTRS_TEXT = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903584,
            2130903594,
            2130903595,
            2130903596,
            2130904396
    };
    /**
     * Each value here also appears in the border or text array, so one attribute can be reached
     * through more than one array.
     */
    public static final int[] STYLE_ATTRS_PADDING = {
            2130903592,
            2130903593,
            2130903595
    };
    public static final int[] STYLE_ATTRS_LAYOUT = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * Its first entry is the same as the first entry of the main array.
     */
    public static final int[] STYLE_ATTRS_ICON = {
            16843173,
            16844052
    };
}

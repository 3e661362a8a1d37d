/*
 * Factory whose constructor kind selects which object its method builds from a configuration and a
 * props source.
 */
package c4;

import A1.v_2;

import Q0.c_2;

import R1.j_2;

import b4.f_2;

import d4.b_2;
import d4.d_2;
import d4.e;
import d4.h;

public final class a_2 {
    public final int a;

    public a_2(int i) {
        a = i;
    }

    // The kind chosen at construction decides which span is created
    public final Object a(v_2 configuration, c_2 props) {
        // Kinds above 7 or below 0 fall to the default branch.
        switch (a) {
            case 0:
                return new d4.a_2((f_2) configuration.o, 0);
            case 1:
                return new d4.c_2((f_2) configuration.o);
            case 2:
                return new Z4.a_2(1, (f_2) configuration.o);
            case 3:
                return new d_2(0);
            case 4:
                // Values read from props are cast, so a prop of another type throws
                // ClassCastException.
                return new e((f_2) configuration.o, (Integer) b4.e.d.a(props));
            case 5:
                return new d4.f_2((f_2) configuration.o, (String) b4.e.e.a(props), (j_2) configuration.q);
            case 6:
                {
                    f_2 theme = (f_2) configuration.o;
                    Object listItemType = b4.e.a.a(props);
                    Object span;
                    // Only the BULLET list item type takes the first branch. Any other value, null
                    // included, builds a numbered label.
                    if (b4.d_2.BULLET == listItemType) {
                        span = new b_2(theme, (Integer) b4.e.b.a(props));
                    } else {
                        // For example, a value of 3 gives "3." followed by a no-break space. A
                        // null value gives "null." followed by the same space.
                        String number = String.valueOf(b4.e.c.a(props)).concat(".\u00a0");
                        span = new h(theme, number);
                    }
                    return span;
                }
            case 7:
                return new d_2(1);
            default:
                return new d4.a_2((f_2) configuration.o, 1);
        }
    }
}

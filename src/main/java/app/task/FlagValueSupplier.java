/*
 * Returns one value picked by flagIndex from thirty fixed branches. Each branch first calls get()
 * on a static p field and discards the result, then reads a static field of a second class and
 * casts what it gets. Depending on the index, the result is a Boolean, a Long, an int boxed as
 * Integer, or a String, so callers must cast the Object to the type their index yields. Except for
 * one String branch, a null read throws NullPointerException.
 */
package app.task;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y4_2;

import java.util.Objects;

public final class FlagValueSupplier implements Supplier {
    public final int flagIndex;

    public FlagValueSupplier(int i) {
        this.flagIndex = i;
    }

    @Override // app.task.Supplier
    public final Object get() {
        // Any index outside 0 to 28, negatives included, falls through to the default branch
        // rather than failing.
        switch (this.flagIndex) {
            case 0: {
                // The value returned by p.get() is never used; only the call is made before the
                // read.
                l4_2.p.get();
                Boolean value = (Boolean) n4_2.b.a();
                // Boolean branches return the boxed value after requireNonNull, so a null read
                // throws NullPointerException instead of reaching the caller.
                Objects.requireNonNull(value);
                return value;
            }
            case 1: {
                X2_2.p.get();
                Boolean value = (Boolean) Z2_2.b.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 2: {
                X2_2.p.get();
                Boolean value = (Boolean) Z2_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 3: {
                i3_2.p.get();
                Boolean value = (Boolean) k3_2.b.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 4: {
                i3_2.p.get();
                Boolean value = (Boolean) k3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 5:
                W2_2.p.get();
                // Int branches unbox the Long and narrow it with a cast that keeps only the low 32
                // bits: a stored 4294967297 comes back as 1, and 2147483648 as -2147483648. A null
                // read fails on unboxing.
                return (int) ((Long) Y2_2.U.a()).longValue();
            case 6:
                W2_2.p.get();
                return (int) ((Long) Y2_2.Q.a()).longValue();
            case 7: {
                W2_2.p.get();
                // Long branches keep the full 64-bit value boxed as Long, so a caller of such an
                // index gets a Long, not an Integer.
                Long value = (Long) Y2_2.L.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 8: {
                W2_2.p.get();
                Long value = (Long) Y2_2.b0.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 9: {
                W2_2.p.get();
                Long value = (Long) Y2_2.h.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 10: {
                W2_2.p.get();
                Long value = (Long) Y2_2.v.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 11: {
                W2_2.p.get();
                Long value = (Long) Y2_2.Z.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 12:
                W2_2.p.get();
                return (int) ((Long) Y2_2.Y.a()).longValue();
            case 13:
                W2_2.p.get();
                return (int) ((Long) Y2_2.m.a()).longValue();
            case 14:
                W2_2.p.get();
                return (int) ((Long) Y2_2.r.a()).longValue();
            case 15: {
                // Indexes 15 and 16 read through the same pair of classes but return different
                // types: a Long for 15 and a narrowed int for 16.
                f4.p.get();
                Long value = (Long) h4.b.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 16:
                f4.p.get();
                return (int) ((Long) h4.d.a()).longValue();
            case 17:
                W2_2.p.get();
                return (int) ((Long) Y2_2.s.a()).longValue();
            case 18:
                W2_2.p.get();
                return (int) ((Long) Y2_2.o.a()).longValue();
            case 19:
                W2_2.p.get();
                return (int) ((Long) Y2_2.n.a()).longValue();
            case 20: {
                d3_2.p.get();
                Boolean value = (Boolean) f3_2.b.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 21: {
                W2_2.p.get();
                Long value = (Long) Y2_2.i.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 22:
                W2_2.p.get();
                // This branch alone has no null check, so a null read passes straight through as
                // the result.
                return (String) Y2_2.y.a();
            case 23: {
                d3_2.p.get();
                Boolean value = (Boolean) f3_2.c.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 24: {
                W2_2.p.get();
                Boolean value = (Boolean) Y2_2.c.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 25: {
                B3_2.p.get();
                Boolean value = (Boolean) D3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 26: {
                B3_2.p.get();
                Boolean value = (Boolean) D3_2.c.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 27:
                c3_2.p.get();
                // Index 27 is the only int branch outside the W2_2 and f4 pairs, and like them it
                // keeps only the low 32 bits.
                return (int) ((Long) e3_2.a.a()).longValue();
            case 28: {
                v3_2.p.get();
                Boolean value = (Boolean) x3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            default: {
                w4_2.p.get();
                // The default branch, like every Boolean branch, returns a non-null Boolean or
                // throws.
                Boolean value = (Boolean) y4_2.b.a();
                Objects.requireNonNull(value);
                return value;
            }
        }
    }
}

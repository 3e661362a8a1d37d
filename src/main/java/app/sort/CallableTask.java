/*
 * Runs one request batch through i_2.b, passing the id, context and style along. Kind decides
 * whether request holds a single item or an ArrayList of them.
 */
package app.sort;

import L.e;
import L.h;
import L.i_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final String id;
    public final Context context;
    public final Object request;
    public final int style;

    public CallableTask(String id, Context context, Object request, int style, int kind) {
        this.kind = kind;
        this.id = id;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        int i2 = this.style;
        Object obj = this.request;
        Context context = this.context;
        String str = this.id;
        switch (i) {
            case 0:
                // Wraps the lone request in an unmodifiable one-element list. A null request makes
                // requireNonNull throw out of call, because this branch has no catch.
                e[] requestArr = {(e) obj};
                ArrayList arrayList = new ArrayList(1);
                e first = requestArr[0];
                Objects.requireNonNull(first);
                arrayList.add(first);
                return i_2.b(str, context, Collections.unmodifiableList(arrayList), i2);
            default:
                try {
                    return i_2.b(str, context, (ArrayList) obj, i2);
                } catch (Throwable unused) {
                    return new h(-3);
                }
        }
    }
}

/*
 * Delivers a finished h result either to one target or to every listener queued under a string key
 * in the shared i_2.d map, which is guarded by i_2.c.
 */
package app.sort;

import L.h;
import L.i_2;

import com.google.android.gms.internal.measurement.L1_2;

import java.util.ArrayList;

import r.j_2;

public final class ResultConsumer implements N.a_2 {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                h result = (h) obj;
                // A null result is replaced with h(-3), so o always receives a value.
                if (result == null) {
                    result = new h(-3);
                }
                ((L1_2) this.target).o(result);
                return;
            default:
                h result2 = (h) obj;
                ArrayList arrayList;
                // Takes the waiting listeners under the lock, then notifies them outside it.
                synchronized (i_2.c) {
                    j_2 pendingRequests = i_2.d;
                    arrayList = (ArrayList) pendingRequests.get((String) this.target);
                    // No listeners are waiting on this key, so nothing is sent.
                    if (arrayList == null) {
                        return;
                    }
                    // Removing the entry means each queued list is notified once; a repeat call
                    // for the same key finds nothing.
                    pendingRequests.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((N.a_2) arrayList.get(i)).accept(result2);
                }
                return;
        }
    }
}

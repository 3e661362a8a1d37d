// Left out of the build: ActionRunner's library kinds, merged into it by R8: kind 3 is OkHttp's Http2Connection
// ping on its writer (closing with PROTOCOL_ERROR on failure), kind 4 an androidx.lifecycle helper and kind 13
// a savedstate registration; they reach internal members that the public API doesn't offer, and no app code
// constructs these kinds. Kept verbatim, not compiled.
import S5.b_2;
import S5.q_2;
import androidx.lifecycle.h0;
import androidx.lifecycle.x_2;
import androidx.lifecycle.Y_2;

class ActionRunnerLibrary {
    Object invoke(int kind, Object target, Object unit) {
        switch (kind) {
            case 3:
                {
                    q_2 connection = (q_2) target;
                    try {
                        connection.K.m(2, 0, false);
                    } catch (IOException e) {
                        b_2 errorCode = b_2.PROTOCOL_ERROR;
                        connection.a(errorCode, errorCode, e);
                    }
                    return unit;
                }
            case 4:
                return Y_2.f((h0) target);
            case 13:
                {
                    x_2 owner = (t0.d_2) target;
                    owner.e().a(new t0.a_2(0, owner));
                    return unit;
                }
        }
        return null;
    }
}

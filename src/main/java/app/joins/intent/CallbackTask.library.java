// Left out of the build: the library half of app/joins/intent/CallbackTask.java (kinds 3 to 5 of an
// R8-merged task: OkHttp's HTTP/2 listener and settings tasks), cut verbatim from that file.
// Nothing in the app creates these kinds, and OkHttp's members here are internal.
import S5.C_2;
import S5.p_2;
import S5.q_2;
import S5.y_2;
import java.io.IOException;

    /**
     * Declared before the switch so the stream snapshot taken inside kind 4's nested locks can
     * still be walked after both locks are released.
     */
    y_2[] streams = null;
      case 3:
        q_2 connection = (q_2) this.owner;
        y_2 stream = (y_2) arg;
        try {
          if (false) {
            throw (IOException) null;
          }
          // Kind 3 hands the stream to connection.o.b. An IOException from that call is logged
          // with connection.q, then the stream gets c(PROTOCOL_ERROR, e), and an IOException from
          // that is dropped.
          connection.o.b(stream);
        } catch (IOException e) {
          V5.e.a.j("Http2Connection.Listener failure for " + connection.q, 4, e);
          try {
            if (false) {
              throw (IOException) null;
            }
            stream.c(S5.b_2.PROTOCOL_ERROR, e);
          } catch (IOException ioException) {
          }
        }
        break;
      case 4:
        p_2 host = (p_2) this.owner;
        C_2 newSettings = (C_2) arg;
        x4.p_2 mergedRef = new x4.p_2();
        q_2 connection2 = host.p;
        long delta;
        /**
         * Locks K first, then the connection, so the settings swap, the stream snapshot and the
         * later K.a call all happen under K.
         */
        synchronized (connection2.K) {
          synchronized (connection2) {
            C_2 current = connection2.F;
            C_2 merged = new C_2();
            merged.b(current);
            merged.b(newSettings);
            mergedRef.o = merged;
            // Widening to long before subtracting keeps the difference exact. Current 100 and
            // merged 300 give a delta of 200, while 300 going to 50 gives -250.
            delta = ((long) merged.a()) - ((long) current.a());
            if (delta != 0 && !connection2.p.isEmpty()) {
              streams = (y_2[]) connection2.p.values().toArray(new y_2[0]);
            }
            C_2 peerSettings = (C_2) mergedRef.o;
            x4.i_2.e(peerSettings, "<set-?>");
            connection2.F = peerSettings;
            O5.c_2.c(connection2.x, connection2.q + " onSettings", new CallbackTask(connection2, 5, mergedRef));
          }
          try {
            // Runs outside the connection lock but still under K. An IOException here ends the
            // connection through a, with PROTOCOL_ERROR for both codes.
            connection2.K.a((C_2) mergedRef.o);
          } catch (IOException e3) {
            S5.b_2 b2 = S5.b_2.PROTOCOL_ERROR;
            connection2.a(b2, b2, e3);
          }
        }
        if (streams != null) {
          for (y_2 y_22 : streams) {
            synchronized (y_22) {
              // Each snapshotted stream's e_2 moves by delta, and only a positive delta wakes
              // threads waiting on that stream.
              y_22.e_2 += delta;
              if (delta > 0) {
                y_22.notifyAll();
              }
            }
          }
        }
        break;
      case 5:
        q_2 connectionRef = (q_2) this.owner;
        x4.p_2 settingsRef = (x4.p_2) arg;
        connectionRef.o.a(connectionRef, (C_2) settingsRef.o);
        break;

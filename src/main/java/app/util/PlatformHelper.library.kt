// Library code, left out of the build: the branches of PlatformHelper (an R8-merged class) that belong to
// libraries, not the app (OkHttp's exchange finder, Glide loaders and encoders, emoji2, lifecycle-process,
// Material, datatransport, ...), with the class's list of their interfaces. Their obfuscated types aren't public
// API and nothing in the app reaches them; PlatformHelper keeps the app's buildCrashInfo and hideKeyboard() (v() here).
open class PlatformHelper : C1.b_2, J4.b_2, L.b_2, m2.c_2, O.c_2, P5.i_2, R1.b_2, U.g_2, Y.p_2, d.b_2,
    d1.s_2, X0.b_2, d1.C_2 {
    constructor(context: Context) {
        kind = 22
        app = Y.n_2(context, 1)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds other than 13, 25 and 29 get an empty HashSet, which s() exposes.
        when (kind) {
            13 -> app = if (Build.VERSION.SDK_INT >= 26) {
                P.j_2(this)
            } else {
                P.i_2(this)
            }
            25 -> app = d1.A_2(7)
            29 -> app = Q0.d_2(24)
            else -> app = HashSet<Any?>()
        }
    }

    constructor(i: Int, i1: Int, i2: Int, i3: Int, z: Boolean, z1: Boolean, source: Q0.d_2) {
        kind = 8
        val unit = TimeUnit.MINUTES
        val taskRunner = O5.d_2.l
        val spec = L5.h(taskRunner, i, i1, i2, i3, z, z1, source)
        val fallback = P5.f_2.a
        app = P5.r_2(taskRunner, unit, fallback, spec)
    }

    constructor(threadFactory: M5.d_2) {
        kind = 12
        // Core size 0, no upper bound and a SynchronousQueue mean every task gets an idle thread
        // or a new one. Threads idle for 60 seconds exit.
        app = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(context: Context, uri: Uri) {
        kind = 7
        // This may be null when no provider matches the uri. b() then returns null and close()
        // does nothing.
        app = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(data: ClipData, flags: Int) {
        kind = 10
        app = G.g_2.l(data, flags)
    }

    /**
     * Tries plans until one connects. The first IOException is kept and later ones are attached to
     * it as suppressed. It is rethrown once planner.x(null) returns false. Cancellation ends the
     * loop with "Canceled".
     */
    override fun a(): P5.q_2 {
        val planner = app as P5.s_2
        var firstException: IOException? = null
        while (!planner.y.m()) {
            try {
                val plan = planner.o()
                if (!plan.d()) {
                    var result = plan.f()
                    // When f() yields neither a follow-up plan nor a failure, b() is tried
                    // instead.
                    if (result.b == null && result.c == null) {
                        result = plan.b()
                    }
                    val nextPlan = result.b
                    val failure = result.c
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        // A follow-up plan goes to the front, so it runs before any other queued
                        // plan.
                        planner.C.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.c()
            } catch (e2: IOException) {
                if (firstException == null) {
                    firstException = e2
                } else {
                    firstException.addSuppressed(e2)
                }
                if (!planner.x(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun b(uri: Uri, projection: Array<String>, selectionArgs: Array<String>): Cursor? {
        val client = app as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun build(): O.f_2 {
        return O.f_2(Q0.c_2((app as ContentInfo.Builder).build()))
    }

    override fun c(i: Int) {
        (app as P1.c_2).c(i)
    }

    override fun close() {
        val client = app as ContentProviderClient?
        client?.release()
    }

    override fun d() {
        (app as P1.c_2).d()
    }

    override fun e(data: Any, file: File, options: X0.h): Boolean {
        val stream = data as InputStream
        val pool = app as a1.f_2
        // The 64 KiB buffer is borrowed from the pool and handed back in finally on every path.
        val buffer = pool.d(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside try makes a failed flush count as failure. The close in finally only
            // covers the error path, and its exception is ignored.
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            pool.h(buffer)
        }
        return success
    }

    override fun g(): P5.w_2 {
        return app as P5.s_2
    }

    override fun get(): Any? {
        return when (kind) {
            1 -> app
            else -> {
                val context = (app as i4.a_2).get() as Context
                val schemaVersion: Int = Integer.valueOf(H1.j_2.r)
                H1.j_2(schemaVersion, context, "com.google.android.datatransport.events")
            }
        }
    }

    override fun getResult(): Any {
        return this
    }

    override fun h(o: Any) {
        val result = o as d.a_2
        val manager = app as d0.I_2
        // Results are matched to requests in FIFO order. A result with no pending request, or for
        // a fragment no longer found, is logged and dropped.
        val request = manager.C.pollFirst() as d0.F_2?
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = request.o
        val requestCode = request.p
        val fragment = manager.c.g(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.t(requestCode, result.o, result.p)
    }

    override fun i(uri: Uri): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.n_2(1, uri, app as ContentResolver)
    }

    override fun j(transform: w4.p_2, continuation: p4.c_2): Any? {
        return (app as U.E_2).j(X.c_2(transform, null), continuation)
    }

    override fun k(task: m2.o_2) {
        (app as CountDownLatch).countDown()
    }

    override fun l(uri: Uri) {
        G.g_2.r(app as ContentInfo.Builder, uri)
    }

    override fun m(): J4.b_2 {
        return (app as U.E_2).q
    }

    override fun n(sequence: CharSequence, start: Int, end: Int, rasterizer: Y.w_2): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), app as String)) {
            // Keeps only the low two bits, then sets bit value 4. For example, 0b1011 becomes
            // 0b0111. A match returns false, and everything else returns true.
            rasterizer.c = rasterizer.c and 3 or 4
            return false
        }
        return true
    }

    override fun o(flags: Int) {
        G.g_2.q(app as ContentInfo.Builder, flags)
    }
    open fun q(i: Int): P.h? {
        return null
    }

    open fun r(i: Int): P.h? {
        return null
    }

    fun s(): Set<*> {
        // This returns a read-only view backed by the live set, not a copy, so later additions
        // show through.
        synchronized(app as HashSet<*>) {
            return Collections.unmodifiableSet(app as HashSet<*>)
        }
    }

    override fun setExtras(bundle: Bundle?) {
        G.g_2.s(app as ContentInfo.Builder, bundle)
    }

    override fun t(collector: J4.c_2, continuation: n4.c_2): Any? {
        (app as J4.n_2).t(collector, continuation)
        // After delegating, this always reports suspension, whatever t() did.
        return o4.a_2.COROUTINE_SUSPENDED
    }

    override fun u(factory: d1.x_2): d1.r_2 {
        return when (kind) {
            25 -> d1.c_2(1, app as d1.A_2)
            26 -> d1.b_2(app as Resources, d1.B_2.b)
            28 -> d1.D_2(this)
            else -> e1.a_2(app as Q0.d_2)
        }
    }

    fun w() {
        (app as d0.u_2).r.N()
    }

    open fun x(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }


// Left out of the build: the library half of app/runner/DispatchRunnable.kt (kinds of an R8-merged
// runnable taken from appcompat's ActivityRecreator, lifecycle-process, firebase-messaging, emoji2 and
// Material internals), cut verbatim from that file. Nothing in the app runs
// these kinds, and their obfuscated library members have no public equivalent.
import com.google.android.material.carousel.CarouselLayoutManager

import H0.F_2
import J3.I_2
import androidx.lifecycle.L_2

            /**
             * Kind 0 recreates the activity unless it is already finishing. From API 28 on, a
             * plain recreate() is all it does.
             */
            0 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val mainHandler = D.g_2.g
                    val relaunchMethod = D.g_2.f
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Below API 28 the activity is relaunched through the activity thread where possible.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) && (D.g_2.e != null || D.g_2.d != null)) {
                            // Reached only below API 28, and only when at least one of D.g_2.e and
                            // D.g_2.d is non-null. On API 26 and 27 relaunchMethod must also be
                            // non-null.
                            try {
                                // token and activityThread are read from the activity through
                                // D.g_2.c and D.g_2.b. If either is null, control falls through to
                                // the plain recreate() at the end of the branch.
                                val token = D.g_2.c.get(activity)
                                if (token != null) {
                                    val activityThread = D.g_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = D.f_2(activity)
                                        // callbacks are registered before the relaunch. The
                                        // runnable built from the application and callbacks is
                                        // posted in the finally, so it is queued even when the
                                        // relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        // This runnable, built from callbacks and the token, is
                                        // posted to mainHandler before the relaunch call starts.
                                        mainHandler.post(X2.a_2(callbacks, 1, token))
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                relaunchMethod.invoke(
                                                    activityThread,
                                                    token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            mainHandler.post(X2.a_2(application, 2, callbacks))
                                        }
                                        // Returning here skips the fallback recreate() once the
                                        // relaunch path finished without throwing.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Fallback recreate(). It is reached when the preconditions fail, when
                        // token or activityThread is null, or when anything in the try threw,
                        // since the catch swallows every Throwable.
                        activity.recreate()
                    }
                }
            }

            1 -> {
                val holder = target as G1.n_2
                (holder.d as H1.h).m(G1.g_2(3, holder))
            }


            4 -> T0.i_2.b(target as java.io.ByteArrayInputStream)

            5 -> (target as F_2).d()

            6 -> {
                val buffer = target as A1.v_2
                val source = buffer.r as ArrayDeque<String>
                // The deque stays locked while it is joined and committed, so code synchronizing
                // on it cannot change it mid-join.
                synchronized(source) {
                    val editor = (buffer.o as SharedPreferences).edit()
                    val key = buffer.p as String
                    // Every entry is followed by the separator, including the last one.
                    val builder = StringBuilder()
                    for (item in source) {
                        builder.append(item)
                        builder.append(buffer.q as String)
                    }
                    // commit() writes before returning. For entries "a" and "b" with separator
                    // ",", the stored string is "a,b,".
                    editor.putString(key, builder.toString()).commit()
                }
            }

            7 -> {
                val job = target as I_2
                // The intent's action is logged as a warning before job.b.c(null) is called.
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${job.a.action} finishing.")
                job.b.c(null)
            }



            9 -> {
                val host = target as O2.f_2
                // host.c is cleared before either branch. If dragHelper is null or f() is false,
                // and behavior.h is not 2, nothing else happens.
                host.c = false
                val behavior = host.e as com.google.android.material.sidesheet.SideSheetBehavior<*>
                val dragHelper = behavior.i
                when {
                    dragHelper != null && dragHelper.f() -> host.a(host.b)
                    behavior.h == 2 -> behavior.w(host.b)
                }
            }

            10 -> {
                val source = target as G4.x_2
                val info = L3.c_2(17, com.bumptech.glide.d_2.u()).p(a.a_2.a, source)
                // If H throws an Exception, the same info goes to D instead.
                try {
                    Z1.h.H(info)
                } catch (e: Exception) {
                    Z1.h.D(info)
                }
            }

            11 -> {
                val error = target as Throwable
                // Any Exception thrown while passing error on is dropped.
                try {
                    Z1.h.t(error)
                } catch (e: Exception) {
                }
            }

            12 -> (target as S2.e).t(true)

            13 -> {
                val presenter = target as S2.k_2
                val showing = presenter.h.isPopupShowing
                // m keeps the same popup state that was just passed to t.
                presenter.t(showing)
                presenter.m = showing
            }

            14 -> (target as TextInputLayout).r.requestLayout()

            15 -> buildEmojiTypeface()

            17 -> {
                val holder = target as L_2
                val registry = holder.t
                // ON_STOP also needs q, which this branch sets. So when p and o are both 0,
                // ON_PAUSE goes out first and then ON_STOP, and r records that the stop was sent.
                if (holder.p == 0) {
                    holder.q = true
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (holder.o == 0 && holder.q) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP)
                    holder.r = true
                }
            }

            18 -> (target as g.i_2).invalidateOptionsMenu()

            19 -> {
                val pager = target as b.j_2
                // The pending runnable runs at most once here, because p is cleared right after.
                pager.p?.run()
                pager.p = null
            }

            20 -> b.l_2.b(target as b.l_2)


            22 -> (target as com.google.android.material.timepicker.e).l()

            23 -> {
                val adapter = target as d0.s_2
                // r is handed to u and then cleared, so a second run passes null.
                adapter.b0.s.u(adapter.r)
                adapter.r = null
            }


            else -> (target as CarouselLayoutManager).A0()

    // Fetches the emoji font, builds its metadata and reports the outcome to the pending callback.
    private fun buildEmojiTypeface() {
        val repo = target as Y.r_2
        // Without a pending callback v, nothing is fetched. The check is made under the repo.r
        // lock.
        synchronized(repo.r) { if (repo.v == null) return }
        try {
            val result = repo.d()
            val status = result.f
            if (status == 2) synchronized(repo.r) {}
            // Every nonzero status, 2 included, throws here and ends in the catch, which reports
            // to v.
            if (status != 0)
                throw RuntimeException("fetchFonts result is not OK. ($status)")
            // The outer trace section opened here is closed by the finally at the end of this
            // block, even when the inner steps throw.
            val value = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = repo.o
                val fonts = arrayOf(result)
                com.bumptech.glide.d_2.b("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    G.h.a.i(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val mapped = a.a_2.s(repo.o, result.a)
                // A null mapping or typeface throws, so a half-built result never reaches v.
                if (mapped == null || typeface == null)
                    throw RuntimeException("Unable to open file.")
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    J3.w_2(typeface, a.a_2.x(mapped))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // Both the success path and the failure path report under repo.r and then call
            // repo.a(). The safe call skips v if it is null by then.
            synchronized(repo.r) { repo.v?.x(value) }
            repo.a()
        } catch (t: Throwable) {
            synchronized(repo.r) { repo.v?.w(t) }
            repo.a()
        }
    }

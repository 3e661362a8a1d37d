// Left out of the build: OkHttp's multipart form-data part builder (MultipartBody.Part.createFormData, its header checks
// and RequestBody internals) and Glide/okio internals that app/ui/ViewUtils.java inlined; the file now
// calls the real public API instead.
// Cut verbatim from that file.

import L5.A_2;
import L5.B_2;
import L5.o_2;
import L5.p_2;
import L5.t_2;
import L5.u_2;
import L5.v_2;

import Z0.k_2;

        /**
         * Builds the Content-Disposition value for a form-data part whose field name is "file";
         * each value is appended to sb through the same helper call.
         */
        StringBuilder sb = new StringBuilder("form-data; name=");
        t_2 multipartType = v_2.f;
        Y2.b_2.d("file", sb);
        /**
         * A null fileName leaves out the filename parameter, so the header carries only the field
         * name.
         */
        if (fileName != null) {
            sb.append("; filename=");
            Y2.b_2.d(fileName, sb);
        }
        String disposition = sb.toString();
        /**
         * The header set holds just Content-Disposition; the part's body comes from requestBody.
         */
        o_2 headersBuilder = new o_2(0);
        headersBuilder.c("Content-Disposition", disposition);
        p_2 headers = headersBuilder.d();
        /**
         * A part's own headers must carry neither Content-Type nor Content-Length, since both
         * describe the body; either one makes the build throw.
         */
        if (headers.b("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.b("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        return new u_2(headers, requestBody);

            /**
             * Fallback request showing the no-profile drawable, with options tied to the context's
             * theme.
             */
            com.bumptech.glide.j_2 placeholderRequest = requestManager.l();
            p1.a_2 options = placeholderRequest.G(R.drawable.icon_no_profile);
            Context context = placeholderRequest.G;
            p1.a_2 themedOptions = (com.bumptech.glide.j_2) options.u(context.getTheme());
            String packageName = context.getPackageName();
            ConcurrentHashMap signatures = s1.b_2.a;
            // Cache one version signature per package, based on the app's version code
            X0.e versionKey = (X0.e) signatures.get(packageName);
            /**
             * On a cache miss the key is the app's version code; if the package info can't be
             * read, a random UUID stands in and stays cached for later lookups.
             */
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                s1.d_2 newKey = new s1.d_2(version);
                // putIfAbsent settles a race between threads: a non-null return is the key another
                // thread stored first, and null means newKey was stored.
                versionKey = (X0.e) signatures.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            /**
             * Masking uiMode with 48 keeps only the night-mode bits, so the request signature
             * changes with both the app version and the night setting.
             */
            int nightMode = context.getResources().getConfiguration().uiMode & 48;
            fallbackRequest = (com.bumptech.glide.j_2) themedOptions.s(new s1.a_2(nightMode, versionKey));

package app.crashlytics;

import j9.g_2;

import java.util.Collections;
import java.util.Map;

import w9.o_2;

public final class CrashlyticsHelper {
    public final o_2 core;

    public CrashlyticsHelper(o_2 core) {
        this.core = core;
    }

    /**
     * Returns the singleton instance of {@link CrashlyticsHelper}
     *
     * @return {@link CrashlyticsHelper}
     */
    public static CrashlyticsHelper getInstance() {
        // A missing registered component fails here with a NullPointerException, so callers never
        // receive null.
        CrashlyticsHelper crashlyticsHelper = (CrashlyticsHelper) g_2.c().b(CrashlyticsHelper.class);
        if (crashlyticsHelper == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        } else {
            return crashlyticsHelper;
        }
    }

    /**
     * Queues the exception for recording on the core's worker.
     */
    public final void recordException(Exception exception) {
        Map<String, String> nullValue = Collections.emptyMap();
        o_2 core = this.core;
        core.o.a.a(new ab.a_2(core, exception));
    }
}

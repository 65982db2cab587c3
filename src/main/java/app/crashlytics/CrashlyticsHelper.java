package app.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsHelper {
    public final FirebaseCrashlytics core;

    public CrashlyticsHelper(FirebaseCrashlytics core) {
        this.core = core;
    }

    /**
     * Returns the singleton instance of {@link CrashlyticsHelper}
     *
     * @return {@link CrashlyticsHelper}
     */
    public static CrashlyticsHelper getInstance() {
        return new CrashlyticsHelper(FirebaseCrashlytics.getInstance());
    }

    public final void recordException(Exception exception) {
        core.recordException(exception);
    }
}

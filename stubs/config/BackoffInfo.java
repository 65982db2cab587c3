// Stand-in for a Firebase Remote Config internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package config;

import java.util.Date;

public class BackoffInfo {
    public Date retryAfter;
}

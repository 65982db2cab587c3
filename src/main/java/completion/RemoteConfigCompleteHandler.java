/*
 * Listens for the remote-config fetch-and-activate task. On success it stores database_key under
 * DbKey in the app's private preferences and starts StartupTask kind 1 on a new thread, wrapping
 * the splash in an ActivityHolder. On failure it logs the exception and hands back to the splash's
 * checkNetworkAndProceed, leaving any DbKey stored earlier as it was.
 */
package completion;

import android.content.Context;
import android.util.Log;

import app.core.ActivityHolder;
import app.dialogs.StartupTask;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Kind 6: remote config is fetched and activated. The database key is stored and the first-run
 * setup starts; without it the splash goes on to its network check.
 */
public final class RemoteConfigCompleteHandler implements OnCompleteListener {
    public final SplashActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCompleteHandler(int kind, SplashActivity activity, FirebaseRemoteConfig remoteConfig, boolean flag) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // commit writes synchronously, so DbKey is in the preferences before the StartupTask
            // thread is started on the next line.
            activity.getSharedPreferences(activity.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE)
                    .edit().putString("DbKey", remoteConfig.getString("database_key")).commit();
            new Thread(new StartupTask(1, new ActivityHolder(activity))).start();
        } else {
            Log.d("SplashActivityLog", "Remote config fetch failed", task.getException());
            activity.checkNetworkAndProceed();
        }
    }
}

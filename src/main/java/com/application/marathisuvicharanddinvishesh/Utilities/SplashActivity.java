/*
 * Runs the app's launch screen. It hides the system bars, starts a countdown only when a stored
 * key exists, and queues a consent update. When consent from an earlier session already allows
 * ads, it goes straight on to loadRemoteConfig. That method sets up Firebase Remote Config by hand
 * (settings, XML defaults, fetch, activation and a main-thread completion listener) only when no
 * key is stored, then starts the background step thread once. checkNetworkAndProceed either opens
 * MainActivity once and posts a delayed follow-up step, or shows an offline message and arms
 * finishOnPause.
 */
package com.application.marathisuvicharanddinvishesh.Utilities;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.ContentCallbackHandler;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import completion.RemoteConfigCompleteHandler;

import consent.ConsentFormLoader;
import app.tasks.ConsentHelper;
import consent.ConsentRequestTask;

import consenthandlers.ConsentErrorHandler;

import executors.DirectExecutor;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.SupportLifecycleFragment;

import app.navigation.DynamicHolder;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ActivateCallback;
import remoteconfig.FetchContinuation;
import remoteconfig.IgnoreResultContinuation;
import remoteconfig.SettingsCallable;

import app.ads.splash.SplashCountdownTimer;
import app.ads.splash.SplashStepRunnable;

import tasks.LifecycleCallbackImpl;
import tasks.TaskCallback;

/**
 * Every field is public, and the activity passes itself as this to the timer, the consent
 * callbacks, the completion handler and the step runnables.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Self reference set in onCreate; checkNetworkAndProceed starts MainActivity through it.
     */
    public SplashActivity activity;


    public final AtomicBoolean isStarted = new AtomicBoolean(false);

    /**
     * The first loadRemoteConfig call sets this, so later calls return before a second
     * SplashStepRunnable thread can be created.
     */
    public final AtomicBoolean threadStarted = new AtomicBoolean(false);
    /**
     * Set only when loadRemoteConfig takes the no-key branch and begins the Remote Config fetch;
     * the previous value returned by getAndSet is ignored.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    /**
     * Seconds left on the splash countdown, which runs 22.5 s.
     */
    public long remainingSeconds = 23;
    /**
     * The first connected checkNetworkAndProceed with a key flips this, so MainActivity is started
     * at most once even if the method runs again.
     */
    public final AtomicBoolean mainStarted = new AtomicBoolean(false);

    /**
     * Boxed flag set to false in onCreate, which always runs before onResume reads it; onResume
     * sets it once the app open ad call is made.
     */
    public Boolean adShown;
    public ProgressBar progressBar;
    public boolean isResumed = true;
    /**
     * Armed by the offline branch of checkNetworkAndProceed; the next onPause clears it and
     * finishes the activity.
     */
    public boolean finishOnPause = false;
    public ConsentHelper consentManager;
    /**
     * True only when onCreate found that ads could already be requested from consent stored
     * earlier.
     */
    public Boolean previousConsent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the system splash screen hands over to this activity
        // correctly.
        SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Any failure while hiding the bars is swallowed, and the splash goes on with the bars
        // visible.
        try {
            Window window = getWindow();
            View rootView = getWindow().getDecorView();

            // Apply immersive flags safely
            WindowCompat.getInsetsController(window, rootView).hide(WindowInsetsCompat.Type.systemBars());
        } catch (Exception ignored) {
        }
        activity = this;
        adShown = false;

        previousConsent = false;

        progressBar = findViewById(R.id.progressBar);

        SharedPreferences sharedPref = getSharedPreferences(
                getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);

        // "NA" is the fallback when no DbKey is stored; because contains is used, any stored value
        // with NA in it is also treated as no key.
        String playerKey = sharedPref.getString("DbKey", "NA");
        Objects.requireNonNull(playerKey);
        // The countdown runs only when a key exists, e.g. a stored "abc123" starts it while the
        // default "NA" does not.
        if (!playerKey.contains("NA")) {
            Application application = this.getApplication();
            SplashCountdownTimer splashTimer = new SplashCountdownTimer(this, application);
            splashTimer.start();
        }

        consentManager = ConsentHelper.getInstance(getApplicationContext());
        // Both consent outcomes wrap this handler, so the player key reaches whichever of the two
        // fires.
        ContentCallbackHandler contentCallback = new ContentCallbackHandler(this, 25, playerKey);

        // Request a consent information update on the background executor
        ConsentRequestParameters requestParams = new ConsentRequestParameters(4);
        ConsentInformation consentInfo = consentManager.consentInformation;
        ContentCallbackHandler successCallback = new ContentCallbackHandler(this, 24, contentCallback);
        ConsentErrorHandler failureCallback = new ConsentErrorHandler(11, contentCallback);
        // updateRequested is written under the consent info's own lock before the request is
        // queued, so code synchronised on that lock sees the flag set.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        consentInfo.requestParams = requestParams;
        ConsentFormLoader formLoader = consentInfo.loader;
        ConsentRequestTask requestTask = new ConsentRequestTask(formLoader, this, requestParams, successCallback, failureCallback, 5, false);
        // The consent request runs on the loader's executor instead of the main thread; its result
        // comes back through successCallback or failureCallback.
        formLoader.executor.execute(requestTask);

        // This checks consent already held from an earlier session without waiting for the queued
        // update; when it is false, onCreate does not call loadRemoteConfig.
        if (consentManager.consentInformation.canRequestAds()) {
            Log.d("SplashActivityLog", "Previous Session Consent");
            this.previousConsent = true;

            loadRemoteConfig();
        }
    }

    @Override
    public void onPause() {
        // Cleared before any finish, so code reading isResumed sees the activity as paused from
        // this point on.
        isResumed = false;
        if (finishOnPause) {
            finishOnPause = false;
           finish();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // The ad is attempted only when remainingSeconds has reached zero or below and no attempt
        // was made yet; adShown is set right after the call, whether or not an ad was available.
        if (remainingSeconds <= 0 && !adShown) {
            MyApplication app = (MyApplication) getApplication();
            DynamicHolder callbackHolder = new DynamicHolder(22 , this);
            app.appOpenAdManager.showAdIfAvailable(this , callbackHolder);
            adShown = true;
        }
    }

    /**
     * Builds a high-importance channel with a badge, vibration, public lockscreen visibility and
     * the default notification sound. Below API 26 it does nothing, and any exception goes to
     * Crashlytics instead of being thrown.
     */
    public void createNotificationChannel(String CHANNEL_ID, String CHANNEL_NAME, String CHANNEL_DESCRIPTION) {
        try {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(CHANNEL_DESCRIPTION);

                channel.setShowBadge(true);
                channel.enableVibration(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());

                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
                Log.d("DailyNotification", "Notification channel created." + CHANNEL_ID + " " + CHANNEL_NAME);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * With no stored key, it configures Remote Config, loads XML defaults, chains the fetch and
     * activation, and ties a completion listener to this activity. In every case it then starts
     * the step thread, but only on the first call.
     */
    public void loadRemoteConfig(){
        SharedPreferences sharedPref = getSharedPreferences(
                getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
        String playerKey = sharedPref.getString("DbKey", "NA");
        Objects.requireNonNull(playerKey);
        // With a real key the whole Remote Config block is skipped and the method goes straight to
        // the thread start below.
        if (playerKey.contains("NA")) {

            Log.d("SplashActivityLog", "AdMob calling fire");
            adRequested.getAndSet(true);

            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            RemoteConfigComponent remoteConfigComponent = firebaseApp.get(RemoteConfigComponent.class);

            FirebaseRemoteConfig mFirebaseRemoteConfig = remoteConfigComponent.getDefault();

            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // 43200 s is 12 h between fetches; being a constant, it always passes the non-negative
            // check and the else branch runs.
            long minimumFetchInterval = 43200;

            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(String.format("Minimum interval between fetches has to be a non-negative number. %d is an invalid argument", minimumFetchInterval));
            } else {
                builder.minimumFetchInterval = minimumFetchInterval;
                // Settings are copied field by field from the builder, so the fetch timeout keeps
                // the builder's default while the interval is the 43200 set above.
                FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
                settings.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
                settings.minimumFetchInterval = builder.minimumFetchInterval;

                // The settings task is started but never awaited, so the fetch chained below does
                // not wait for it to finish.
                Tasks.call(mFirebaseRemoteConfig.executor, new SettingsCallable(mFirebaseRemoteConfig, 4, settings));


                // Here's my set of default_remote_config_parameters in XML
                Context context = mFirebaseRemoteConfig.context;
                // Gathers key/value pairs from the defaults XML; the same key appearing twice
                // keeps the later value because HashMap.put overwrites.
                final Map<String, String> defaultConfigMap = new HashMap<>();

                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xmlPullParser = resources.getXml(R.xml.remote_config_defaults);
                        String namespace = null;
                        String key = null;
                        String text = null;

                        // Trace for an entry holding key a and value b: START entry, START key,
                        // TEXT "a" sets key=a, END key clears namespace, START value, TEXT "b"
                        // sets text=b, END value, END entry puts (a, b).
                        for (int eventType = xmlPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlPullParser.next()) {
                            if (eventType == XmlPullParser.START_TAG) {
                                namespace = xmlPullParser.getName();
                            } else if (eventType == XmlPullParser.END_TAG) {
                                String name = xmlPullParser.getName();
                                if (name.equals("entry")) {
                                    // An entry missing its key or its value is logged and dropped,
                                    // and both are reset so the next entry starts clean.
                                    if (key == null || text == null) {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    } else {
                                        defaultConfigMap.put(key, text);
                                    }
                                    key = null;
                                    text = null;
                                }
                                namespace = null;
                            } else if (eventType == XmlPullParser.TEXT && namespace != null) {
                                // The switch picks a case by the tag name's hash, and the equals
                                // check inside each case confirms the actual name before the text
                                // is stored.
                                switch (namespace.hashCode()) {
                                    case 106079:
                                        if (namespace.equals("key")) {
                                            key = xmlPullParser.getText();
                                            break;
                                        }
                                    case 111972721:
                                        if (namespace.equals("value")) {
                                            text = xmlPullParser.getText();
                                            break;
                                        }
                                    default:
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                }
                            }

                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // A parse error ends the loop early, but the pairs gathered so far are still
                    // stored as defaults below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                try {
                    ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
                    // The map becomes the JSON body of a config container, so each default value
                    // stays a string.
                    containerBuilder.builderConfigsJson = new JSONObject(defaultConfigMap);

                    ConfigContainer defaultsConfig = containerBuilder.build();

                    // Storing the defaults runs asynchronously, and its result is dropped through
                    // IgnoreResultContinuation.
                    mFirebaseRemoteConfig.defaultConfigsCache.put(defaultsConfig)
                            .continueWith(DirectExecutor.INSTANCE, new IgnoreResultContinuation(26));
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    // The ready task made here is not kept, so after a JSON failure no defaults
                    // are stored and the method moves on.
                    Tasks.forResult(null);
                }

                ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
                // The interval comes from the stored fetch metadata, with the library default as
                // fallback when no value was saved.
                long localMinimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);

                // Copying the header map means adding the fetch-type header leaves the handler's
                // own map unchanged.
                Map<String, String> customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
                customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

                // Reads the cached fetched configs, runs the fetch on the handler's executor with
                // the interval and headers, then drops the fetch result.
                Task parameterValuesTask = fetchHandler.fetchedConfigsCache.get()
                        .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, localMinimumFetchInterval, customHeaders))
                        .continueWith(DirectExecutor.INSTANCE, new IgnoreResultContinuation(27));

                // Activation is chained after the fetch and runs on the Remote Config executor.
                Task initTask = parameterValuesTask.continueWith(mFirebaseRemoteConfig.executor, new ActivateCallback(mFirebaseRemoteConfig));



                RemoteConfigCompleteHandler onCompleteHandler = new RemoteConfigCompleteHandler(6, this, mFirebaseRemoteConfig, false);

                // Wraps the completion handler so it runs on the main thread when initTask
                // completes.
                TaskCallback onCompleteExecutedListener = new TaskCallback(TaskExecutors.MAIN_THREAD, onCompleteHandler);
                initTask.listenerQueue.add(onCompleteExecutedListener);

                // Bind the listener to this activity's lifecycle so it is dropped on stop
                WeakHashMap weakHashMap = SupportLifecycleFragment.activityFragments;
                Reference weakReference = (WeakReference) weakHashMap.get(this);
                SupportLifecycleFragment lifecycleFragment = null;
                if (weakReference == null || (lifecycleFragment = (SupportLifecycleFragment) weakReference.get()) == null) {
                    try {
                        lifecycleFragment = (SupportLifecycleFragment) this.getSupportFragmentManager().findFragmentByTag("SLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                    }
                    // A fragment that is being removed is replaced, since it would not outlive
                    // this activity.
                    if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                        lifecycleFragment = new SupportLifecycleFragment();
                        // commitAllowingStateLoss lets the add go through even after the
                        // activity's state has been saved, instead of throwing.
                        getSupportFragmentManager().beginTransaction().add(lifecycleFragment, "SLifecycleFragmentImpl").commitAllowingStateLoss();
                    }
                    weakHashMap.put(this, new WeakReference<>(lifecycleFragment));
                }

                LifecycleCallbackImpl lifecycleCallbackImpl;
                // Locking the fragment stops two callers from each making a different callback
                // holder for the same key.
                synchronized (lifecycleFragment) {
                    lifecycleCallbackImpl = LifecycleCallbackImpl.class.cast(((Map) lifecycleFragment.lifecycleCallbacks.callbackMap)
                            .get("TaskOnStopCallback"));

                    if (lifecycleCallbackImpl == null) {
                        lifecycleCallbackImpl = new LifecycleCallbackImpl(lifecycleFragment);
                    }
                }
                synchronized (lifecycleCallbackImpl.callbacks) {
                    // Stored as a weak reference so the callback list does not keep the listener
                    // alive by itself.
                    lifecycleCallbackImpl.callbacks.add(new WeakReference(onCompleteExecutedListener));
                }

                // Runs last, after the listener is queued and registered, so the listener is in
                // the queue when the flush happens.
                initTask.flushIfComplete();
            }
        }


        // Runs whether or not the Remote Config branch ran, and getAndSet lets only the first call
        // start the thread.
        if (threadStarted.getAndSet(true)) return;
            Thread dataLoadingThread = new Thread(new SplashStepRunnable(this, 0));
            dataLoadingThread.start();

    }


    public void checkNetworkAndProceed() {

        // Turns the bar determinate so the setProgress values below show as fixed levels.
        progressBar.setIndeterminate(false);

            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            boolean isConnected = false;
            if (cm != null) {
                Network cn = cm.getActiveNetwork();
                if (cn != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(cn);
                    if (capabilities != null) {
                        // Counts as connected when the active network claims internet capability;
                        // the connection is not tested here.
                        isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    }
                }
            }
            if (isConnected) {
                progressBar.setProgress(100);
                SharedPreferences sharedPref = getSharedPreferences(
                        getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
                String playerKey = sharedPref.getString("DbKey", "NA");
                Objects.requireNonNull(playerKey);
                // Navigation happens only when a real key is stored, and only once. Without a key,
                // the screen stays as it is.
                if (!playerKey.contains("NA") && !mainStarted.getAndSet(true)) {
                    Intent i = new Intent(this, MainActivity.class);

                    try {
                        // With no extras or no linkp, requireNonNull throws, the catch swallows
                        // it, and MainActivity starts without link extras.
                        String phoneLink = Objects.requireNonNull(getIntent().getExtras()).getString("linkp");
                        Objects.requireNonNull(phoneLink);

                        // Both extras are forwarded only when linkp contains "y"; the link value
                        // itself is passed on without a check.
                        if (phoneLink.contains("y")) {
                            String l = getIntent().getExtras().getString("link");
                            i.putExtra("linkp", "y");
                            i.putExtra("link", l);
                        }
                    } catch (Exception ignored) {
                    }


                    activity.startActivity(i);
                    // Step 1 is posted on the main looper to run 2000 ms after MainActivity is
                    // started.
                    new Handler(Looper.getMainLooper()).postDelayed(new SplashStepRunnable(this, 1), 2000);


                }
            } else {
                // Offline: the bar stops at 20 and the message tells the user to restart, since
                // this method does not retry by itself.
                progressBar.setProgress(20);

                TextView textView = findViewById(R.id.textView);
                String splashText = "Please check your internet connection and restart the app.\nUnable to connect to the database.";
                textView.setText(splashText);
                // Leaving the screen after this message finishes the activity through onPause.
                finishOnPause = true;
            }
    }
}

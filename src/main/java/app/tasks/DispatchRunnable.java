/*
 * Runs one of many small deferred jobs, chosen by an integer task id, so that a single Runnable
 * class can be posted to handlers, executors and runOnUiThread for unrelated owners. Each
 * constructor stores an id and the object the job acts on. run() switches on the id and casts that
 * object to the type its case expects, so the id and target must be paired correctly or the cast
 * fails. The jobs cover toolbar menu rebuilding, drawer peeking, measurement and upload start-up,
 * wake lock timeouts, realtime config connections, in-app message display and the app's own
 * database screens. The favourites screen uses two chained instances: id 26 loads rows into the
 * activity's fields, then posts an id 25 instance wrapping itself to the UI thread to show them.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;

import app.card.QuoteAdapter;
import app.navigation.AnimationDispatcher;

import api.ApiClient;

import appbar.ToolbarActionBar;

import bindings.BannerBinding;
import bindings.MessageBinding;

import checks.Checks;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;

import connection.ClientConnection;
import connection.ClientManager;
import connection.ClientManagerTarget;
import connection.ClientSession;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient.RealtimeBackoffMetadata;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import app.database.DatabaseHelper;

import display.DismissTouchListener;
import display.DisplayLog;
import display.DraggableTouchListener;
import display.LayoutConfig;
import display.MessageAnimator;
import display.MessageWindowManager;

import drawer.DrawerLayoutParams;
import drawer.DrawerPeekCallback;

import events.DayEvent;

import fiam.MessageDisplayTask;

import installations.InstallationsClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import app.ui.CardMenuClickListener;

import measurement.ActivityPauseTask;
import measurement.AnalyticsRecorder;
import measurement.AppMetadata;
import measurement.DelayedRunnable;
import measurement.EngagementTask;
import measurement.EngagementTracker;
import measurement.Flag;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceConnection;
import measurement.MeasurementStore;
import measurement.MeasurementUtils;
import measurement.NetworkMonitor;
import measurement.RuntimeHolder;
import measurement.ServiceCallTask;
import measurement.ServiceClientTask;
import measurement.SessionManager;
import measurement.TriggerClient;
import measurement.TriggerRegistrationTask;
import measurement.UploadContext;
import measurement.UploadController;
import measurement.UploadDispatcher;
import measurement.UploadPreferences;
import measurement.UploadQueue;
import measurement.UploadServiceDelegate;
import measurement.UploadTrigger;
import measurement.WorkerScheduler;

import app.models.Kodi;
import app.models.Mhani;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import power.WakeLockHandle;

import remoteconfig.RealtimeConnectionCompleteListener;
import remoteconfig.RealtimeConnectionContinuation;

import scheduling.ScheduledCallback;

import signin.SignOutTask;

import startup.StartupOptions;

import status.ConnectionStatus;

import tasks.OnCanceledCallback;

import widget.DismissCallbacks;
import widget.DropDownListView;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the case that run() executes; the same id must always be paired with the target type
     * that its case casts to.
     */
    public final int taskId;
    /**
     * The object the chosen job acts on; if its runtime type does not match the cast in that id's
     * case, run() throws ClassCastException.
     */
    public final Object target;

    /**
     * General constructor for any id with its matching target, e.g. new DispatchRunnable(26,
     * favoriteActivity) to load favourites.
     */
    public DispatchRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    public DispatchRunnable(ClientManager clientManager, ClientManagerTarget target) {
        this.taskId = 21;
        this.target = target;
    }

    /**
     * Fixes the id at 4, so run() asks the trigger's controller to process uploads.
     */
    public DispatchRunnable(UploadTrigger target, boolean flag) {
        this.taskId = 4;
        this.target = target;
    }

    /**
     * Fixes the id at 8, so run() performs the upload controller start-up sequence, which checks
     * that it is on the controller's worker thread.
     */
    public DispatchRunnable(UploadController target, StartupOptions options) {
        this.taskId = 8;
        this.target = target;
    }

    // Reads the favourite or searched entries from the encrypted database, then shows them on the UI thread.
    private final void loadFavorites() {
        // Each branch below opens its own connection from DatabaseHelper.dbPath plus msdc.db with
        // the helper's key, and the helper is closed once the chosen branch finishes.
        DatabaseHelper databaseHelper = new DatabaseHelper(((FavoriteActivity) this.target).activity);
        databaseHelper.ensureDatabaseOpen();
        // Branches are tested in order with case-sensitive contains, so "searchKodi" does not
        // match "kodi" (capital K) and reaches the second branch; a dataType that matches none of
        // them leaves both lists on the activity unchanged.
        if (((FavoriteActivity) this.target).dataType.contains("kodi")) {
            FavoriteActivity activity = (FavoriteActivity) this.target;
            ArrayList<Kodi> favorites;
            synchronized (databaseHelper) {
                // openOrCreateDatabase creates an empty file at that path if none exists, so a
                // missing database yields a query error rather than a missing-file error.
                SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), databaseHelper.dbKey, null, null);
                // Only bookmarked rows (Bookmark > 0) are read, and the highest Bookmark value
                // comes first.
                Cursor cursor = database.rawQuery("SELECT * FROM Kodi WHERE Bookmark > 0 ORDER BY Bookmark DESC", null);
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // never runs and an empty list is stored, which case 25 then shows as the error
                // view.
                cursor.moveToFirst();
                favorites = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    Kodi kodi = new Kodi();
                    // Columns are read by position, so the table's column order must stay id,
                    // description, answer, bookmark.
                    kodi.id = cursor.getInt(0);
                    kodi.description = cursor.getString(1);
                    kodi.answer = cursor.getString(2);
                    kodi.bookmark = cursor.getInt(3);
                    favorites.add(kodi);
                    cursor.moveToNext();
                }
                cursor.close();
                database.close();
            }
            // The list is handed to the activity only after the cursor and connection are closed;
            // case 25 reads it from this field.
            activity.kodiFavorites = favorites;
        } else if (((FavoriteActivity) this.target).dataType.contains("searchKodi")) {
            FavoriteActivity activity = (FavoriteActivity) this.target;
            String searchString = activity.searchString;
            ArrayList<Kodi> results;
            synchronized (databaseHelper) {
                SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), databaseHelper.dbKey, null, null);
                // The search term is bound as an argument rather than spliced into the SQL; e.g.
                // "abc" becomes "%abc%", which matches any Description containing abc, and at most
                // 80 rows are returned.
                Cursor cursor = database.rawQuery("SELECT * FROM Kodi WHERE Description LIKE ? LIMIT 80",
                        new String[]{"%" + searchString + "%"});
                cursor.moveToFirst();
                results = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    Kodi kodi = new Kodi();
                    kodi.id = cursor.getInt(0);
                    kodi.description = cursor.getString(1);
                    kodi.answer = cursor.getString(2);
                    kodi.bookmark = cursor.getInt(3);
                    results.add(kodi);
                    cursor.moveToNext();
                }
                cursor.close();
                database.close();
            }
            // Search results reuse kodiFavorites, so case 25 shows them through the same adapter
            // as the bookmarks.
            activity.kodiFavorites = results;
        } else if (((FavoriteActivity) this.target).dataType.contains("mhani")) {
            FavoriteActivity activity = (FavoriteActivity) this.target;
            ArrayList<Mhani> favoriteMhani;
            synchronized (databaseHelper) {
                SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), databaseHelper.dbKey, null, null);
                Cursor cursor = database.rawQuery("SELECT * FROM Mhani WHERE Bookmark > 0 ORDER BY Bookmark DESC", null);
                cursor.moveToFirst();
                favoriteMhani = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    Mhani mhani = new Mhani();
                    mhani.id = cursor.getInt(0);
                    mhani.description = cursor.getString(1);
                    // The third column fills meaning for Mhani rows, where Kodi rows store it as
                    // answer.
                    mhani.meaning = cursor.getString(2);
                    mhani.bookmark = cursor.getInt(3);
                    favoriteMhani.add(mhani);
                    cursor.moveToNext();
                }
                cursor.close();
                database.close();
            }
            activity.mhaniFavorites = favoriteMhani;
        } else if (((FavoriteActivity) this.target).dataType.contains("searchMhani")) {
            FavoriteActivity activity = (FavoriteActivity) this.target;
            String searchString = activity.searchString;
            ArrayList<Mhani> parsedResults;
            synchronized (databaseHelper) {
                String pattern = "%" + searchString + "%";
                SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), databaseHelper.dbKey, null, null);
                // The term is matched in either Arth or Description; the same pattern is bound
                // twice, once for each placeholder.
                Cursor cursor = database.rawQuery("SELECT * FROM Mhani WHERE Arth LIKE ? OR Description LIKE ? LIMIT 80",
                        new String[]{pattern, pattern});
                cursor.moveToFirst();
                parsedResults = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    Mhani mhani = new Mhani();
                    mhani.id = cursor.getInt(0);
                    mhani.description = cursor.getString(1);
                    mhani.meaning = cursor.getString(2);
                    mhani.bookmark = cursor.getInt(3);
                    parsedResults.add(mhani);
                    cursor.moveToNext();
                }
                cursor.close();
                database.close();
            }
            activity.mhaniFavorites = parsedResults;
        }
        // The helper is closed before the UI step is posted. The next line posts a new id 25
        // instance whose target is this runnable, so case 25 reaches the FavoriteActivity through
        // parent.target.
        databaseHelper.close();
        ((FavoriteActivity) this.target).runOnUiThread(new DispatchRunnable(25, this));
    }

    @Override
    public final void run() {
        // Each case casts target to its own type and returns, so under another id the same field
        // holds a different type.
        switch (this.taskId) {
            case 0:
                ((DeferredAction) this.target).perform();
                return;
            case 1:
                ((ScheduledCallback) this.target).invoke();
                return;
            case 2:
                ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = toolbarActionBar.windowCallback;
                Menu menu = toolbarActionBar.getMenu();
                MenuBuilder menuBuilder;
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                } else {
                    menuBuilder = null;
                }
                // Item-change notifications are suspended while the menu is cleared and refilled,
                // so listeners see one update instead of one per added item.
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If the callback declines either to create or to prepare the panel, the
                    // half-built menu is cleared again so that no stale items remain.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 3:
                // Peeks a closed drawer by sliding it edgeSize pixels into view, but only when it
                // is unlocked and not already farther out.
                DrawerPeekCallback peekCallback = (DrawerPeekCallback) this.target;
                drawer.PeekDrawerLayout drawerLayout = peekCallback.drawerLayout;
                int edgeSize = peekCallback.dragHelper.edgeSize;
                boolean isLeftDrawer = peekCallback.gravity == Gravity.LEFT;
                View drawer = drawerLayout.findDrawerWithGravity(isLeftDrawer ? Gravity.LEFT : Gravity.RIGHT);
                // Target left edge: a left drawer 300 px wide with edgeSize 20 goes to -300 + 20 =
                // -280, which shows 20 px; a right drawer in a 1080 px layout goes to 1080 - 20 =
                // 1060.
                int targetLeft = isLeftDrawer ? (drawer != null ? -drawer.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                if (drawer != null) {
                    // The position test skips a drawer already at or past the peek position, so an
                    // open drawer is not pulled back to peek.
                    if (((isLeftDrawer && drawer.getLeft() < targetLeft) || (!isLeftDrawer && drawer.getLeft() > targetLeft)) && drawerLayout.getDrawerLockMode(drawer) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawer.getLayoutParams();
                        peekCallback.dragHelper.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                        layoutParams.isPeeking = true;
                        drawerLayout.invalidate();
                        // The opposite drawer is closed with animation, so only one drawer is out
                        // during the peek.
                        View otherDrawer = drawerLayout.findDrawerWithGravity(peekCallback.gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        // childrenCanceledTouch makes the cancel dispatch happen only once while
                        // the flag stays set.
                        if (!drawerLayout.childrenCanceledTouch) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Every child receives ACTION_CANCEL so a touch already under way in
                            // the content ends while the drawer peeks.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                            }
                            // The obtained event is recycled after every child has seen it, which
                            // returns it to the MotionEvent pool.
                            cancelEvent.recycle();
                            drawerLayout.childrenCanceledTouch = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((UploadTrigger) this.target).controller.processUploads();
                return;
            case 5:
                // Reports a disconnect for the measurement service component, building the
                // ComponentName from the client's own context so that the client handles it
                // through its normal onServiceDisconnected path.
                MeasurementServiceClient serviceClient = ((MeasurementServiceConnection) this.target).serviceClient;
                Context serviceContext = serviceClient.runtime.context;
                serviceClient.onServiceDisconnected(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 6:
                // Unwraps the delayed runnable's source connection, and after requireComponent
                // checks the scheduler, hands the client's follow-up task to the worker thread.
                MeasurementServiceClient connectedClient = ((MeasurementServiceConnection) ((DelayedRunnable) this.target).source).serviceClient;
                WorkerScheduler workerScheduler = connectedClient.runtime.scheduler;
                MeasurementRuntime.requireComponent(workerScheduler);
                workerScheduler.runOnWorker(new ServiceClientTask(connectedClient, 0));
                return;
            case 7:
                // Handles the app going to the background on the worker thread: it records the
                // background state, closes out engagement time, logs the timestamp, sends app
                // metadata to the service and may schedule a batch upload.
                ActivityPauseTask pauseTask = (ActivityPauseTask) this.target;
                SessionManager sessionManager = pauseTask.owner.sessionManager;
                sessionManager.checkOnWorkerThread();
                MeasurementRuntime runtime = sessionManager.runtime;
                MeasurementLogger logger = runtime.logger;
                Context context = runtime.context;
                MeasurementRuntime.requireComponent(logger);
                logger.debug.log("Application going to the background");
                MeasurementPreferences preferences = runtime.preferences;
                MeasurementRuntime.requireInitialized(preferences);
                // Both the persisted preference and the session manager's inBackground field are
                // set, so the stored state and the in-memory session agree that the app is
                // backgrounded.
                preferences.appBackgrounded.set(true);
                sessionManager.checkOnWorkerThread();
                sessionManager.inBackground = true;
                MeasurementConfig config = runtime.config;
                // When engagement tracking is enabled, pauseTask.elapsedMillis is recorded and the
                // tracker's pending engagement task is cancelled so it does not fire while the app
                // is backgrounded.
                if (!config.isEngagementDisabled()) {
                    long elapsedMillis = pauseTask.elapsedMillis;
                    EngagementTracker engagementTracker = sessionManager.engagementTracker;
                    engagementTracker.recordEngagement(false, false, elapsedMillis);
                    ((EngagementTask) engagementTracker.pendingTask).cancel();
                }
                long timestampMillis = pauseTask.timestampMillis;
                MeasurementRuntime.requireComponent(logger);
                logger.info.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                AnalyticsRecorder recorder = runtime.recorder;
                MeasurementRuntime.requireStarted(recorder);
                recorder.checkOnWorkerThread();
                MeasurementRuntime recorderRuntime = recorder.runtime;
                recorder.checkInitialized();
                MeasurementServiceClient backgroundClient = recorderRuntime.getServiceClient();
                backgroundClient.checkOnWorkerThread();
                backgroundClient.checkInitialized();
                // Older measurement services do not get the app metadata when the app goes to the background.
                sendAppInfo:
                {
                    if (backgroundClient.isServiceConnected()) {
                        MeasurementUtils clientUtils = backgroundClient.runtime.utils;
                        MeasurementRuntime.requireInitialized(clientUtils);
                        if (clientUtils.getServiceVersion() < 242600) {
                            break sendAppInfo;
                        }
                    }
                    MeasurementServiceClient metadataClient = recorderRuntime.getServiceClient();
                    metadataClient.checkOnWorkerThread();
                    metadataClient.checkInitialized();
                    AppMetadata appMetadata = metadataClient.buildAppMetadata(true);
                    metadataClient.runWhenConnected(new ServiceCallTask(metadataClient, appMetadata, 2));
                }
                if (config.isFlagEnabled(null, MeasurementFlags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requireInitialized(utils);
                    long minLatency;
                    // Preview mode for this package shortens the wait to 1000 ms; otherwise the
                    // per-package UPLOAD_MIN_LATENCY flag sets it.
                    if (utils.isPreviewEnabled(context.getPackageName(), config.previewKey)) {
                        minLatency = 1000L;
                    } else {
                        minLatency = config.getFlagLong(context.getPackageName(), MeasurementFlags.UPLOAD_MIN_LATENCY);
                    }
                    MeasurementRuntime.requireComponent(logger);
                    logger.verbose.logValue(minLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementRuntime.requireNonNull(runtime.uploadScheduler);
                    runtime.uploadScheduler.scheduleUpload(minLatency);
                    return;
                }
                return;
            case 8:
                // Builds the upload components in a fixed order, storing each on the controller
                // right after it is initialized, then marks the controller initialized and runs
                // the start-up work.
                UploadController controller = (UploadController) this.target;
                controller.getScheduler().checkOnWorkerThread();
                controller.uploadContext = new UploadContext(controller);
                MeasurementStore store = new MeasurementStore(controller);
                store.initialize();
                controller.store = store;
                UploadServiceDelegate serviceDelegate = controller.serviceDelegate;
                MeasurementConfig controllerConfig = controller.getConfig();
                Checks.notNull(serviceDelegate);
                controllerConfig.serviceDelegate = serviceDelegate;
                UploadPreferences uploadPreferences = new UploadPreferences(controller);
                uploadPreferences.initialize();
                controller.uploadPreferences = uploadPreferences;
                UploadQueue uploadQueue = new UploadQueue(controller);
                uploadQueue.initialize();
                controller.uploadQueue = uploadQueue;
                NetworkMonitor networkMonitor = new NetworkMonitor(controller, 1);
                networkMonitor.initialize();
                controller.networkMonitor = networkMonitor;
                UploadDispatcher dispatcher = new UploadDispatcher(controller);
                dispatcher.initialize();
                controller.dispatcher = dispatcher;
                controller.uploadTrigger = new UploadTrigger(controller);
                // A mismatch between started and expected component counts is only logged;
                // start-up still continues and initialized is set to true.
                if (controller.startedComponents != controller.expectedComponents) {
                    controller.getLogger().error.logValues(controller.startedComponents, controller.expectedComponents, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                controller.getLogger().verbose.log("UploadController is now fully initialized");
                controller.getScheduler().checkOnWorkerThread();
                MeasurementStore readyStore = controller.store;
                UploadController.requireStoreReady(readyStore);
                readyStore.onStartup();
                MeasurementStore triggerStore = controller.store;
                UploadController.requireStoreReady(triggerStore);
                triggerStore.checkOnWorkerThread();
                triggerStore.checkInitialized();
                // Stale trigger URIs are purged only when the database is usable and
                // TRIGGER_URI_MAX_AGE is non-zero; a value of zero turns the purge off.
                if (triggerStore.isDatabaseAvailable()) {
                    Flag maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.getValue(null)).longValue() != 0L) {
                        android.database.sqlite.SQLiteDatabase database = triggerStore.getWritableDatabase();
                        MeasurementRuntime storeRuntime = triggerStore.runtime;
                        storeRuntime.clock.getClass();
                        // Deletes rows whose timestamp lies farther than the max age from now in
                        // either direction; e.g. now 100000 and max age 50000: a row at 1000
                        // differs by 99000 and is deleted, while a row at 70000 differs by 30000
                        // and stays.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.getValue(null))});
                        if (deleted > 0) {
                            MeasurementLogger storeLogger = storeRuntime.logger;
                            MeasurementRuntime.requireComponent(storeLogger);
                            storeLogger.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A zero first-run time means it was never stored, so it is set to the current
                // time once and then kept on later start-ups.
                if (controller.uploadPreferences.firstRunTime.getValue() == 0L) {
                    LongPreference firstRunTime = controller.uploadPreferences.firstRunTime;
                    controller.getClock().getClass();
                    firstRunTime.setValue(System.currentTimeMillis());
                }
                // Uploads are processed only after every component above has been created and
                // stored.
                controller.processUploads();
                return;
            case 9:
                // Schedules the first upload through the runtime's upload scheduler, using
                // INITIAL_UPLOAD_DELAY as the delay.
                MeasurementRuntime initialUploadRuntime = (MeasurementRuntime) ((RuntimeHolder) this.target).runtime;
                MeasurementRuntime.requireNonNull(initialUploadRuntime.uploadScheduler);
                initialUploadRuntime.uploadScheduler.scheduleUpload(((Long) MeasurementFlags.INITIAL_UPLOAD_DELAY.getValue(null)).longValue());
                return;
            case 10:
                MeasurementRuntime triggerRuntime = (MeasurementRuntime) this.target;
                MeasurementUtils triggerUtils = triggerRuntime.utils;
                AnalyticsRecorder triggerRecorder = triggerRuntime.recorder;
                MeasurementRuntime.requireInitialized(triggerUtils);
                triggerUtils.checkOnWorkerThread();
                // Only an eligibility value of exactly 1 proceeds; any other value logs a warning
                // and registers nothing.
                if (triggerUtils.getTriggerEligibility() == 1L) {
                    MeasurementRuntime.requireStarted(triggerRecorder);
                    triggerRecorder.checkOnWorkerThread();
                    TriggerClient triggerClient = triggerRecorder.triggerClient;
                    if (triggerClient != null) {
                        triggerClient.start();
                    }
                    MeasurementRuntime.requireStarted(triggerRecorder);
                    // Registration runs on a new plain thread rather than on the worker scheduler,
                    // and starts only after the trigger client, when present, has been started.
                    new Thread(new TriggerRegistrationTask(triggerRecorder, 3)).start();
                    return;
                }
                MeasurementLogger triggerLogger = triggerRuntime.logger;
                MeasurementRuntime.requireComponent(triggerLogger);
                triggerLogger.warning.log("registerTrigger called but app not eligible");
                return;
            case 11:
                DropDownListView dropDownListView = (DropDownListView) this.target;
                // The hover runnable is cleared before the state refresh so the refresh does not
                // see it as still queued.
                dropDownListView.resolveHoverRunnable = null;
                dropDownListView.drawableStateChanged();
                return;
            case 12:
                widget.SearchInput searchAutoComplete = (widget.SearchInput) this.target;
                // The soft keyboard is requested only while a show request is pending, and the
                // flag is cleared so a repeated post does nothing.
                if (searchAutoComplete.hasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.hasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 13:
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.showOverflowMenu();
                return;
            case 14:
                // trySetException succeeds only if no result arrived first, so "No response" is logged
                // only when the timeout actually ended the call.
                if (((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 15:
                // Runs when a wake lock's timeout expires. Under the lock one hold is dropped; if
                // holds still remain, refCount is forced to 1 so that the single release() call
                // sees just one outstanding hold.
                WakeLockHandle wakeLock = (WakeLockHandle) this.target;
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.decrementHold();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 16:
                // The listener is read and invoked under the callback's lock; a null listener
                // means nothing runs.
                OnCanceledCallback canceledCallback = (OnCanceledCallback) this.target;
                synchronized (canceledCallback.lock) {
                    OnCanceledListener canceledListener = (OnCanceledListener) canceledCallback.listener;
                    if (canceledListener != null) {
                        canceledListener.onCanceled();
                    }
                }
                return;
            case 17:
                // Opens the realtime config stream. The eligibility check and the running flag are
                // set under one lock, so two concurrent runs cannot both start a connection.
                ConfigRealtimeHttpClient refresher = (ConfigRealtimeHttpClient) this.target;
                boolean canRefresh;
                synchronized (refresher) {
                    canRefresh = refresher.canMakeHttpStreamConnection();
                    if (canRefresh) {
                        synchronized (refresher) {
                            refresher.isHttpConnectionRunning = true;
                        }
                    }
                }
                if (canRefresh) {
                    RealtimeBackoffMetadata backoffInfo = refresher.metadataClient.getRealtimeBackoffMetadata();
                    refresher.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // While the stored backoff end time is still in the future, no connection is
                    // made and a retry is arranged for when the backoff ends.
                    if (new Date(currentTimeMillis).before(backoffInfo.backoffEndTime)) {
                        refresher.retryHttpConnectionWhenBackoffEnds();
                        return;
                    }
                    // whenAllComplete finishes once both installation tasks finish, whether they
                    // succeed or fail, so the continuation always runs and can inspect each
                    // result; both steps run on the client's scheduled executor.
                    Task[] combined = new Task[1];
                    Task[] pending = new Task[2];
                    InstallationsClient installations = (InstallationsClient) refresher.firebaseInstallations;
                    Task idTask = pending[0] = installations.getInstallationId();
                    Task tokenTask = pending[1] = installations.getAuthToken();
                    Task refreshTask = combined[0] = Tasks.whenAllComplete(pending)
                            .continueWith(refresher.scheduledExecutorService, new RealtimeConnectionContinuation(refresher, idTask, tokenTask, 9));
                    // The completion listener receives the continuation task itself, observed
                    // through a second whenAllComplete so that it also fires when the continuation
                    // fails.
                    Tasks.whenAllComplete(combined).addOnCompleteListener(refresher.scheduledExecutorService, new RealtimeConnectionCompleteListener(refresher, 19, refreshTask));
                    return;
                }
                return;
            case 18:
                ((ClientConnection) this.target).resume();
                return;
            case 19:
                // Disconnects the API client of the signed-out connection, putting the client's
                // class name in the reason text.
                ApiClient apiClient = ((ClientConnection) ((SignOutTask) this.target).connection).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 20:
                ((ClientSession) this.target).callbacks.onConnectionFailed(new ConnectionStatus(4));
                return;
            case 21:
                throw null;
            case 22:
                // Runs the worker synchronously and completes its future either way; catching
                // Throwable means even an Error completes the future instead of leaving waiters
                // pending.
                Worker worker = (Worker) this.target;
                try {
                    Result result = worker.doWork();
                    worker.future.set(result);
                    return;
                } catch (Throwable throwable) {
                    worker.future.setException(throwable);
                    return;
                }
            case 23:
                // Shows an in-app message in its own window over the activity, and refuses when
                // one is already visible or the activity is finishing or destroyed.
                MessageDisplayTask displayTask = (MessageDisplayTask) this.target;
                FirebaseInAppMessagingDisplay display = displayTask.display;
                MessageWindowManager messageWindowManager = display.messageWindowManager;
                MessageBinding binding = displayTask.binding;
                Activity activity = displayTask.activity;
                MessageBinding currentBinding = messageWindowManager.currentBinding;
                // A binding counts as active only while its root view is shown, so a message that
                // has left the screen does not block the next one.
                if (currentBinding == null ? false : currentBinding.getRootView().isShown()) {
                    DisplayLog.logw("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    LayoutConfig layoutConfig = binding.getConfig();
                    int width = layoutConfig.width;
                    int height = layoutConfig.height;
                    int windowFlags = layoutConfig.windowFlags;
                    // The window's width, height, flags and gravity come from the binding's layout
                    // config, while its type and format are fixed values.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, 1003, windowFlags, -3);
                    Rect insets = MessageWindowManager.getInsets(activity);
                    // When the config's gravity passes this bit test, the window is shifted down
                    // by the activity's top inset.
                    if ((layoutConfig.gravity.intValue() & 0x30) == 48) {
                        params.y = insets.top;
                    }
                    params.dimAmount = 0.3F;
                    params.gravity = layoutConfig.gravity;
                    // windowAnimations is 0, so any visible motion comes from the view animation
                    // further down.
                    params.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.addView(binding.getRootView(), params);
                    Rect currentInsets = MessageWindowManager.getInsets(activity);
                    DisplayLog.logPair("Inset (top, bottom)", currentInsets.top, currentInsets.bottom);
                    DisplayLog.logPair("Inset (left, right)", currentInsets.left, currentInsets.right);
                    // Only banners get a dismiss touch listener. A width of -1 uses the plain
                    // dismiss listener; any other width uses a draggable listener, which also
                    // receives the window params and manager so it can move the window.
                    if (binding instanceof BannerBinding) {
                        DismissCallbacks dismissTask = new DismissCallbacks(11, binding);
                        DismissTouchListener touchListener;
                        if (layoutConfig.width.intValue() == -1) {
                            touchListener = new DismissTouchListener(binding.getDismissView(), dismissTask);
                        } else {
                            touchListener = new DraggableTouchListener(binding.getDismissView(), dismissTask, params, windowManager, binding);
                        }
                        binding.getDismissView().setOnTouchListener(touchListener);
                    }
                    // currentBinding is recorded only after addView, and it is what the next run
                    // checks before refusing a second message.
                    messageWindowManager.currentBinding = binding;
                } else {
                    DisplayLog.logw("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                // The entrance starts with the view transparent and moved up by its own measured
                // height over 1 ms; e.g. a 200 px tall view starts at y = -200, and the
                // AnimationDispatcher listener with id 4 takes over when that move ends.
                if (binding.getConfig().animate) {
                    MessageAnimator animator = display.animator;
                    Application application = display.application;
                    View messageView = binding.getRootView();
                    animator.getClass();
                    messageView.setAlpha(0.0F);
                    messageView.measure(-2, -2);
                    int startY = messageView.getMeasuredHeight() * -1;
                    Point startPoint = new Point(0, startY);
                    messageView.animate().translationX(startPoint.x).translationY(startPoint.y).setDuration(1L)
                            .setListener(new AnimationDispatcher(messageView, 4, application));
                }
                return;
            case 24:
                // Loads the day event for the activity's day and month from the database, then
                // posts it to the UI thread in a DelayedRunnable with id 21; any exception is sent
                // to Crashlytics and nothing is posted.
                DinvisheshActivity dinvisheshActivity = (DinvisheshActivity) this.target;
                try {
                    DinvisheshActivity hostActivity = dinvisheshActivity.self;
                    DatabaseHelper dvDatabaseHelper = new DatabaseHelper(hostActivity);
                    dvDatabaseHelper.ensureDatabaseOpen();
                    DayEvent dayEvent = dvDatabaseHelper.getDvInfo(dinvisheshActivity.day, dinvisheshActivity.month);
                    dvDatabaseHelper.close();
                    dinvisheshActivity.runOnUiThread(new app.tasks.DelayedRunnable(this, 21, dayEvent));
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            case 25:
                // Runs on the UI thread after case 26: the target is the loading runnable, whose
                // own target is the FavoriteActivity that holds the loaded lists.
                DispatchRunnable parent = (DispatchRunnable) this.target;
                FavoriteActivity favoriteActivity = (FavoriteActivity) parent.target;
                try {
                    if (favoriteActivity.dataType.contains("kodi") || favoriteActivity.dataType.contains("searchKodi")) {
                        ArrayList kodiFavorites = favoriteActivity.kodiFavorites;
                        // A null list means the loader's matching branch never ran, so the screen
                        // is left as it is.
                        if (kodiFavorites != null) {
                            // An empty list hides the recycler and shows the error views. The
                            // message text is set only for the plain favourites type, so a search
                            // keeps whatever text the view already had.
                            if (kodiFavorites.isEmpty()) {
                                favoriteActivity.favoriteRecyclerView.setVisibility(View.GONE);
                                favoriteActivity.errorMessageView.setVisibility(View.VISIBLE);
                                favoriteActivity.errorImageView.setVisibility(View.VISIBLE);
                                if (favoriteActivity.dataType.contains("kodi")) {
                                    favoriteActivity.errorMessageView.setText(favoriteActivity.getResources().getString(R.string.error_message_favorite_branch3));
                                }
                            } else {
                                // Non-empty results load the banner ad, attach the adapter and
                                // replace its items before notifyDataSetChanged redraws every row.
                                favoriteActivity.loadBannerAd();
                                favoriteActivity.favoriteRecyclerView.setAdapter(favoriteActivity.kodiFavoritesAdapter);
                                QuoteAdapter quoteAdapter = favoriteActivity.kodiFavoritesAdapter;
                                quoteAdapter.items = favoriteActivity.kodiFavorites;
                                quoteAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (favoriteActivity.dataType.contains("mhani") || favoriteActivity.dataType.contains("searchMhani")) {
                        ArrayList mhaniFavorites = favoriteActivity.mhaniFavorites;
                        if (mhaniFavorites != null) {
                            if (mhaniFavorites.isEmpty()) {
                                favoriteActivity.favoriteRecyclerView.setVisibility(View.GONE);
                                favoriteActivity.errorMessageView.setVisibility(View.VISIBLE);
                                favoriteActivity.errorImageView.setVisibility(View.VISIBLE);
                                if (favoriteActivity.dataType.contains("mhani")) {
                                    favoriteActivity.errorMessageView.setText(favoriteActivity.getResources().getString(R.string.error_message_favorite_branch4));
                                }
                            } else {
                                favoriteActivity.loadBannerAd();
                                favoriteActivity.favoriteRecyclerView.setAdapter(favoriteActivity.mhaniFavoritesAdapter);
                                QuoteAdapter quoteAdapter = favoriteActivity.mhaniFavoritesAdapter;
                                quoteAdapter.items = favoriteActivity.mhaniFavorites;
                                quoteAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            case 26:
                // Fills the activity's lists off the calling thread's UI work and then posts case
                // 25; see loadFavorites for the queries.
                loadFavorites();
                return;
            case 27:
                // Cases 27, 28 and the default branch each start one screen from the card menu
                // listener's activity: KodiActivity, MhaniActivity and SvanirmitiActivity, in that
                // order.
                CardMenuClickListener menuListener = (CardMenuClickListener) this.target;
                Intent kodiIntent = new Intent(menuListener.activity, KodiActivity.class);
                menuListener.activity.startActivity(kodiIntent);
                return;
            case 28:
                CardMenuClickListener menuListener2 = (CardMenuClickListener) this.target;
                Intent mhaniIntent = new Intent(menuListener2.activity, MhaniActivity.class);
                menuListener2.activity.startActivity(mhaniIntent);
                return;
            default:
                // Any id not matched above lands here, so an unknown id opens SvanirmitiActivity
                // and requires a CardMenuClickListener target.
                CardMenuClickListener menuListener3 = (CardMenuClickListener) this.target;
                Intent svanirmitiIntent = new Intent(menuListener3.activity, SvanirmitiActivity.class);
                menuListener3.activity.startActivity(svanirmitiIntent);
                return;
        }
    }
}

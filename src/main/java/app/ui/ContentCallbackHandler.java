/*
 * A single callback object that implements seven callback interfaces and also offers commitContent
 * for input-method content. The int kind and an untyped target decide which behaviour runs and
 * what target is cast to. Only handle, then and onApplyWindowInsets switch on kind; the other
 * methods each assume one target type. splashActivity is set only through the three-argument
 * constructor and is read by the two consent callbacks.
 */
package app.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import app.tasks.ConsentHelper;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import coroutines.CompleterCallback;
import coroutines.JobSupport;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import rollouts.RolloutsSubscriptionsHandler;

public final class ContentCallbackHandler implements OnApplyWindowInsetsListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener,
        Deferred.DeferredHandler, CallbackToFutureAdapter.Resolver, Continuation, consent.ConsentResultListener {
    /**
     * Null when the two-argument constructor is used. The consent info and form-dismissed
     * callbacks both read it.
     */
    public final SplashActivity splashActivity;
    public final int kind;
    /**
     * Cast to a different type in each callback. A handler must be built with the target that its
     * kind and callback expect, or a ClassCastException follows.
     */
    public final Object target;

    // --- Constructor ---
    public ContentCallbackHandler(int kind, Object target) {
        // Delegates with a null splash activity, so this form only suits callbacks that never read
        // splashActivity.
        this(null, kind, target);
    }

    /**
     * Needed by the consent callbacks, which use the activity as context and read its flags.
     */
    public ContentCallbackHandler(SplashActivity splashActivity, int kind, Object target) {
        this.splashActivity = splashActivity;
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once the deferred Firebase component becomes available, and provider.get() supplies
     * that component.
     */
    @Override
    public void handle(Provider provider) {
        // kind 2 expects a target of type crashlytics.NativeComponentProxy; every other kind
        // expects crashlytics.RolloutsSubscriber.
        if (kind == 2) {
            // The cast happens before any logging, so a wrong target fails before the component is
            // read.
            crashlytics.NativeComponentProxy self = (crashlytics.NativeComponentProxy) this.target;
            // The debug line is written only when the FirebaseCrashlytics tag allows DEBUG
            // logging.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
            }
            // The provider's value must also be a NativeComponentProxy, or this cast throws.
            crashlytics.NativeComponentProxy result = (crashlytics.NativeComponentProxy) provider.get();
            self.availableNativeComponent.set(result);
        } else {
            // Any kind other than 2 lands here, including kinds meant for other callbacks.
            crashlytics.RolloutsSubscriber self = (crashlytics.RolloutsSubscriber) this.target;
            // Reaches the default Remote Config instance through the interop type and takes its
            // rollouts subscription handler.
            RolloutsSubscriptionsHandler subscriptionsHandler = ((RemoteConfigComponent) (FirebaseRemoteConfigInterop) provider.get()).getDefault().rolloutsHandler;
            ((Set) subscriptionsHandler.subscribers).add(self);
            // The subscriber is added to the set before the fetch task is obtained and given its
            // listener on the handler's executor.
            Task fetchTask = ((ConfigCacheClient) subscriptionsHandler.configCache).get();

            // The listener runs on the handler's executor once the cached config task succeeds. It
            // receives the handler, the task, the subscriber and the code 10.
            fetchTask.addOnSuccessListener((Executor) subscriptionsHandler.executor, new rollouts.ActiveConfigListener(subscriptionsHandler, fetchTask, self, 10));

            // Logged only after registration, and only when DEBUG logging is allowed for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
            }
        }
    }

    // Passes content committed by an input method on to the target view
    public boolean commitContent(viewcompat.InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Reads target as the edit text, so this method suits only handlers built with an
        // AppCompatEditText.
        AppCompatEditText editText = (AppCompatEditText) this.target;

        // The read permission flag is only checked from API 25. Below that, no permission request
        // is made and opts pass through unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            // Request app-specific permission if requested

            boolean grantReadUriPermission = (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0;
            // When the grant flag is set, permission is requested first.
            if (grantReadUriPermission) {
                try {
                    ((viewcompat.InputContentInfoCompatImpl) inputContentInfo.impl).requestPermission();
                } catch (Exception e) {
                    // On failure the commit is refused by returning false, and nothing is
                    // inserted.
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }

                Parcelable inputContentInfoUnwrapped = (Parcelable) ((viewcompat.InputContentInfoCompatImpl) inputContentInfo.impl).getInputContentInfo();
                // The caller's bundle is copied rather than changed, or a new one is created when
                // it is null, before the unwrapped content info is stored under the androidx extra
                // key.
                opts = opts == null ? new Bundle() : new Bundle(opts);
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoUnwrapped);
            }
        }

        // Build ClipData from the committed content
        ClipData clip = new ClipData(((viewcompat.InputContentInfoCompatImpl) inputContentInfo.impl).getDescription(),
                new ClipData.Item(((viewcompat.InputContentInfoCompatImpl) inputContentInfo.impl).getContentUri()));
        viewcompat.ContentInfoBuilderCompat builder;
        // From API 31 the platform-backed builder is used and below it the compat builder. Both
        // get the same clip and the input method as source.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // The platform-backed builder takes the clip and source in its constructor.
            builder = new viewcompat.ContentInfoBuilderCompat31Impl(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            viewcompat.ContentInfoBuilderCompatImpl compatBuilder = new viewcompat.ContentInfoBuilderCompatImpl();
            builder = compatBuilder;
            // The compat builder has no constructor arguments, so clip and source are set directly
            // on its fields.
            compatBuilder.clip = clip;
            compatBuilder.source = ContentInfoCompat.SOURCE_INPUT_METHOD;
        }

        // The link URI and extras are set the same way on either builder.
        builder.setLinkUri(((viewcompat.InputContentInfoCompatImpl) inputContentInfo.impl).getLinkUri());

        // opts is still the caller's bundle unless the grant branch replaced it with a copy.
        builder.setExtras(opts);

        // Returns null if the content was consumed
        return ViewCompat.performReceiveContent(editText, builder.build()) == null;
    }

    @Override
    public void onConsentResult(FormError event) {
        // Logs the event as "code: message" before passing it on to the target.
        consent.ConsentManager cm = (consent.ConsentManager) this.target;
        String message = event.code + ": " + event.message;
        // Logged as a warning; for example, code 2 with message "x" logs "2: x".
        Log.w("ConsentManagerLog", message);
        // The manager receives the original FormError, not the formatted string.
        cm.handleConsentResult(event);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // target must be a coroutines.DeferredJob. It is held as a JobSupport so a completion
        // handler can be registered on it.
        JobSupport self = (coroutines.DeferredJob) this.target;
        // The callback carries the completer, the code 2 and the job.
        CompleterCallback callback = new CompleterCallback(completer, 2, self);

        // Wrapped in a CompletionHandlerNode with code 1 and registered on the job with true as
        // the first argument.
        self.invokeOnCompletion(true, new coroutines.CompletionHandlerNode(1, callback));

        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return "Deferred.asListenableFuture";
    }

    @Override
    public Object then(Task task) {
        // kind 8 releases a waiting latch, 9 returns the task produced by exceptionJob, and any other
        // kind runs target as a Runnable.
        switch (kind) {
            case 8:
                ((CountDownLatch) this.target).countDown();
                return null;

            case 9:
                crashlytics.UncaughtExceptionJob exceptionJob = (crashlytics.UncaughtExceptionJob) this.target;
                // call() runs on whichever thread invokes the continuation, and the Task it
                // produces is returned as this continuation's result.
                return (Task) exceptionJob.call();

            default:
                ((Runnable) this.target).run();
                // Unlike kind 8, which returns null, this returns an already-completed Task with a
                // null result.
                return Tasks.forResult(null);
        }
    }

    // Kind 24: the consent information is up to date, so the form shows if it is required.
    @Override
    public void onConsentInfoUpdateSuccess() {
        // target here is another ContentCallbackHandler, which is passed on as the listener for
        // the form's dismissal.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, (ContentCallbackHandler) target);
    }

    // Kind 25: consent gathering has finished; target is the stored key read in onCreate.
    @Override
    public void onConsentFormDismissed(FormError formError) {
        SplashActivity activity = splashActivity;
        if (formError != null) {
            // A form error is only logged, and the steps below run exactly as they would without
            // one.
            Log.w("SplashActivityLog", formError.code + ": " + formError.message);
        }
        // isStarted is set before the checks below, whether or not there was an error.
        activity.isStarted.set(true);
        // Without a stored key, remote config must load even when ads may not be requested.
        if (!activity.previousConsent && (((String) target).contains("NA")
                || ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds())) {
            // Runs only when no earlier consent was recorded and either the stored key contains
            // "NA" or ads may now be requested.
            activity.loadRemoteConfig();
        }
        // An app open ad that already ended before consent finished found isStarted unset.
        if (activity.adShown && !((MyApplication) activity.getApplication()).appOpenAdManager.isShowing) {
            activity.checkNetworkAndProceed();
        }
    }

    // Applies system bar insets to the root layout, app bar and toolbar
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View ignoredView, WindowInsetsCompat windowInsets) {
        // Kind 0 adjusts a SuvicharViewActivity and every other kind a SvanirmitiActivity; apart
        // from that the two branches are the same.
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                SuvicharViewActivity activity = (SuvicharViewActivity) target;
                Insets systemInsets;
                try {
                    // Mask 135 is tried first. If getInsets throws, mask 7 is used instead and the
                    // exception is recorded.
                    systemInsets = windowInsets.getInsets(135);
                } catch (Exception e) {
                    systemInsets = windowInsets.getInsets(7);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Only the left, bottom and right values are used; the top comes separately from
                // mask 1.
                int leftLand = systemInsets.left;
                int bottomLand = systemInsets.bottom;
                int rightLand = systemInsets.right;

                // ignoredView is the view the listener is attached to. It gets side padding and a
                // zero top and bottom padding from these insets.
                ignoredView.setPadding(leftLand, 0, rightLand, 0);

                // The bottom inset becomes a margin rather than padding. The cast assumes the
                // parent gives MarginLayoutParams.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ignoredView.getLayoutParams();
                // Setting the layout params again makes the new margin take effect.
                lp.setMargins(0, 0, 0, bottomLand);
                ignoredView.setLayoutParams(lp);

                Insets statusBars = windowInsets.getInsets(1);
                // The app bar takes the mask 1 top inset as padding, and the toolbar takes the
                // same side insets as the root view.
                activity.findViewById(R.id.appBarLayout).setPadding(0, statusBars.top, 0, 0);
                activity.findViewById(R.id.toolbar).setPadding(leftLand, 0, rightLand, 0);

                // Returning CONSUMED stops these insets from being passed on to child views.
                return WindowInsetsCompat.CONSUMED;
            default:
                SvanirmitiActivity svanirmitiActivity = (SvanirmitiActivity) target;
                Insets insetsSvanirmiti;
                try {
                    // Same fallback as kind 0: mask 7 is used and the error recorded if mask 135
                    // throws.
                    insetsSvanirmiti = windowInsets.getInsets(135);
                } catch (Exception e) {
                    insetsSvanirmiti = windowInsets.getInsets(7);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                int leftSvanirmiti = insetsSvanirmiti.left;
                int bottomSvanirmiti = insetsSvanirmiti.bottom;
                int rightSvanirmiti = insetsSvanirmiti.right;

                // Same padding and margin split as kind 0, applied to the Svanirmiti root view.
                ignoredView.setPadding(leftSvanirmiti, 0, rightSvanirmiti, 0);

                ViewGroup.MarginLayoutParams lpSvanirmiti = (ViewGroup.MarginLayoutParams) ignoredView.getLayoutParams();
                lpSvanirmiti.setMargins(0, 0, 0, bottomSvanirmiti);
                ignoredView.setLayoutParams(lpSvanirmiti);

                // The top inset pads this screen's app bar, and the side insets pad its toolbar.
                Insets statusBarsSvanirmiti = windowInsets.getInsets(1);
                svanirmitiActivity.findViewById(R.id.appBarLayout).setPadding(0, statusBarsSvanirmiti.top, 0, 0);
                svanirmitiActivity.findViewById(R.id.toolbar).setPadding(leftSvanirmiti, 0, rightSvanirmiti, 0);

                // Consumed here as well, so child views get no further insets.
                return WindowInsetsCompat.CONSUMED;
        }
    }

}

package app.navigation;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;

import app.ui.AdCompleteCallback;
import app.ui.ContentCallbackHandler;

import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import fiam.ImageLoadCallback;
import fiam.ImpressionTimerCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import kotlin.ResultKt;

import l.i_2;
import l.k_2;

import l4.h;

import m.o_2;

import mobileads.AdsSdkListener;
import mobileads.ContentChangeListener;
import mobileads.ContentChangeNotifier;
import mobileads.ContentChangeSource;
import mobileads.WebViewStartUpSettings;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

import q8.j_2;

/**
 * Multi-purpose holder: the type selects which of the implemented interfaces
 * the instance serves and what the payload object is.
 */
public final class DynamicHolder implements i_2,
          h,OnSuccessListener,o_2,
        OnCompleteListener, WebViewStartUpConfigBoundaryInterface, mobileads.NetworkRequestListener,ImpressionTimerCallback, AdsSdkListener,
        crashlytics.AnalyticsEventLogger, ContentChangeNotifier, AdCompleteCallback {

    /**
     * The cast applied to payload depends on type. Calling a method meant for another type throws
     * ClassCastException.
     */
    public final int type;
    public Object payload;

    public DynamicHolder(int type, Object payload){
        this.type = type;
        this.payload = payload;
    }

    public DynamicHolder(int type){
        this.type = type;
        switch (type) {
            case 16:
                // (int)(8 / 0.75 + 1) = 11. Eight entries then fit under the default 0.75 load
                // factor without a rehash.
                this.payload = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
                break;
            default:
                // Every other type gets a Handler on the main looper.
                Looper looper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        // Below API 28 the three-argument constructor is reached by reflection.
                        // The true argument is its async flag.
                        Class<?>[] signature = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = Handler.class
                                .getDeclaredConstructor(signature)
                                .newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // Thrown if can't find constructor, or if it's blocked.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // Fallback is a plain Handler on the same looper, without the async flag.
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // Unchecked causes are rethrown as-is, so callers see the constructor's
                        // own exception. Checked causes are wrapped.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.payload = handler;
                break;
        }
    }

    /**
     * Leaves payload null. It must be assigned before any method that reads it.
     */
    public DynamicHolder(int type, boolean i){
        this.type = type;
    }

    public DynamicHolder(ContentInfo other) {
        type = 11;
        // Throws NullPointerException on a null argument before anything is stored.
        other.getClass();
        payload = (ContentInfo) other;
    }

    public DynamicHolder(ByteBuffer buffer){
        this.type = 1;
        this.payload = buffer;
        // Changes the order of the caller's buffer object itself, so reads here and by the caller
        // are big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public DynamicHolder(Uri contentUri, ClipDescription description, Uri linkUri){
        type = 18;
        if (Build.VERSION.SDK_INT >= 25) {
            payload = new w0.f_2(contentUri, description, linkUri);
        } else {
            payload = new fiam.InflaterModule(contentUri, description, linkUri,29);
        }

    }

    /**
     * Valid only for type 11, whose payload is a ContentInfo.
     */
    @Override
    public ClipData a() {
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public int b() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public ContentInfo d() {
        return (ContentInfo) payload;
    }

    @Override
    public int l() {
        return ((ContentInfo) payload).getSource();
    }

    @Override
    public void onResponse(long startMillis, int httpStatusCode) {
        // Wall-clock elapsed time, for example started at 1000 and now 1250 gives 250.
        long elapsed = System.currentTimeMillis() - startMillis;
        ((mobileads.RequestTracker) payload).current.recordResponse(elapsed, httpStatusCode);
    }

    @Override
    public void onException(int exceptionType, long startMillis, String message) {
        long elapsed = System.currentTimeMillis() - startMillis;
        ((mobileads.RequestTracker) payload).current.recordException(exceptionType, elapsed, null, null, message);
    }

    @Override
    public void onComplete() {
        SplashActivity splashActivity = (SplashActivity) payload;
        // Proceeds only while the splash activity is still flagged as started.
        if (splashActivity.isStarted.get()) {
            splashActivity.checkNetworkAndProceed();
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskCompletionSource) ((DynamicHolder)payload).payload).task.trySetCanceled();
    }


    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpSettings) payload).runUiThreadStartUpTasks;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return (Executor) ((WebViewStartUpSettings) payload).backgroundExecutor;
    }

    @Override
    public void addContentChangeListener(ContentChangeListener contentChangeListener) {
        ((ContentChangeSource) payload).addContentChangeListener(contentChangeListener);
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((measurement.EventLogger) payload).logEvent("clx", bundle, "_ae");
    }

    @Override
    public void k(k_2 k_2Var) {}
    @Override
    public void onComplete(Task completedTask) {
        switch (type) {
            // Maps the task outcome. An exception goes to d after conversion, a set canceled flag gives
            // o(null), otherwise the result goes to d.
            case 3: {
                Exception exception = completedTask.getException();
                if (exception != null) {
                    ((ce.h) payload).d(ResultKt.createFailure(exception));
                } else if (completedTask.canceled) {
                    ((ce.h) payload).o(null);
                } else {
                    ((ce.h) payload).d(completedTask.getResult());
                }
                break;
            }
            default:
                ((CountDownLatch) payload).countDown();
        }
    }

    @Override
    public void onFinish() {
        ImageLoadCallback imageLoadCallback = (ImageLoadCallback) payload;

        // Logs and calls impressionDetected only when both inAppMessage and callbacks are set.
        if (imageLoadCallback.display.inAppMessage != null && imageLoadCallback.display.callbacks != null) {
            display.DisplayLog.logi("Impression timer onFinish for: " + (String) imageLoadCallback.display.inAppMessage.campaign.campaignId);
            ((fiam.DisplayCallbacksImpl) imageLoadCallback.display.callbacks).impressionDetected();
        }
    }

    public fiam.MessageComponent buildComponent() {
        fiam.InflaterModule module = (fiam.InflaterModule) payload;
        // A null payload fails here instead of inside the providers built below.
        if(module == null)
            throw new IllegalStateException(fiam.InflaterModule.class.getCanonicalName() + " must be set");
        // All providers but the message provider are wrapped by ta.a_2.a; the message provider is
        // used unwrapped.
        fiam.MessageComponent messageComponent = new fiam.MessageComponent(0);
        messageComponent.layoutConfigProvider = ta.a_2.a(new fiam.InflaterModuleProvider(module, 0));
        ta.b_2 inflaterProvider = ta.a_2.a(new fiam.InflaterModuleProvider(module,2));
        messageComponent.inflaterProvider = inflaterProvider;
        fiam.InflaterModuleProvider messageProvider = new fiam.InflaterModuleProvider(module,1);
        messageComponent.messageProvider = messageProvider;
        // The four wrapper providers share the same three inputs and differ only in the last argument.
        messageComponent.firstWrapperProvider = ta.a_2.a(new fiam.BindingWrapperProvider((ta.b_2) messageComponent.layoutConfigProvider, inflaterProvider, messageProvider,3));
        messageComponent.secondWrapperProvider = ta.a_2.a(new fiam.BindingWrapperProvider((ta.b_2) messageComponent.layoutConfigProvider, (ta.b_2) messageComponent.inflaterProvider, (fiam.InflaterModuleProvider) messageComponent.messageProvider,2));
        messageComponent.thirdWrapperProvider = ta.a_2.a(new fiam.BindingWrapperProvider((ta.b_2) messageComponent.layoutConfigProvider, (ta.b_2) messageComponent.inflaterProvider, (fiam.InflaterModuleProvider) messageComponent.messageProvider,0));
        messageComponent.fourthWrapperProvider = ta.a_2.a(new fiam.BindingWrapperProvider((ta.b_2) messageComponent.layoutConfigProvider, (ta.b_2) messageComponent.inflaterProvider, (fiam.InflaterModuleProvider) messageComponent.messageProvider,1));
        return messageComponent;
    }

    public q8.d_2 negateUnlessFixed(q8.d_2 targetExpression) {
        return targetExpression instanceof j_2?targetExpression:new q8.b_2(-((q8.i_2)payload).i(),targetExpression);
    }

    public void handleUncaughtException(crashlytics.SettingsProvider settingsProvider, Thread thread, Throwable uncaughtException) {
        crashlytics.CrashlyticsController controller = (crashlytics.CrashlyticsController) payload;
        // The whole handling runs under the controller's monitor, so concurrent uncaught exceptions
        // are processed one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + uncaughtException + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            crashlytics.ThreadChecks.checkBackgroundThread();
            long timestamp = System.currentTimeMillis();
            crashlytics.CrashlyticsWorker worker = controller.workers.common;
            crashlytics.UncaughtExceptionJob exceptionJob = new crashlytics.UncaughtExceptionJob(controller, timestamp, uncaughtException,
                    thread, settingsProvider);
            Task parentTask;
            // The task chain is replaced under tailLock, so each new task is appended after the
            // previous one.
            synchronized (worker.tailLock) {
                parentTask = worker.tail =
                        worker.tail.continueWithTask(worker.executor, new ContentCallbackHandler(9, exceptionJob));
            }
            try {
                // Blocks on the chained task. A timeout or failure is logged and not rethrown to
                // the crashing thread.
                Utils.awaitEvenIfOnMainThread(parentTask);
            } catch (TimeoutException e1) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception sendException) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", sendException);
            }
        }
    }

    @Override
    public int i() throws l4.g_2 {
        // Big-endian unsigned 16-bit value
        return o() << 8 | o();
    }

    @Override
    public short o() throws l4.g_2 {
        ByteBuffer data = (ByteBuffer) payload;
        if (data.remaining() < 1) {
            throw new l4.g_2();
        }
        // Masking keeps the value unsigned, so byte 0xFF reads as 255, not -1.
        return (short) (data.get() & 0xff);
    }

    @Override
    public int p(int i, byte[] buffer) {
        ByteBuffer data = (ByteBuffer)payload;
        // Reads at most i bytes. It returns -1 when nothing is copied, which includes i = 0.
        final int numberOfBytesRead = Math.min(i, data.remaining());
        if (numberOfBytesRead == 0) {
            return -1;
        }
        data.get(buffer, 0, numberOfBytesRead);
        return numberOfBytesRead;
    }

    @Override
    public long skip(long limit) {
        final ByteBuffer data = (ByteBuffer) this.payload;
        // Clamped to what remains, for example 10 remaining and a limit of 25 skips 10.
        final int skipped = (int) Math.min(data.remaining(), limit);
        ((Buffer) data).position(data.position() + skipped);
        return (long) skipped;
    }

    public String toJsonString(final Object obj) {
                StringWriter appendable = new StringWriter();
                try {
            final la.d_2 config = (la.d_2) this.payload;
            // A new writer is built from the config fields on every call.
            final la.e_2 writer = new la.e_2(
                    appendable, config.a, config.b,
                    config.c, config.d);
            writer.h(obj);
            writer.j();
            writer.b.flush();
        } catch (IOException e) {
            // Shall not happen as we are dealing with a StringWriter
        }
        return appendable.toString();
    }

    @Override
    public String toString() {
        switch (type) {
            // Only type 11 gets the ContentInfoCompat form.
            case 11:
                return "ContentInfoCompat{" + (ContentInfo) payload + "}";
            default:
                return super.toString();
        }
    }

}

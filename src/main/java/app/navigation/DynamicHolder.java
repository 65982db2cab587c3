/*
 * Implements many unrelated callback and reader interfaces in one class, where each instance
 * carries an int type and a payload object. Each interface method casts payload to the class it
 * expects and delegates to it. Constructors set the pair, either from the caller or by building
 * the payload themselves: a presized map, a main-looper Handler, a big-endian ByteBuffer or an
 * input-content object. Only onComplete(Task) and toString branch on type; every other method
 * depends on the payload's runtime class alone, so a holder used through the wrong interface fails
 * with ClassCastException. The byte-reading methods share the buffer's position, so getUInt8,
 * getUInt16, read and skip consume bytes in call order.
 */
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

import androidx.appcompat.view.menu.MenuBuilder;

import app.tasks.ScopedProvider;
import app.ui.AdCompleteCallback;
import app.ui.ContentCallbackHandler;

import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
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

import imageheader.ImageHeaderReader;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import menu.MenuBuilderCallback;

import mobileads.AdsSdkListener;
import mobileads.ContentChangeListener;
import mobileads.ContentChangeNotifier;
import mobileads.ContentChangeSource;
import mobileads.WebViewStartUpSettings;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

import viewcompat.ContentInfoCompatWrapper;

/**
 * Multi-purpose holder: the type selects which of the implemented interfaces
 * the instance serves and what the payload object is.
 */
public final class DynamicHolder implements ContentInfoCompatWrapper,
          ImageHeaderReader,OnSuccessListener,MenuBuilderCallback,
        OnCompleteListener, WebViewStartUpConfigBoundaryInterface, mobileads.NetworkRequestListener,ImpressionTimerCallback, AdsSdkListener,
        crashlytics.AnalyticsEventLogger, ContentChangeNotifier, AdCompleteCallback {

    /**
     * The constructors here use 1 for the byte reader, 11 for ContentInfo, 16 for the map and 18
     * for input content; onComplete(Task) also singles out 3.
     */
    public final int type;
    /**
     * Not final: the boolean constructor leaves it null, so it must be assigned before any
     * delegating method runs.
     */
    public Object payload;

    public DynamicHolder(int type, Object payload){
        this.type = type;
        this.payload = payload;
    }

    public DynamicHolder(int type){
        this.type = type;
        switch (type) {
            case 16:
                // The capacity is (int)(8 / 0.75 + 1) = (int) 11.67 = 11; HashMap rounds this up
                // to 16, whose threshold of 12 lets 8 entries go in without a resize.
                this.payload = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
                break;
            default:
                // Every type other than 16 gets an asynchronous Handler on the main looper, whose
                // messages are not held back by synchronization barriers.
                Looper looper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        // Below API 28, the hidden Handler(Looper, Callback, boolean) constructor
                        // is reached by reflection with async set to true.
                        Class<?>[] signature = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = Handler.class
                                .getDeclaredConstructor(signature)
                                .newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // Thrown if can't find constructor, or if it's blocked.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // This fallback handler is synchronous, so construction still succeeds but
                        // without async messages.
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped: a
                        // RuntimeException or Error is rethrown as it is, and any other cause is
                        // wrapped in a RuntimeException.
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

    public DynamicHolder(int type, boolean i){
        this.type = type;
    }

    public DynamicHolder(ContentInfo other) {
        type = 11;
        // Calling getClass() makes a null ContentInfo throw NullPointerException here, not on the
        // first delegated call.
        other.getClass();
        payload = other;
    }

    public DynamicHolder(ByteBuffer buffer){
        this.type = 1;
        this.payload = buffer;
        // order() changes the caller's buffer itself; the reads below take single bytes, so
        // getUInt16 assembles its big-endian value by hand.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public DynamicHolder(Uri contentUri, ClipDescription description, Uri linkUri){
        type = 18;
        // From API 25 the platform-backed implementation is used; older versions get the
        // fiam.InflaterModule form built from the same three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            payload = new viewcompat.InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
        } else {
            payload = new fiam.InflaterModule(contentUri, description, linkUri,29);
        }

    }

    @Override
    public ClipData getClip() {
        // The four ContentInfoCompatWrapper methods forward to the platform ContentInfo held by a
        // type 11 holder.
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) payload;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    @Override
    public void onResponse(long startMillis, int httpStatusCode) {
        // Elapsed time is measured on the wall clock: a start of 1000 ms read at 1250 ms records
        // 250 ms.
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
        // Proceeds only once the activity has marked itself started; otherwise this completion
        // does nothing.
        if (splashActivity.isStarted.get()) {
            splashActivity.checkNetworkAndProceed();
        }
    }

    /**
     * The payload is another DynamicHolder whose own payload is the TaskCompletionSource; a
     * success cancels that source's task, and trySetCanceled has no effect if the task has already
     * completed.
     */
    @Override
    public void onSuccess(Object result) {
        ((TaskCompletionSource) ((DynamicHolder)payload).payload).task.trySetCanceled();
    }


    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        // Both start-up getters only read fields of the WebViewStartUpSettings payload.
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
    public void onMenuModeChange(MenuBuilder menu) {}
    @Override
    public void onComplete(Task completedTask) {
        switch (type) {
            // Maps the task outcome. An exception goes to resumeWith after conversion, a set canceled flag
            // gives cancel(null), otherwise the result goes to resumeWith.
            case 3: {
                // The exception is checked first, so a failed task resumes with a failure
                // regardless of its canceled flag.
                Exception exception = completedTask.getException();
                if (exception != null) {
                    ((CancellableContinuation) payload).resumeWith(ResultKt.createFailure(exception));
                } else if (completedTask.canceled) {
                    ((CancellableContinuation) payload).cancel(null);
                } else {
                    ((CancellableContinuation) payload).resumeWith(completedTask.getResult());
                }
                break;
            }
            // Any type other than 3 treats payload as a CountDownLatch and counts it down whatever
            // the task's outcome, releasing a thread that waits on it.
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
        // A null module fails with IllegalStateException naming the required class, before any
        // provider is built.
        if(module == null)
            throw new IllegalStateException(fiam.InflaterModule.class.getCanonicalName() + " must be set");
        // All providers but the message provider are wrapped by ScopedProvider.of; the message
        // provider is used unwrapped.
        fiam.MessageComponent messageComponent = new fiam.MessageComponent(0);
        // Three providers over the same module differ only in the last argument: 0 for
        // layoutConfigProvider, 2 for inflaterProvider and 1 for messageProvider.
        messageComponent.layoutConfigProvider = ScopedProvider.of(new fiam.InflaterModuleProvider(module, 0));
        inject.Provider inflaterProvider = ScopedProvider.of(new fiam.InflaterModuleProvider(module,2));
        messageComponent.inflaterProvider = inflaterProvider;
        fiam.InflaterModuleProvider messageProvider = new fiam.InflaterModuleProvider(module,1);
        messageComponent.messageProvider = messageProvider;
        // The four wrapper providers share the same three inputs and differ only in the last argument.
        messageComponent.firstWrapperProvider = ScopedProvider.of(new fiam.BindingWrapperProvider((inject.Provider) messageComponent.layoutConfigProvider, inflaterProvider, messageProvider,3));
        // Reads back the fields just assigned, so it receives the same three provider objects as
        // the first wrapper.
        messageComponent.secondWrapperProvider = ScopedProvider.of(new fiam.BindingWrapperProvider((inject.Provider) messageComponent.layoutConfigProvider, (inject.Provider) messageComponent.inflaterProvider, (fiam.InflaterModuleProvider) messageComponent.messageProvider,2));
        messageComponent.thirdWrapperProvider = ScopedProvider.of(new fiam.BindingWrapperProvider((inject.Provider) messageComponent.layoutConfigProvider, (inject.Provider) messageComponent.inflaterProvider, (fiam.InflaterModuleProvider) messageComponent.messageProvider,0));
        messageComponent.fourthWrapperProvider = ScopedProvider.of(new fiam.BindingWrapperProvider((inject.Provider) messageComponent.layoutConfigProvider, (inject.Provider) messageComponent.inflaterProvider, (fiam.InflaterModuleProvider) messageComponent.messageProvider,1));
        return messageComponent;
    }

    public CornerSize adjustUnlessRelative(CornerSize cornerSize) {
        // Relative sizes pass through unchanged; any other size is wrapped in an
        // AdjustedCornerSize offset by minus the drawable's stroke inset, so an inset of 2 gives
        // an adjustment of -2.
        return cornerSize instanceof RelativeCornerSize?cornerSize:new AdjustedCornerSize(-((shape.MaterialShapeDrawable)payload).getStrokeInsetLength(),cornerSize);
    }

    public void handleUncaughtException(crashlytics.SettingsProvider settingsProvider, Thread thread, Throwable uncaughtException) {
        crashlytics.CrashlyticsController controller = (crashlytics.CrashlyticsController) payload;
        // The whole handling runs under the controller's monitor, so concurrent uncaught exceptions
        // are processed one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + uncaughtException + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            crashlytics.ThreadChecks.checkBackgroundThread();
            // The time is read once, under the controller's lock, and handed to the job as the
            // exception's timestamp.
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
                // Blocks until the chain reaches this job; a timeout or any other Exception is
                // logged and not rethrown, so those failures end the method normally.
                Utils.awaitEvenIfOnMainThread(parentTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception sendException) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", sendException);
            }
        }
    }

    /**
     * Java evaluates the left operand first, so the first byte is the high one: bytes 0x12 then
     * 0x34 give 0x1234 = 4660. With one byte left, that byte is consumed and the second read
     * throws.
     */
    @Override
    public int getUInt16() throws imageheader.EndOfFileException {
        // Big-endian unsigned 16-bit value
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public short getUInt8() throws imageheader.EndOfFileException {
        ByteBuffer data = (ByteBuffer) payload;
        if (data.remaining() < 1) {
            throw new imageheader.EndOfFileException();
        }
        // Masking with 0xff removes sign extension, so the byte -1 becomes 255 and results range
        // from 0 to 255.
        return (short) (data.get() & 0xff);
    }

    @Override
    public int read(int byteCount, byte[] buffer) {
        ByteBuffer data = (ByteBuffer)payload;
        // Reads at most byteCount bytes. It returns -1 when nothing is copied, which includes byteCount = 0.
        final int numberOfBytesRead = Math.min(byteCount, data.remaining());
        if (numberOfBytesRead == 0) {
            return -1;
        }
        // Copies into buffer starting at index 0 and advances the position; with 3 bytes left and
        // byteCount 10, it copies 3 and returns 3.
        data.get(buffer, 0, numberOfBytesRead);
        return numberOfBytesRead;
    }

    @Override
    public long skip(long limit) {
        final ByteBuffer data = (ByteBuffer) this.payload;
        // The value is clamped to what remains, so the int cast cannot overflow: with 5 bytes left
        // and a limit of 100, it skips 5 and returns 5.
        final int skipped = (int) Math.min(data.remaining(), limit);
        ((Buffer) data).position(data.position() + skipped);
        return (long) skipped;
    }

    public String toJsonString(final Object obj) {
                StringWriter appendable = new StringWriter();
                try {
            // payload supplies the encoder maps, fallback encoder and null-value setting, which
            // are passed to a new writer context on every call.
            final json.JsonDataEncoderBuilder config = (json.JsonDataEncoderBuilder) this.payload;
            final json.JsonValueObjectEncoderContext writer = new json.JsonValueObjectEncoderContext(
                    appendable, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            writer.add(obj);
            writer.maybeUnNest();
            // flush pushes buffered output into the StringWriter before it is read; without it the
            // returned string could miss content.
            writer.jsonWriter.flush();
        } catch (IOException e) {
            // Shall not happen as we are dealing with a StringWriter
        }
        // After an IOException, whatever had already reached the writer is still returned.
        return appendable.toString();
    }

    @Override
    public String toString() {
        switch (type) {
            case 11:
                // Only type 11 has its own form, wrapping the ContentInfo's string; every other
                // type falls back to Object.toString.
                return "ContentInfoCompat{" + (ContentInfo) payload + "}";
            default:
                return super.toString();
        }
    }

}

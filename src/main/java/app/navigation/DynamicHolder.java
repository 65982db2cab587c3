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
import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.pd0;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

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

import kotlinx.coroutines.CancellableContinuation;

import menu.MenuBuilderCallback;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

import ua.l_2;

import viewcompat.ContentInfoCompatWrapper;

import w9.x_2;

/**
 * Multi-purpose holder: the type selects which of the implemented interfaces
 * the instance serves and what the payload object is.
 */
public final class DynamicHolder implements ContentInfoCompatWrapper,
          ImageHeaderReader,p7.c_2,MenuBuilderCallback,
        p7.e_2, WebViewStartUpConfigBoundaryInterface, r0.e_2,l_2, or0,
        u9.a_2, z8_2, AdCompleteCallback {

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
            payload = new viewcompat.InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
        } else {
            payload = new xa.d_2(contentUri, description, linkUri,29);
        }

    }

    /**
     * Valid only for type 11, whose payload is a ContentInfo.
     */
    @Override
    public ClipData getClip() {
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
    public void g(long startMillis, int httpStatusCode) {
        // Wall-clock elapsed time, for example started at 1000 and now 1250 gives 250.
        long elapsed = System.currentTimeMillis() - startMillis;
        ((t5.d_2) payload).C.b(elapsed, httpStatusCode);
    }

    @Override
    public void h(int exceptionType, long startMillis, String message) {
        long elapsed = System.currentTimeMillis() - startMillis;
        ((t5.d_2) payload).C.e(exceptionType, elapsed, null, null, message);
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
    public void c(Object completedTask) {
        ((p7.h) ((DynamicHolder)payload).payload).a.o();
    }


    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((pd0) payload).v;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return (Executor) ((pd0) payload).w;
    }

    @Override
    public void e(a9_2 contentChangeListener) {
        ((xt) payload).c(contentChangeListener);
    }

    @Override
    public void m(Bundle bundle) {
        ((n9.d_2) payload).f("clx", bundle, "_ae");
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}
    @Override
    public void q(p7.o_2 taskCompletedMagicalTask) {
        switch (type) {
            // Maps the task outcome. An exception goes to resumeWith after conversion, a set d flag gives
            // cancel(null), otherwise the result goes to resumeWith.
            case 3: {
                Exception exception = taskCompletedMagicalTask.h();
                if (exception != null) {
                    ((CancellableContinuation) payload).resumeWith(i4_2.g(exception));
                } else if (taskCompletedMagicalTask.d) {
                    ((CancellableContinuation) payload).cancel(null);
                } else {
                    ((CancellableContinuation) payload).resumeWith(taskCompletedMagicalTask.i());
                }
                break;
            }
            default:
                ((CountDownLatch) payload).countDown();
        }
    }

    @Override
    public void f() {
        sa.c_2 immessageBinderService = (sa.c_2) payload;

        // Logs and calls e only when both E and F are set.
        if (immessageBinderService.C.E != null && immessageBinderService.C.F != null) {
            ua.d_2.e("Impression timer onFinish for: " + (String) immessageBinderService.C.E.b.x);
            ((ab.o_2) immessageBinderService.C.F).e();
        }
    }

    public ca.d_2 buildComponent() {
        xa.d_2 component = (xa.d_2) payload;
        // A null payload fails here instead of inside the providers built below.
        if(component == null)
            throw new IllegalStateException(xa.d_2.class.getCanonicalName() + " must be set");
        // v, w and y–B are wrapped by ScopedProvider.of, while the parser in x is used unwrapped.
        ca.d_2 executorHolder = new ca.d_2(0);
        executorHolder.v = ScopedProvider.of(new xa.e_2(component, 0));
        inject.Provider contextProvider = ScopedProvider.of(new xa.e_2(component,2));
        executorHolder.w = contextProvider;
        xa.e_2 parser = new xa.e_2(component,1);
        executorHolder.x = parser;
        // y, z, A and B share the same three inputs and differ only in the last argument.
        executorHolder.y = ScopedProvider.of(new va.b_2((inject.Provider) executorHolder.v, contextProvider, parser,3));
        executorHolder.z = ScopedProvider.of(new va.b_2((inject.Provider) executorHolder.v, (inject.Provider) executorHolder.w, (xa.e_2) executorHolder.x,2));
        executorHolder.A = ScopedProvider.of(new va.b_2((inject.Provider) executorHolder.v, (inject.Provider) executorHolder.w, (xa.e_2) executorHolder.x,0));
        executorHolder.B = ScopedProvider.of(new va.b_2((inject.Provider) executorHolder.v, (inject.Provider) executorHolder.w, (xa.e_2) executorHolder.x,1));
        return executorHolder;
    }

    public CornerSize adjustUnlessRelative(CornerSize cornerSize) {
        return cornerSize instanceof RelativeCornerSize?cornerSize:new AdjustedCornerSize(-((shape.MaterialShapeDrawable)payload).getStrokeInsetLength(),cornerSize);
    }

    public void handleUncaughtException(a3.j_2 settingsProvider, Thread thread, Throwable uncaughtException) {
        w9.k_2 crashlyticsClient = (w9.k_2) payload;
        // The whole handling runs under the client's monitor, so concurrent uncaught exceptions
        // are processed one at a time.
        synchronized (crashlyticsClient) {
            String message = "Handling uncaught exception \"" + uncaughtException + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            a.a_2.l();
            long timestamp = System.currentTimeMillis();
            x9.b_2 dataCollectionArbiter = crashlyticsClient.e.a;
            w9.i_2 serviceGuard = new w9.i_2(crashlyticsClient, timestamp, uncaughtException,
                    thread, settingsProvider);
            p7.o_2 parentTask;
            // The task chain is replaced under w's lock, so each new task is appended after the
            // previous one.
            synchronized (dataCollectionArbiter.w) {
                parentTask = dataCollectionArbiter.x =
                        dataCollectionArbiter.x.g(dataCollectionArbiter.v, new ContentCallbackHandler(9, serviceGuard));
            }
            try {
                // Blocks on the chained task. A timeout or failure is logged and not rethrown to
                // the crashing thread.
                x_2.a(parentTask);
            } catch (TimeoutException e1) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception sendException) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", sendException);
            }
        }
    }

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
        // Masking keeps the value unsigned, so byte 0xFF reads as 255, not -1.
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
            final json.JsonDataEncoderBuilder config = (json.JsonDataEncoderBuilder) this.payload;
            // A new writer is built from the config fields on every call.
            final json.JsonValueObjectEncoderContext writer = new json.JsonValueObjectEncoderContext(
                    appendable, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            writer.add(obj);
            writer.maybeUnNest();
            writer.jsonWriter.flush();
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

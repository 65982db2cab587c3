// Stand-in for AndroidX HandlerCompat.createAsync as app.navigation.DynamicHolder calls it.
package m0;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class g_2 {
    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}

// Stand-in for the Google Mobile Ads shared-preference manager: the values it keeps.
package app.dialogs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.lt;

import java.util.Set;

import org.json.JSONObject;

public final class e0_2 {
    public final Object a = new Object();
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h;
    public String i;
    public String j;
    public boolean k;
    public String l;
    public int m;
    public lt n = new lt(0L, "");
    public long o;
    public long p;
    public int q;
    public int r;
    public Set<String> s;
    public JSONObject t;
    public boolean u;
    public boolean v;
    public String w;
    public String x;
    public boolean y;
    public String z;
    public String A;
    public int B;
    public int C;
    public long D;

    public void i() {
    }
}

// Stand-in for the AppCompat menu builder callback that app.navigation.DynamicHolder implements; never reached by the app.
package m;

import l.k_2;

public interface o_2 {
    void k(k_2 menu);
}

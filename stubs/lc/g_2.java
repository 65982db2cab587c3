// Stand-in for a Google Mobile Ads result consumer.
package lc;

import wc.i_2;

public interface g_2 {
    void b(i_2 result);
}

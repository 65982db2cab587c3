// Stand-in for a Google Mobile Ads state callback.
package x2;

public class c_2 {
    public Object b;
    public Object d;

    public void d(Object previous, Object state) {
    }
}

// Stand-in for a Google Mobile Ads state holder.
package y2;

public final class d_2 {
    public Object e;
}

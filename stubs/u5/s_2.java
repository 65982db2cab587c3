// Stand-in for the Google Mobile Ads client settings: flags off.
package u5;

public final class s_2 {
    public static final s_2 e = new s_2();
    public final s_2 c = this;
    public boolean j;
}

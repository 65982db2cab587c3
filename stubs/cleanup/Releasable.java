// Stand-in for a Google Mobile Ads releasable resource.
package cleanup;

public interface Releasable {
    void release();
}

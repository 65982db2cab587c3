// Stand-in for the Google Mobile Ads content-hash thread.
package mobileads;

public class ContentHashThread extends Thread {
    public final Object lock = new Object();
    public boolean started;
}

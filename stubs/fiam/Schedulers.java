// Stand-in for the Firebase In-App Messaging scheduler holder that app.listeners.SecondaryClickListener reads; never reached by the app.
package fiam;

public class Schedulers {
    public Object ioScheduler;
}

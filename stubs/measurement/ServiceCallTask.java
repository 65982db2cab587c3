// Stand-in for a Firebase Analytics (measurement) internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class ServiceCallTask implements Runnable {
    public ServiceCallTask(MeasurementServiceClient client, AppMetadata metadata, int kind) {
    }

    @Override
    public void run() {
    }
}

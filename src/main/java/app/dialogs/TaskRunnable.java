/*
 * Checks whether AdManager.canOpen accepts the ShareController's context, token and payload. If
 * not, it opens the fallback with those same values. Otherwise it queues a DisplayRunnable on the
 * executor given at construction. switchingId only chooses the code passed to DisplayRunnable.
 */
package app.dialogs;

import android.content.Context;

import app.services.AdSdkServices;

import mobileads.AdsExecutor;

public final class TaskRunnable implements Runnable {
    public final int switchingId;
    public final ShareController controller;
    public final AdsExecutor executorService;

    public TaskRunnable(ShareController controller, AdsExecutor executorService, int switchingId) {
        this.switchingId = switchingId;
        this.controller = controller;
        this.executorService = executorService;
    }

    @Override
    public final void run() {
        // Case 0 passes 4 to DisplayRunnable and every other id passes 3. The canOpen check and
        // the fallback are the same in both branches.
        switch (switchingId) {
            case 0:
                AdSdkServices services = AdSdkServices.instance;
                AdManager adHelper = services.adManager;
                ShareController shareController = controller;
                Context context = shareController.context;
                // The fallback runs synchronously on the calling thread, while the display path is
                // deferred to the executor.
                if (!adHelper.canOpen(context, shareController.token, shareController.payload)) {
                    services.adManager.openFallback(context, shareController.token, shareController.payload);
                } else {
                    DisplayRunnable displayRunnable = new DisplayRunnable(controller, 4);
                    AdsExecutor executorService = this.executorService;
                    executorService.execute(displayRunnable);
                }

                break;
            default:
                services = AdSdkServices.instance;
                adHelper = services.adManager;
                shareController = controller;
                context = shareController.context;
                if (!adHelper.canOpen(context, shareController.token, shareController.payload)) {
                    services.adManager.openFallback(context, shareController.token, shareController.payload);
                } else {
                    DisplayRunnable displayRunnable = new DisplayRunnable(controller, 3);
                    AdsExecutor executorService = this.executorService;
                    executorService.execute(displayRunnable);
                }
        }
    }
}

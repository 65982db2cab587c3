// Stand-in for the UMP ConsentInformation: no form is required and ads may be requested.
package consent;

import consentparams.ConsentFormHolder;

public class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateRequested;
    public ConsentFormHolder requestParams;
    public final ConsentFormLoader loader = new ConsentFormLoader();

    public boolean canRequestAds() {
        return true;
    }
}

// Stand-in for the UMP ConsentRequestParameters.
package consentparams;

public class ConsentFormHolder {
    public ConsentFormHolder(int flags) {
    }
}

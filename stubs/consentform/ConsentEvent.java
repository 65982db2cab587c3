// Stand-in for the UMP FormError.
package consentform;

public class ConsentEvent {
    public final int code;
    public final String message;

    public ConsentEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

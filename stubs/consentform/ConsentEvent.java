// Stand-in for the UMP FormError.
package consentform;

public class ConsentEvent {
    public int code;
    public String message;
}

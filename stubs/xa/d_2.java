// Stand-in for an R8-merged Firebase In-App Messaging holder that app.navigation.DynamicHolder builds and reads; never reached by the app.
package xa;

public class d_2 {
    public d_2(Object first, Object second, Object third, int kind) {
    }
}

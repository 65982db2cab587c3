// Stand-in for the Glide end-of-file exception that app.navigation.DynamicHolder throws; never reached by the app.
package l4;

import java.io.IOException;

public class g_2 extends IOException {
}

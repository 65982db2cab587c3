// Stand-in for Glide's image header end-of-file exception (Glide is not on the class path) that app.navigation.DynamicHolder throws; never reached by the app.
package imageheader;

import java.io.IOException;

public class EndOfFileException extends IOException {
}

// Stand-in for a JSON encoder writer that app.navigation.DynamicHolder builds; never reached by the app.
package la;

import java.io.IOException;
import java.io.Writer;

public class e_2 {
    public final Writer b;

    public e_2(Writer writer, Object a, Object b, Object c, Object d) {
        this.b = writer;
    }

    public void h(Object value) throws IOException {
    }

    public void j() throws IOException {
    }
}

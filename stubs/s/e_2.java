// Stand-in for an AndroidX internal that app.navigation.AnimationDispatcher references; never reached by the app.
package s;

import java.util.HashMap;

public class e_2 extends HashMap<Object, Object> {
}

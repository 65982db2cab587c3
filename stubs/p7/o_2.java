// Stand-in for the Play services Task that app.navigation.DynamicHolder reads and chains; never reached by the app.
package p7;

import java.util.concurrent.Executor;

public class o_2 {
    public boolean d;

    public Exception h() {
        return null;
    }

    public Object i() {
        return null;
    }

    public o_2 g(Executor executor, Object continuation) {
        return this;
    }

    public void o() {
    }

    public o_2 e(Executor executor, Object listener) {
        return this;
    }
}

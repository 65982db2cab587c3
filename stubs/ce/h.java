// Stand-in for a coroutine continuation that app.navigation.DynamicHolder resumes; never reached by the app.
package ce;

public class h {
    public void d(Object result) {
    }

    public void o(Object cause) {
    }
}

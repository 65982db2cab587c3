// Stand-in for a library holder updated by StartupTask's default kind.
package app.items;

public class ItemHolder {
    public void update(int value) {
    }
}

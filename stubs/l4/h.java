// Stand-in for the Glide image header byte reader that app.navigation.DynamicHolder implements; never reached by the app.
package l4;

public interface h {
    int i() throws g_2;

    short o() throws g_2;

    int p(int byteCount, byte[] buffer);

    long skip(long byteCount);
}

// Stand-in for Glide's image header byte reader (Glide is not on the class path) that app.navigation.DynamicHolder implements; never reached by the app.
package imageheader;

public interface ImageHeaderReader {
    int getUInt16() throws EndOfFileException;

    short getUInt8() throws EndOfFileException;

    int read(int byteCount, byte[] buffer);

    long skip(long byteCount);
}

// Stand-in for Glide internals (package-private there, so not reachable): the byte reader of the image header parser (package-private in Glide).
package header;

import java.io.IOException;

public interface Reader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long total) throws IOException;
}

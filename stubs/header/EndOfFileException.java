// Stand-in for Glide internals (package-private there, so not reachable): the end-of-data signal of the image header reader (package-private in Glide).
package header;

import java.io.IOException;

public class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}

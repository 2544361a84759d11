// Stand-in for Glide internals (package-private there, so not reachable): the end-of-data signal of the image header reader (package-private in Glide).
package header;

import java.io.IOException;

public class SearchActionListener extends IOException {
    public SearchActionListener() {
        super("Unexpectedly reached end of a file");
    }
}

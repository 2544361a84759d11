/*
 * Supplies a FileChannel on demand; opening may fail with IOException.
 */
package app.upload;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelSource {
  FileChannel open() throws IOException;
}

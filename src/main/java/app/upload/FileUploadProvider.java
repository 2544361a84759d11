/*
 * Upload data provider that streams a file through a FileChannel opened lazily from a
 * FileChannelSource on the first length, read or rewind call. getChannel uses double-checked
 * locking on a private lock with a volatile field, so concurrent first calls open at most one
 * channel. Reads fill the sink's buffer from the channel's current position, rewind seeks back to
 * zero, and close releases the channel only if one was opened.
 */
package app.upload;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {
  public final  FileChannelSource source;
  public final Object lock = new Object();

  public volatile FileChannel channel;

  public FileUploadProvider(FileChannelSource source) {
    this.source = source;
  }

  @Override
  public final void close() throws IOException {
    FileChannel channel = this.channel;
    if (channel != null) {
      channel.close();
    }
  }

  // Opens the channel on first use; later calls reuse it.
  public final FileChannel getChannel() throws IOException {
    if (channel == null) {
      synchronized (lock) {
        if (channel == null) {
          channel = source.open();
        }
      }
    }
    return channel;
  }

  @Override
  public final long getLength() throws IOException {
    return getChannel().size();
  }

  @Override
  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
    if (!byteBuffer.hasRemaining()) {
      throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }
    FileChannel fileChannel = getChannel();
    int bytesRead = 0;
    // Repeats zero-byte reads until at least one byte arrives or the channel reports end of file
    // with -1.
    while (bytesRead == 0) {
      int read = fileChannel.read(byteBuffer);
      if (read == -1) {
        break;
      }
      bytesRead += read;
    }
    uploadDataSink.onReadSucceeded(false);
  }

  @Override
  public final void rewind(UploadDataSink uploadDataSink) throws IOException {
    getChannel().position(0L);
    uploadDataSink.onRewindSucceeded();
  }
}

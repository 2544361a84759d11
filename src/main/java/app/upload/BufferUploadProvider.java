/*
 * Upload data provider that serves one ByteBuffer across read calls, advancing its position as
 * bytes are copied, and rewinds by resetting that position to zero. The reported length is the
 * buffer's limit.
 */
package app.upload;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;

public final class BufferUploadProvider extends UploadDataProvider {
  public final ByteBuffer buffer;

  public BufferUploadProvider(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public final long getLength() {
    return buffer.limit();
  }

  @Override
  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
    if (!byteBuffer.hasRemaining()) {
      throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }
    // With 10 bytes free and 6 left, all 6 move at once; with 4 free, the narrowed limit stops put
    // after 4 so it cannot overflow.
    if (byteBuffer.remaining() >= buffer.remaining()) {
      byteBuffer.put(buffer);
    } else {
      // Copy only as much as fits, then restore the original limit.
      int limit = buffer.limit();
      ((Buffer) buffer).limit(buffer.position() + byteBuffer.remaining());
      byteBuffer.put(buffer);
      ((Buffer) buffer).limit(limit);
    }
    // false marks this as not the final chunk.
    uploadDataSink.onReadSucceeded(false);
  }

  @Override
  public final void rewind(UploadDataSink uploadDataSink) {
    ((Buffer) buffer).position(0);
    uploadDataSink.onRewindSucceeded();
  }
}

package oblanex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Tracking input stream. Reads the local entries of a zip archive one after another.
 */
public final class ZipEntryInputStream extends FilterInputStream {

  //buffer used to get the headers of the ZipEntries
  public final ZipHeaderParser headerBuffer;
  //the reading temporary buffer
  public byte[] buffer;
  //bytes left to read in the current entry
  public long remaining;
  //whether the end was reached
  public boolean reachedEnd;
  //whether the central directory was reached
  public boolean centralDirectoryReached;

  public ZipEntryInputStream(InputStream inputStream) {
    super(inputStream);
    headerBuffer = new ZipHeaderParser();
    buffer = new byte[4096];
    reachedEnd = false;
    centralDirectoryReached = false;
  }

  @Override
  public int read(byte[] bytes) throws IOException {
    return read(bytes, 0, bytes.length);
  }

  @Override
  public int read(byte[] bytes, int offset, int length) throws IOException {
    final long left = remaining;
    if(left > 0 && !reachedEnd) {
      // A negative end-of-stream result is clamped to 0, and the read never goes past the current
      // entry, so the next header is not consumed as entry data.
      int read = Math.max(0, super.read(bytes, offset, (int) Math.min(left, length)));
      remaining -= read;
      // A zero-byte read marks the end, after which every read returns -1.
      if (read == 0) {
        reachedEnd = true;
        return 0;
      }
      return read;
    } else {
      return -1;
    }

  }

  public ZipEntry nextEntry() throws IOException {
    // Drains whatever the caller left unread so the stream is positioned on the next header.
    if(remaining > 0) {
      //skips the rest of the current ZipEntry
      do {
      } while(read(buffer,0, buffer.length) != -1);
    }

    //if the underlying stream ended or the central directory was reached
    if(reachedEnd || centralDirectoryReached) {
      // A placeholder entry with null name and -1 sizes signals that no more entries follow.
      return new ZipEntry(null, -1L, -1, false, false , null);
    } else {
      //parses the fixed part of the zip entry header
      if (!fillBuffer(30)) {
        reachedEnd = true;
        return headerBuffer.currentEntry();
      }
      final ZipEntry header = headerBuffer.currentEntry();
      if(header.centralDirectory) {
        centralDirectoryReached = true;
        return header;
      }
      // 0xFFFFFFFF marks a size stored in a ZIP64 extra field, which this reader does not parse.
      if (header.compressedSize == 4294967295L) {
        throw new AssetPackException("Files bigger than 4GiB are not supported.");
      }
      /**
       * Length of the header part that follows the fixed 30 bytes.
       * */
      final int variableLength = (headerBuffer.variableLength - 30);
      //expand the buffer
      if(variableLength>buffer.length) {
        //resize the buffer 2x until it's big enough
        int newLength = buffer.length;
        // Doubling from 4096: a 10000-byte header part grows the buffer to 16384.
        do {
          newLength += newLength;
        } while(newLength < variableLength);
        buffer = Arrays.copyOf(buffer,newLength);
      }

      //reads the filename and extraField contents
      if (!fillBuffer(variableLength)) {
        reachedEnd = true;
        return headerBuffer.currentEntry();
      }
      ZipEntry entry = headerBuffer.currentEntry();
      // Entry data is bounded by the compressed size, since that is what is stored in the archive.
      remaining = entry.compressedSize;
      return entry;
    }
  }

  //fills the buffer with the given number of bytes
  public boolean fillBuffer(int bytes) throws IOException {
    // Reads until the requested bytes arrive; a read returning no bytes counts as end of stream.
    int initial = 0;
    while(initial < bytes) {
      int read = Math.max(0,super.read(buffer,initial, bytes - initial));
      if(read == 0) {
        //the stream ended before the requested bytes were read
        headerBuffer.append(buffer,0,initial);
        return false;
      }
      initial += read;
    }
    headerBuffer.append(buffer,0,bytes);
    return true;
  }
}

/*
 * Gathers small stream and descriptor helpers: quiet closing, array widening, fixed-length and
 * full copies between streams, and thin wrappers that call platform descriptor and metadata
 * retriever methods directly.
 */
package app.media.io;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public final class IoUtils {

    // Closes without reporting checked exceptions; runtime exceptions still propagate.
    public static void closeQuietly(Closeable closeable) {
        // A null argument does nothing.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception ignored) {
            }
        }
    }

    public static long[] toLongArray(Serializable serializable) {
        // Widens each int to long in a new array of the same length, so [1, -2] becomes [1L, -2L].
        if (serializable instanceof int[]) {
            int[] int_array = (int[])serializable;
            long[] long_array = new long[int_array.length];
            for (int i = 0; i < int_array.length; i++) {
                long_array[i] = int_array[i];
            }
            return long_array;
        } else if (serializable instanceof long[])
            return (long[]) serializable;
        // Any other type, and a null argument, yields null.
        return null;
    }

    // Copies exactly count bytes and fails if the input delivers fewer.
    public static void copyBytes(InputStream input, OutputStream output, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            // Reads at most one buffer at a time: a count of 20000 reads 8192, 8192 and then 3616
            // bytes. A count of zero or less writes nothing.
            int chunk = Math.min(count, 8192);
            int read = input.read(buffer, 0, chunk);
            if (read != chunk) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            // Bytes are written only after a full chunk arrived, so on failure the output holds
            // only earlier complete chunks.
            count -= read;
            output.write(buffer, 0, read);
        }
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] data = new byte[8192];
        while (true) {
            // Reads until end of stream, returning on -1, and neither stream is flushed or closed
            // here.
            int nRead = inputStream.read(data);
            if (nRead != -1) {
                outputStream.write(data, 0, nRead);
            } else {
                return;
            }
        }
    }

    public static final class FileDescriptorOs {

        /**
         * Os.dup returns a new descriptor for the same open file, which has its own lifetime and
         * must be closed separately.
         */
        public static FileDescriptor dupFd(FileDescriptor fd) throws ErrnoException { return Os.dup(fd); }

        public static void closeFd(FileDescriptor fd) throws ErrnoException { Os.close(fd); }

        /**
         * whence takes the platform seek constants, and the returned value is the resulting offset
         * from the file start.
         */
        public static long seekFd(FileDescriptor fd, long offset, int whence) throws ErrnoException { return Os.lseek(fd, offset, whence); }
    }

    public static final class MediaRetrieverHelper {

        public static void setDataSource(MediaMetadataRetriever mediaRetriever, MediaDataSource dataSource) {
            mediaRetriever.setDataSource(dataSource);
        }
    }
}

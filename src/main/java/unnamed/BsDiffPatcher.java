/*
 * Applies a BSDIFF40 patch from patchIn to the old file in oldRaf and writes the rebuilt file to
 * newFos. After the magic, the 24-byte header is decoded in whichever byte order isValidHeader
 * accepts, trying big-endian first. The control and diff blocks are then read whole with
 * readBytes, and what el.D puts into outBuf becomes the extra block. A loop then reads 24-byte
 * control triples until newSize bytes are written. For each triple it adds diff bytes to old
 * bytes, copies extra bytes, and then moves its position in the old file.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public abstract class BsDiffPatcher {

   /**
    * Compared byte for byte with the first eight patch bytes, and any mismatch rejects the patch.
    */
   public static final byte[] MAGIC;

   static {
      byte[] bytes = "BSDIFF40".getBytes(kr.b);
      MAGIC = bytes;
   }

   public static void applyPatch(RandomAccessFile oldRaf, FileInputStream patchIn, FileOutputStream newFos, long fileSize) throws IOException {
      BufferedInputStream patchBuffer = new BufferedInputStream(patchIn, 131072);
      // DataInputStream adds no buffer of its own, so after readFully takes the 32 magic and
      // header bytes, patchBuffer sits at the control block.
      DataInputStream patchData = new DataInputStream(patchBuffer);

      final byte[] magic = new byte[8];
      patchData.readFully(magic);
      if (Arrays.equals(magic, MAGIC)) {

         final byte[] headerBuffer = new byte[24];
         patchData.readFully(headerBuffer);
         // bigEnd
         PatchHeader header = new PatchHeader(Long.valueOf(readOffset(0, true, headerBuffer)),
               Long.valueOf(readOffset(8, true, headerBuffer)),
               Long.valueOf(readOffset(16, true, headerBuffer)));
         // litEnd
         PatchHeader headerFlip = new PatchHeader(Long.valueOf(readOffset(0, false, headerBuffer)),
               Long.valueOf(readOffset(8, false, headerBuffer)),
               Long.valueOf(readOffset(16, false, headerBuffer)));

         // bigEnd also fixes how every control triple is decoded. Bytes 00 00 00 00 00 00 00 05
         // give 5 big-endian but 360287970189639680 little-endian, far past the newSize limit.
         boolean bigEnd = isValidHeader(header, fileSize);
         if (!bigEnd) {
            PatchHeader chosen = isValidHeader(headerFlip, fileSize) ? headerFlip : null;
            if (chosen == null) {
               throw new IOException("bad patch header lengths (both endianness implausible) " + header + " " + headerFlip + " size=" + fileSize);
            }
            header = chosen;
         }

         // d, e and f hold the control length, the diff length and the rebuilt size, in header
         // order.
         long ctrlLength = ((Number)header.d).longValue();
         long diffLength = ((Number)header.e).longValue();
         long newSize = ((Number)header.f).longValue();


         final byte[] ctrlBytes = readBytes(patchBuffer, ctrlLength);
         final byte[] diffBytes = readBytes(patchBuffer, diffLength);


         ByteArrayOutputStream outBuf = new ByteArrayOutputStream(Math.max(8192, patchBuffer.available()));
         el.D(patchBuffer, outBuf);
         byte[] extraBytes = outBuf.toByteArray();

         // Each stream is closed in reverse order; a failure closes it with the pending error and rethrows.
         ByteArrayInputStream ctrlIn = new ByteArrayInputStream(ctrlBytes);
         try {
            DataInputStream ctrl = new DataInputStream(new PatchBlockReader(ctrlIn));
            try {
               ByteArrayInputStream diffIn = new ByteArrayInputStream(diffBytes);
               try {
                  DataInputStream diff = new DataInputStream(new PatchBlockReader(diffIn));
                  try {
                     ByteArrayInputStream extraIn = new ByteArrayInputStream(extraBytes);
                     try {
                        PatchBlockReader extra = new PatchBlockReader(extraIn);
                        try {
                           byte[] oldBuf = new byte[65536];
                           byte[] diffBuf = new byte[65536];
                           // oldBuf also serves as the buffer for extra bytes, since each chunk is
                           // written out before the buffer is reused.
                           byte[] ctrlBuf = new byte[24];
                           long newPos = 0L;
                           long oldPos = 0L;

                           while (newPos < newSize) {
                              ctrl.readFully(ctrlBuf);
                              // Each triple holds the bytes to add, the bytes to copy, and then a
                              // signed jump for oldPos; eight FF bytes decode to -1.
                              long addLength = readOffset(0, bigEnd, ctrlBuf);
                              long copyLength = readOffset(8, bigEnd, ctrlBuf);
                              long seekOffset = readOffset(16, bigEnd, ctrlBuf);
                              long addEnd = newPos + addLength;
                              // Only the add run is checked here; a copy run that overshoots
                              // newSize is caught by the mismatch check after the loop.
                              if (addEnd > newSize) {
                                 throw new IOException("corrupt patch (add overflow)");
                              }

                              int chunk;
                              // Chunks are at most 65536 bytes, so an addLength of 150000 runs as
                              // 65536, 65536 and 18928.
                              for (long added = 0L; added < addLength; added += (long)chunk) {
                                 chunk = (int)Math.min(65536L, addLength - added);
                                 diff.readFully(diffBuf, 0, chunk);
                                 oldRaf.seek(oldPos + added);
                                 oldRaf.readFully(oldBuf, 0, chunk);

                                 for (int index = 0; index < chunk; ++index) {
                                    // Adds bytes modulo 256: old 0xFE plus diff 0x03 gives 0x01.
                                    oldBuf[index] = (byte)(oldBuf[index] + diffBuf[index]);
                                 }

                                 newFos.write(oldBuf, 0, chunk);
                              }

                              long seek = oldPos + addLength;
                              int read;

                              for (long copied = 0L; copied < copyLength; copied += (long)read) {
                                 // read may return a short count, so copied advances by the actual
                                 // count; -1 means the extra block ran out.
                                 read = extra.read(oldBuf, 0, (int)Math.min(65536L, copyLength - copied));
                                 if (read < 0) {
                                    throw new IOException("corrupt patch (extra EOF)");
                                 }

                                 newFos.write(oldBuf, 0, read);
                              }

                              // Example: newPos 0, oldPos 100 and triple (10, 5, -20) write 15
                              // bytes and leave newPos at 15 and oldPos at 90.
                              newPos = addEnd + copyLength;
                              oldPos = seek + seekOffset;
                           }

                           // Bytes already written to newFos stay there when this check or any
                           // earlier one fails.
                           if (newPos != newSize) {
                              throw new IOException("corrupt patch (size mismatch)");
                           }
                        } catch (Throwable failure) {
                           el.z(extra, failure);
                           throw failure;
                        }
                        extra.close();
                     } catch (Throwable failure) {
                        el.z(extraIn, failure);
                        throw failure;
                     }
                     extraIn.close();
                  } catch (Throwable failure) {
                     el.z(diff, failure);
                     throw failure;
                  }
                  diff.close();
               } catch (Throwable failure) {
                  el.z(diffIn, failure);
                  throw failure;
               }
               diffIn.close();
            } catch (Throwable failure) {
               el.z(ctrl, failure);
               throw failure;
            }
            ctrl.close();
         } catch (Throwable failure) {
            el.z(ctrlIn, failure);
            throw failure;
         }
         ctrlIn.close();
      } else {
         Preconditions.illegalState("bad patch magic (expect BSDIFF40)");
      }

   }


   /**
    * Reads eight bytes starting at buffer[offset]. Big-endian makes buffer[offset] the most
    * significant byte, while the other branch walks down from offset+7 and makes it the least
    * significant. Bytes 01 00 00 00 00 00 00 00 give 72057594037927936 or 1. A set top bit gives a
    * negative value.
    */
   public static long readOffset(int offset, boolean bigEndian, byte[] buffer) {
      long value = 0L;
      int start = offset;
      int index = offset + 7;
      if (bigEndian) {
         for(index = offset + 8; offset < index; ++offset) {
            value = value << 8 | (long)(buffer[offset] & 255);
         }

         return value;
      } else if (offset <= index) {
         do {
            value = value << 8 | (long)(buffer[index] & 255);
            if (index == start) {
               break;
            }

            --index;
         } while(offset <= index);

         return value;
      } else {
         return value;
      }
   }

   /**
    * The 32 covers the magic plus the header. For example, ctrl 24 and diff 100 need a patchSize
    * of at least 156, and newSize must lie from 1 to 536870912.
    */
   public static boolean isValidHeader(PatchHeader header, long patchSize) {
      long ctrlLength = ((Number)header.d).longValue();
      long diffLength = ((Number)header.e).longValue();
      long newSize = ((Number)header.f).longValue();
      return ctrlLength >= 0L && diffLength >= 0L && 32L + ctrlLength + diffLength <= patchSize && 1L <= newSize && newSize < 536870913L;
   }

   /**
    * Loops because read may return fewer bytes than asked; a -1 before the array fills raises
    * EOFException with the progress, for example 40/96.
    */
   public static byte[] readBytes(BufferedInputStream in, long count) throws IOException {
      int size = (int)count;
      final byte[] data = new byte[size];
      int read = 0;
      while (read < size) {
         int r = in.read(data, read, size - read);
         if (r < 0) {
            throw new EOFException("patch truncated at " + read + "/" + count);
         } else
         read += r;
      }
      return data;
   }


}

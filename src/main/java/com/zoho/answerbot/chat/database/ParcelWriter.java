/*
 * Holds static helpers that serialize typed fields into a Parcel, together with a CodewordEncoder.
 * Each written field starts with an int header whose low 16 bits carry the field id and whose high
 * 16 bits carry a size. Fixed-size values write their byte count there. Variable values write
 * 0xFFFF instead, followed by a length slot that finishVariableHeader patches once the payload is
 * written. encode turns message characters 32 to 94 into 6-bit values and packs each group of four
 * into three characters of the codewords. On leaving, it either flushes the remainder or rewinds
 * so encoding 0 re-reads it.
 */
package com.zoho.answerbot.chat.database;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.Modifier;

import java.util.List;

import barcode.CodewordEncoder;
import barcode.EncodingState;
import encoding.EncodingSupport;
import shapes.ComposeShape;

public final class ParcelWriter implements CodewordEncoder {
   /**
    * Forwards to c_2.c with six zero floats, the given shape and a fixed int;
    * withDefaultGraphicsLayer passes null for the shape and a different int.
    */
   public static final Modifier withGraphicsLayer(Modifier modifier, ComposeShape shape) {
      return androidx.compose.ui.graphics.c_2.c(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, 518143);
   }

   public static final Modifier withDefaultGraphicsLayer(Modifier modifier) {
      return androidx.compose.ui.graphics.c_2.c(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 520191);
   }

   // Packs up to four 6-bit values into up to three 8-bit characters.
   public static String packSextets(StringBuilder queuedSeptets) {
      // Example: values 1, 2, 3 and 4 give 1<<18 + 2<<12 + 3<<6 + 4 = 0x420C4, which splits into
      // the characters 0x04, 0x20 and 0xC4.
      int queueCount = queuedSeptets.length();
      // Empty input throws. Only the first four characters are read, and each must be below 64,
      // because a larger value would spill into the neighbouring field's bits.
      if (queueCount == 0) {
         throw new IllegalStateException("StringBuilder must not be empty".toString());
      } else {
         int accumulator = queuedSeptets.charAt(0) << 18;
         accumulator += (queueCount >= 2 ? queuedSeptets.charAt(1) : 0) << 12;
         accumulator += (queueCount >= 3 ? queuedSeptets.charAt(2) : 0) << 6;
         accumulator += queueCount >= 4 ? queuedSeptets.charAt(3) : 0;
         char octet0 = (char)(accumulator >> 16 & 0xFF);
         char octet1 = (char)(accumulator >> 8 & 0xFF);
         char octet2 = (char)(accumulator & 0xFF);
         StringBuilder result = new StringBuilder(3);
         result.append(octet0);
         // Output length follows the input: one value gives one character, two give two, and three
         // or four give three.
         if (queueCount >= 2) {
            result.append(octet1);
         }

         if (queueCount >= 3) {
            result.append(octet2);
         }

         return result.toString();
      }
   }

   /**
    * A null value writes nothing at all, unlike the allowNull variants; a non-null value writes a
    * size-4 header and then 1 or 0.
    */
   public static void writeBooleanWrapper(Parcel parcel, int fieldId, Boolean valueBoxed) {
      if (valueBoxed != null) {
         writeSmallHeader(parcel, fieldId, 4);
         parcel.writeInt(valueBoxed ? 1 : 0);
      }
   }

   /**
    * A null bundle writes nothing, or with allowNull a header of size 0 and no payload. A non-null
    * bundle is wrapped in a variable-length header.
    */
   public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean allowNull) {
      if (bundle == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeBundle(bundle);
         finishVariableHeader(header, parcel);
      }
   }

   public static void writeByteArray(Parcel parcel, int fieldId, byte[] valueBytes, boolean allowNull) {
      if (valueBytes == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeByteArray(valueBytes);
         finishVariableHeader(header, parcel);
      }
   }

   public static void writeDoubleWrapper(Parcel parcel, int fieldId, Double valueBoxed) {
      if (valueBoxed != null) {
         writeSmallHeader(parcel, fieldId, 8);
         parcel.writeDouble(valueBoxed);
      }
   }

   public static void writeFloatWrapper(Parcel parcel, int fieldId, Float valueBoxed) {
      if (valueBoxed != null) {
         writeSmallHeader(parcel, fieldId, 4);
         parcel.writeFloat(valueBoxed);
      }
   }

   /**
    * A null binder always writes nothing, because there is no allowNull option here.
    */
   public static void writeBinder(Parcel parcel, int fieldId, IBinder value) {
      if (value != null) {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeStrongBinder(value);
         finishVariableHeader(header, parcel);
      }
   }

   public static void writeIntArray(Parcel parcel, int fieldId, int[] valueArray, boolean allowNull) {
      if (valueArray == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeIntArray(valueArray);
         finishVariableHeader(header, parcel);
      }
   }

   /**
    * Writes the element count, then each element as an int; a null element fails when it is
    * unboxed.
    */
   public static void writeIntegerList(Parcel parcel, int fieldId, List valueList) {
      if (valueList != null) {
         int header = beginVariableHeader(fieldId, parcel);
         int size = valueList.size();
         parcel.writeInt(size);

         for(int i = 0; i < size; ++i) {
            parcel.writeInt((Integer)valueList.get(i));
         }

         finishVariableHeader(header, parcel);
      }
   }

   public static void writeIntegerWrapper(Parcel parcel, int fieldId, Integer valueBoxed) {
      if (valueBoxed != null) {
         writeSmallHeader(parcel, fieldId, 4);
         parcel.writeInt(valueBoxed);
      }
   }

   public static void writeLongWrapper(Parcel parcel, int fieldId, Long valueBoxed) {
      if (valueBoxed != null) {
         writeSmallHeader(parcel, fieldId, 8);
         parcel.writeLong(valueBoxed);
      }
   }

   public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int extraParcelFlags, boolean allowNull) {
      if (parcelable == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         parcelable.writeToParcel(parcel, extraParcelFlags);
         finishVariableHeader(header, parcel);
      }
   }

   public static void writeString(Parcel parcel, int fieldId, String valueString, boolean allowNull) {
      if (valueString == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeString(valueString);
         finishVariableHeader(header, parcel);
      }
   }

   public static void writeStringArray(Parcel parcel, int fieldId, String[] valueArray, boolean allowNull) {
      if (valueArray == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeStringArray(valueArray);
         finishVariableHeader(header, parcel);
      }
   }

   public static void writeStringList(Parcel parcel, int fieldId, List valueList) {
      if (valueList != null) {
         int header = beginVariableHeader(fieldId, parcel);
         parcel.writeStringList(valueList);
         finishVariableHeader(header, parcel);
      }
   }

   /**
    * Each element is preceded by an int: 0 for null, otherwise its byte size. That size is first
    * written as a placeholder 1 and then overwritten, so a 12-byte element ends up with the prefix
    * 12.
    */
   public static void writeParcelArray(Parcel parcel, int fieldId, Parcelable[] valueArray, int extraParcelFlags) {
      if (valueArray != null) {
         int header = beginVariableHeader(fieldId, parcel);
         int length = valueArray.length;
         parcel.writeInt(length);

         for(int i = 0; i < length; ++i) {
            Parcelable element = valueArray[i];
            if (element == null) {
               parcel.writeInt(0);
            } else {
               int prefixPosition = parcel.dataPosition();
               parcel.writeInt(1);
               int startPosition = parcel.dataPosition();
               element.writeToParcel(parcel, extraParcelFlags);
               int endPosition = parcel.dataPosition();
               // Jumps back to the placeholder, stores the measured size, then returns to the end
               // so the next element is appended after this one.
               parcel.setDataPosition(prefixPosition);
               parcel.writeInt(endPosition - startPosition);
               parcel.setDataPosition(endPosition);
            }
         }

         finishVariableHeader(header, parcel);
      }
   }

   /**
    * Uses the same per-element layout as writeParcelArray, but always passes flags 0 to each
    * element and honours allowNull for a null list.
    */
   public static void writeParcelList(Parcel parcel, int fieldId, List valueList, boolean allowNull) {
      if (valueList == null) {
         if (allowNull) {
            writeSmallHeader(parcel, fieldId, 0);
         }

      } else {
         int header = beginVariableHeader(fieldId, parcel);
         int length = valueList.size();
         parcel.writeInt(length);

         for(int i = 0; i < length; ++i) {
            Parcelable element = (Parcelable)valueList.get(i);
            if (element == null) {
               parcel.writeInt(0);
            } else {
               int prefix = parcel.dataPosition();
               parcel.writeInt(1);
               int start = parcel.dataPosition();
               element.writeToParcel(parcel, 0);
               int end = parcel.dataPosition();
               parcel.setDataPosition(prefix);
               parcel.writeInt(end - start);
               parcel.setDataPosition(end);
            }
         }

         finishVariableHeader(header, parcel);
      }
   }

   /**
    * Requires fieldId and size to be below 65536 so the two halves do not overlap. For example,
    * fieldId 3 with size 4 writes 4<<16 | 3 = 262147.
    */
   public static void writeSmallHeader(Parcel parcel, int fieldId, int size) {
      parcel.writeInt(fieldId | size << 16);
   }

   // Writes a header with a placeholder size, returning the position where the payload starts.
   public static int beginVariableHeader(int fieldId, Parcel parcel) {
      // -65536 is 0xFFFF0000, so the size half is all ones in place of a real size; the zero int
      // that follows is the length slot.
      int header = fieldId | -65536;
      parcel.writeInt(header);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   // Goes back and fills in the payload size written by beginVariableHeader.
   public static void finishVariableHeader(int startPosition, Parcel parcel) {
      // startPosition - 4 is the length slot written by beginVariableHeader. A payload from 108 to
      // 140 stores 32 there, and the position returns to 140 so later writes append. Each begin
      // must be paired with a finish given its returned position.
      int endPosition = parcel.dataPosition();
      parcel.setDataPosition(startPosition - 4);
      parcel.writeInt(endPosition - startPosition);
      parcel.setDataPosition(endPosition);
   }

   /**
    * Consumes characters from reader.position, queuing one 6-bit value per character and appending
    * three codeword characters for every four values. After each group, lookAheadTest decides
    * whether to continue.
    */
   @Override
   public void encode(EncodingState reader) {
      String message = reader.message;
      StringBuilder septets = reader.codewords;
      StringBuilder queuedSeptets = new StringBuilder();
      boolean restInAscii = true;

      while(true) {
         if (!reader.hasMoreCharacters()) {
            break;
         }

         int c = reader.currentChar();
         // Characters 32 to 63 are queued unchanged and 64 to 94 are shifted down to 0 to 30, so
         // every value fits in six bits and 31 stays free for the unlatch appended later; 65
         // becomes 1, for example.
         if (c >= 32 && c <= 63) {
            queuedSeptets.append((char) c);
         } else {
            if (c < 64 || c > 94) {
               // illegalCharacter always throws
               EncodingSupport.illegalCharacter((char) c);
               throw null;
            }

            queuedSeptets.append((char)(c - 64));
         }

         ++reader.position;
         if (queuedSeptets.length() >= 4) {
            septets.append(packSextets(queuedSeptets));
            queuedSeptets.delete(0, 4);
            // Any look-ahead result other than 4 switches newEncoding to 0 and stops consuming
            // input.
            if (EncodingSupport.lookAheadTest(message, reader.position, 4) != 4) {
               reader.newEncoding = 0;
               break;
            }
         }
      }

      // Terminates the block with the unlatch value before flushing what is left.
      queuedSeptets.append('\u001f');

      // The finally clause resets newEncoding to 0 on every exit, including the early returns.
      try {
         int queueCount = queuedSeptets.length();
         if (queueCount == 0) {
            return;
         }

         // A count of 1 means only the unlatch is queued. Its packed character is skipped when the
         // remaining input fits in at most 2 free codewords. For example, capacity 10 with 8
         // codewords used and 1 character left returns here.
         if (queueCount == 1) {
            reader.updateSymbolInfo(septets.length());
            int remainingSeptetsInBlock = reader.symbolInfo.dataCapacity - septets.length();
            int remainingDataSeptets = message.length() - reader.skipAtEnd - reader.position;
            if (remainingDataSeptets > remainingSeptetsInBlock) {
               reader.updateSymbolInfo(septets.length() + 1);
               remainingSeptetsInBlock = reader.symbolInfo.dataCapacity - septets.length();
            }

            if (remainingDataSeptets <= remainingSeptetsInBlock && remainingSeptetsInBlock <= 2) {
               return;
            }
         }

         // The loop flushes at four, so at most three values remain; together with the unlatch
         // that makes four.
         if (queueCount > 4) {
            throw new IllegalStateException("Count must not exceed 4");
         }

         // restChars counts the data values still queued, excluding the unlatch.
         int restChars = queueCount - 1;
         String blockOfData = packSextets(queuedSeptets);
         if (reader.hasMoreCharacters() || restChars > 2) {
            restInAscii = false;
         }

         // When at most two values remain, the packed block is written only if the symbol sized
         // for them still has at least 3 free codewords.
         if (restChars <= 2) {
            reader.updateSymbolInfo(septets.length() + restChars);
            if (reader.symbolInfo.dataCapacity - septets.length() >= 3) {
               reader.updateSymbolInfo(septets.length() + blockOfData.length());
               restInAscii = false;
            }
         }

         // Instead of writing the block, this clears symbolInfo and moves the position back by
         // restChars, so those characters are re-read under encoding 0; two leftover values rewind
         // the position by 2.
         if (restInAscii) {
            reader.symbolInfo = null;
            reader.position -= restChars;
         } else {
            septets.append(blockOfData);
         }
      } finally {
         reader.newEncoding = 0;
      }
   }
}

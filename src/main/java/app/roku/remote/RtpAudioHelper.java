/*
 * Byte-level helpers for the session, reached through a shared instance created on first use.
 * parseRtpPayload strips an RTP header and its padding and returns the payload, leaving header
 * details in instance fields that every caller of the shared instance sees. generateWebSocketKey
 * Base64-encodes 16 random bytes for the handshake, and hashChallenge builds the authentication
 * response. getEncodedKey turns the stored int arrays into the control packets that
 * UdpListenerTask sends.
 */
package app.roku.remote;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public final class RtpAudioHelper {
    /**
     * Set by each parseRtpPayload call; 0 when the padding bit is clear.
     */
    public short paddingLength;
    public boolean hasExtension;
    public static RtpAudioHelper instance;
    /**
     * CSRC identifiers from the last parsed packet, one for each count in its first byte.
     */
    public long[] csrcIds;

    // Base64 alphabet for encoding
    public final byte[] base64Alphabet = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'};

    /**
     * Input for getEncodedKey mode 1; like the other three arrays, it becomes bytes through the
     * int-to-string routine below and then hexToBytes.
     */
    public final int[] encodedKeyOne = {
            131, 173, 138, 147, 176, 148, 141, 147, 189, 135, 192, 147, 189, 135,
            138, 147, 189, 135, 138, 147, 189, 135, 154, 148, 120, 151, 138,
            148, 118, 147, 157, 148, 123, 135, 138, 147, 189, 169, 154,
            159, 190, 143, 138, 147};

    public final int[] encodedKeyTwo = {
            131, 173, 138, 147, 176, 148, 141, 147, 189, 135, 192, 147, 189, 135,
            138, 147, 189, 135, 138, 147, 189, 135, 138, 148, 192, 155, 176, 148,
            118, 155, 154, 148, 191, 147, 138, 147, 192, 135, 192, 147, 189,
            147, 176, 147};

    public final int[] encodedKeyThree = {
            131, 131, 135, 149, 190, 147, 157, 149, 189, 135, 138, 147, 121, 135,
            138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138,
            147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147};

    public final int[] encodedKeyFour = {
            131, 131, 135, 149, 190, 147, 179, 159, 189, 135, 138, 147, 190,
            135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147};

    public static RtpAudioHelper getInstance() {
        if (instance == null) {
            instance = new RtpAudioHelper();
        }
        return instance;
    }

    /**
     * Reads two hex digits per byte, so "0aff" gives {0x0A, (byte) 0xFF}. Null, empty or
     * odd-length input throws IllegalArgumentException, and a non-hex pair throws
     * NumberFormatException from parseInt.
     */
    public static byte[] hexToBytes(String source) {
        if (source == null || source.length() == 0 || source.length() % 2 != 0) {
            throw new IllegalArgumentException("Bad input string.");
        }

        int l = source.length() / 2;
        byte[] rn = new byte[l];
        for (int i = 0; i < l; i++) {
            int pos = 2 * i;
            rn[i] = (byte) Integer.parseInt(source.substring(pos, pos + 2), 16);
        }

        return rn;
    }

    /**
     * Subtracts 70 from each value to get a character, reverses the string, Base64-decodes it and
     * reverses the result. For example, {174, 144, 120, 159} gives "hJ2Y", reversed to "Y2Jh",
     * decoded to "cba" and reversed to "abc".
     */
    public static String decodeObfuscatedString(int[] array) {
        int length = array.length;
        int i;
        StringBuffer buffer = new StringBuffer();
        buffer.setLength(length);
        for (i = 0; i < length; ++i) {
            buffer.setCharAt(i, (char) (((array[i])) - 70));
        }
        StringBuffer buffer1 = new StringBuffer();
        buffer1.setLength(length);
        i = length - 1;
        for (int j = 0; j < length; ++j, --i) {
            buffer1.setCharAt(j, buffer.charAt(i));
        }
        String string = new String(Base64.decode(buffer1.toString().getBytes(), Base64.DEFAULT));
        String returnString = "";
        for (i = 0; i < string.length(); ++i) {
            returnString = string.charAt(i) + "" + returnString;
        }
        return returnString;
    }

    /**
     * Derives a 36-character key by mapping each uppercase hex digit of the fixed template, then
     * returns the Base64 SHA-1 of the challenge followed by that key. Returns an empty string if
     * SHA-1 is unavailable.
     */
    public static String hashChallenge(String challenge) {
        // Authentication key placeholder; each hex digit d is replaced by (24 - d) & 0xF before hashing
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 36; i++) {
            char keyChar = "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX".charAt(i);
            int digit;
            // Only 0-9 and uppercase A-F are mapped; other characters, including '-' and lowercase
            // letters, are copied unchanged. For example, 'A' (10) becomes (24 - 10) & 0xF = 14,
            // which is 'E', and '0' becomes 24 & 0xF = 8, which is '8'.
            if (keyChar >= '0' && keyChar <= '9') {
                digit = keyChar - 48;
            } else if (keyChar >= 'A' && keyChar <= 'F') {
                digit = keyChar - 55;
            } else {
                digit = -1;
            }
            if (digit >= 0) {
                int mapped = (24 - digit) & 0xF;
                if (mapped < 10) {
                    mapped += 48;
                } else {
                    mapped += 55;
                }
                keyChar = (char) mapped;
            }
            key.append(keyChar);
        }
        String str1 = challenge + key.toString();
        String str2 = "";
        // getBytes uses the platform default charset, and a null challenge becomes the text "null"
        // in the concatenation.
        byte[] arrayOfByte = str1.getBytes();

        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-1");
            localMessageDigest.update(arrayOfByte, 0, arrayOfByte.length);
            byte[] arrayOfByte2 = localMessageDigest.digest();
            // DEFAULT ends the output with a line break, which trim removes.
            str2 = Base64.encodeToString(arrayOfByte2, Base64.DEFAULT);
            str2 = str2.trim();
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            localNoSuchAlgorithmException.printStackTrace();
        }
        return str2;
    }

    /**
     * Reads the 12-byte RTP fixed header and drops it: byte 0 holds the version, padding bit,
     * extension bit and a 4-bit count, followed by a marker/payload-type byte, sequence number,
     * timestamp and SSRC. The position and limit of the caller's buffer are changed. For a 40-byte
     * packet with no CSRCs or extension, with the padding bit set and a last byte of 4, the
     * payload is 40 - 12 - 4 = 24 bytes.
     */
    public byte[] parseRtpPayload(ByteBuffer buffer) {
        // The 12 header bytes plus at least one more.
        if (buffer.remaining() < 13) {
            throw new IllegalArgumentException("Packet too short, expecting at least 13 bytes, but found " + buffer.remaining());
        }

        byte firstByte = buffer.get();
        int version = (firstByte & 0xC0);
        if (version != 0x80) {
            throw new IllegalArgumentException("Invalid version number found, expecting 2");
        }

        boolean hasPadding = (firstByte & 0x20) == 0x20;
        paddingLength = 0;
        if (hasPadding) {
            // Absolute get: reads the last byte without moving the position.
            paddingLength = (short) (buffer.get(buffer.limit() - 1) & 0xFF);
        }

        hasExtension = (firstByte & 0x10) == 0x10;
        short sequenceCount = (short) (firstByte & 0x0F);
        buffer.get();
        buffer.getShort();
        buffer.getInt();
        buffer.getInt();

        // Four bytes per CSRC plus at least one byte after them.
        int requiredSize = sequenceCount * 4 + 1;
        if (buffer.remaining() < requiredSize) {
            throw new IllegalArgumentException("Packet too short, expecting at least " + requiredSize + " bytes, but found " + buffer.remaining());
        }

        csrcIds = new long[sequenceCount];
        for (int i = 0; i < csrcIds.length; i++) {
            csrcIds[i] = buffer.getInt();
        }

        if (hasExtension) {
            if (buffer.remaining() < 5) {
                throw new IllegalArgumentException("Packet too short, expecting at least 5 bytes, but found " + buffer.remaining());
            }

            // Extension profile value, skipped.
            buffer.getShort();
            // Read as unsigned 16 bits counting 32-bit words, e.g. 0x0004 skips 16 bytes.
            int extensionLength = (buffer.getShort() & 0xFFFF) * 4;
            if (buffer.remaining() < extensionLength + 1) {
                throw new IllegalArgumentException("Packet too short, expecting at least " + (extensionLength + 1) + " bytes, but found " + buffer.remaining());
            }
            // The extension bytes are read only to move past them.
            byte[] extension = new byte[extensionLength];
            buffer.get(extension);
        }

        if (paddingLength > buffer.remaining()) {
            throw new IllegalArgumentException("Invalid padding length " + paddingLength + ", only " + buffer.remaining() + " bytes remaining");
        }

        int payloadLimit = buffer.limit() - paddingLength;
        ((Buffer) buffer).limit(payloadLimit);
        short payloadSize = (short) buffer.remaining();
        byte[] payload = new byte[payloadSize];
        buffer.get(payload);
        return payload;
    }

    /**
     * Base64-encodes 16 random bytes into 24 characters: five 3-byte groups give 20 characters,
     * and the last byte gives two more plus "==". For example, a final byte of 0xFF gives index
     * 63, '/', and (0xFF & 3) << 4 = 48, 'w', so the key ends "/w==".
     */
    public String generateWebSocketKey() {
        byte[] nonce = new byte[16];
        new Random().nextBytes(nonce);

        byte[] result = new byte[24];
        int i = 0, j = 0;

        while (i < 15) {
            result[j++] = base64Alphabet[(nonce[i] & 0xFF) >> 2];
            result[j++] = base64Alphabet[((nonce[i] & 0x03) << 4) | ((nonce[i + 1] & 0xFF) >> 4)];
            result[j++] = base64Alphabet[((nonce[i + 1] & 0x0F) << 2) | ((nonce[i + 2] & 0xFF) >> 6)];
            result[j++] = base64Alphabet[nonce[i + 2] & 0x3F];
            i += 3;
        }

        result[j++] = base64Alphabet[(nonce[15] & 0xFF) >> 2];
        result[j++] = base64Alphabet[(nonce[15] & 0x03) << 4];
        result[j++] = '=';
        result[j++] = '=';

        return new String(result, StandardCharsets.US_ASCII).trim();
    }

    /**
     * Modes 1, 2 and 3 select their arrays, and any other value selects encodedKeyFour; the chosen
     * array is decoded again on every call.
     */
    public byte[] getEncodedKey(int mode) {
        if (mode == 1) {
            return RtpAudioHelper.hexToBytes(decodeObfuscatedString(encodedKeyOne));
        } else if (mode == 2) {
            return RtpAudioHelper.hexToBytes(decodeObfuscatedString(encodedKeyTwo));
        } else if (mode == 3) {
            return RtpAudioHelper.hexToBytes(decodeObfuscatedString(encodedKeyThree));
        } else {
            return RtpAudioHelper.hexToBytes(decodeObfuscatedString(encodedKeyFour));
        }
    }
}

/*
 * Decodes bytes by XORing them in place with a repeating key and then reading the result as UTF-8,
 * so the caller's array is overwritten.
 */
package crypto;

import java.nio.charset.StandardCharsets;

public final class XorCipher {
    
    public static String decode(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Wraps the key index, so a 3-byte key covers data positions 0,1,2,0,1,2 and so on; an
            // empty key makes key[0] throw on any non-empty data.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
    
}

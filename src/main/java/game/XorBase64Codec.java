/*
 * Converts text to and from UTF-8 bytes that are XORed with a constant and then Base64-encoded.
 * decodeCached keeps decoded results in a static map.
 */
package game;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.ObjectMap;

import java.nio.charset.StandardCharsets;

public class XorBase64Codec {
    /**
     * Keys are the encoded inputs and values are their decoded text; entries are never removed.
     */
    private static final ObjectMap<String, String> cache = new ObjectMap<>();

    public static String encodeXorBase64(String text) {
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < textBytes.length; i++) {
            // XOR with the same constant is its own inverse, so
            // decodeXorBase64(encodeXorBase64(s)) returns s.
            textBytes[i] = (byte) (textBytes[i] ^ 122);
        }
        return new String(Base64Coder.encode(textBytes));
    }

    /**
     * Changes the given array in place and returns that same array. It uses a different constant
     * from the Base64 methods, so it does not undo them.
     */
    public static byte[] xorBytes(byte[] textBytes) {
        for (int i = 0; i < textBytes.length; i++) {
            textBytes[i] = (byte) (textBytes[i] ^ 22);
        }
        return textBytes;
    }

    public static String decodeCached(String xorBase64) {
        if (cache.containsKey(xorBase64)) {
            return cache.get(xorBase64);
        }
        String decode = decodeXorBase64(xorBase64);
        cache.put(xorBase64, decode);
        return decode;
    }

    public static String decodeXorBase64(String xorBase64) {
        byte[] bytes = Base64Coder.decode(xorBase64);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ 122);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

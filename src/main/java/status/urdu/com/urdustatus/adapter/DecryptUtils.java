/*
 * Reads a Base64 text asset bundled with the app, decrypts it with AES in GCM mode using a key and
 * nonce built from the two string constants, and returns the plaintext as a UTF-8 string. Bytes
 * flow from the asset stream through a Base64 decoder and a cipher stream into an in-memory
 * buffer, so the whole plaintext is held in memory before it is converted.
 */
package status.urdu.com.urdustatus.adapter;

import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptUtils {

    private static final String K_REF = "REPLACE_WITH_32_BYTE_SECRET_KEY_";
    private static final String I_REF = "ATBDphqFq4FVrb6C";
    /**
     * Tag length in bits for GCMParameterSpec, so the last 12 bytes of the decoded asset are
     * treated as the authentication tag.
     */
    private static final int GCM_TAG_BITS = 96;

    /**
     * Throwing here blocks creation even through reflection, so the class is used only through its
     * static method.
     */
    private DecryptUtils() {
        throw new UnsupportedOperationException("Utility class: cannot be instantiated");
    }

    /**
     * Decrypts an AES/GCM/NoPadding Base64 encoded asset file contained in the application
     */
    public static String decryptAsset(Context context, String assetName) throws Exception {
        // The UTF-8 byte length of the key string picks the AES variant; a length other than 16,
        // 24 or 32 bytes makes cipher.init throw.
        byte[] keyBytes = K_REF.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = I_REF.getBytes(StandardCharsets.UTF_8);

        try {
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_BITS, ivBytes);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);

            try (InputStream assetStream = context.getAssets().open(assetName);
                    Base64InputStream base64Stream = new Base64InputStream(assetStream, Base64.DEFAULT);
                    CipherInputStream cipherStream = new CipherInputStream(base64Stream, cipher);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {

                byte[] buffer = new byte[8192];
                int bytesRead;

                // Reads until the cipher stream reports end of input, appending each chunk of up
                // to 8192 bytes to the output buffer.
                while ((bytesRead = cipherStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                return outputStream.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on both success and exception, wiping only these local byte arrays.
            Arrays.fill(keyBytes, (byte) 0);
            Arrays.fill(ivBytes, (byte) 0);
        }
    }
}

/*
 * Checks ShaCryptoServiceImpl against its own AES scheme. The first test decrypts the service's
 * output by hand, using AES/ECB/PKCS5Padding under the secret's SHA-1 digest cut to 16 bytes, and
 * then runs the service's own round trip. The second test covers a wrong key and a broken
 * ciphertext.
 */
package com.telrenor.crm.backend.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.telrenor.crm.backend.client.service.ShaCryptoService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class ShaCryptoServiceImplTest {

    private static final String SECRET = "s3cret-key";
    private static final String TEXT = "crm-web:BK-9:1700000000000";

    private final ShaCryptoService service = new ShaCryptoServiceImpl();

    @Test
    void encryptsWithAesUnderTheSha1KeyAndDecryptsBack() throws Exception {
        String encrypted = service.encrypt(SECRET, TEXT);

        // SHA-1 yields 20 bytes, and copyOf keeps the first 16, which makes an AES-128 key; any
        // change to the service's key derivation fails this test.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(SECRET.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // The MIME decoder skips line breaks, so Base64 output wrapped into lines still decodes.
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
        assertEquals(TEXT, new String(plain, StandardCharsets.UTF_8));
        assertEquals(TEXT, service.decrypt(SECRET, encrypted));
    }

    @Test
    void decryptFailsUnderAWrongKeyOrAPartialBlock() {
        // Under a wrong key the padding check may fail (null) or pass with garbage, so only
        // inequality is asserted.
        assertNotEquals(TEXT, service.decrypt("other-key", service.encrypt(SECRET, TEXT)));
        // Five bytes is not a whole 16-byte AES block, so decryption cannot succeed; the service
        // must report this as null rather than throw.
        assertNull(service.decrypt(SECRET, Base64.getEncoder().encodeToString(new byte[] {1, 2, 3, 4, 5})));
    }
}

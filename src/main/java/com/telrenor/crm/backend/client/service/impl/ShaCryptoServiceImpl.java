package com.telrenor.crm.backend.client.service.impl;

import com.telrenor.crm.backend.client.service.ShaCryptoService;

import java.io.IOException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShaCryptoServiceImpl implements ShaCryptoService {

	private static final Logger log = LoggerFactory.getLogger(ShaCryptoServiceImpl.class);

	private static final String AES = "AES";

	@Override
	public String encrypt(String secreteKey, String encData) {
		try {

			Key key = generateKeyFromString(secreteKey);
			// "AES" is the provider's default AES/ECB/PKCS5Padding, with no IV. The CRM backend
			// decrypts the auth token with the same shared key and transform, so the two ends
			// can only change it together.
			Cipher c = Cipher.getInstance(AES);
			c.init(Cipher.ENCRYPT_MODE, key);
			byte[] encVal = c.doFinal(encData.getBytes());
			return Base64.getMimeEncoder().encodeToString(encVal);
		} catch (Exception e) {
			log.error("Something went wrong while encrypting", e);
			return null;
		}
	}

	@Override
	public String decrypt(String secreteKey, String decData) {
		try {
			Key key = generateKeyFromString(secreteKey);
			Cipher c = Cipher.getInstance(AES);
			c.init(Cipher.DECRYPT_MODE, key);
			byte[] encryptedValue = Base64.getMimeDecoder().decode(decData);
			byte[] decValue = c.doFinal(encryptedValue);
			return new String(decValue);
		} catch (Exception e) {
			log.error("Something went wrong while decrypting", e);
			return null;
		}
	}

	// derives a 128-bit AES key from the first 16 bytes of the SHA-1 digest of the secret
	private Key generateKeyFromString(final String secreteKey) throws IOException, NoSuchAlgorithmException {
		byte[] key = (secreteKey).getBytes("UTF-8");
		MessageDigest sha = MessageDigest.getInstance("SHA-1");
		key = sha.digest(key);
		key = Arrays.copyOf(key, 16);
		return new SecretKeySpec(key, AES);
	}
}

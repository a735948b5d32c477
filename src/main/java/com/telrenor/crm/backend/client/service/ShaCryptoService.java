/*
 * Declares symmetric string encryption and decryption, both keyed by a shared secret string.
 */
package com.telrenor.crm.backend.client.service;

public interface ShaCryptoService {

	public String encrypt(final String secreteKey, final String encData);

	/**
	 * Expects text produced by encrypt under the same key.
	 */
	public String decrypt(final String secreteKey, final String decData);
}

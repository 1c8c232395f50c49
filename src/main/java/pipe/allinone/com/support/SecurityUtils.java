/*
 * Turns a string into an AES key and encrypts or decrypts text with it, using UTF-8 for the
 * message bytes and PKCS5 padding.
 */
package pipe.allinone.com.support;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class  SecurityUtils {
	public static SecretKey generateKey(String secretKey)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		// The key is the string's bytes in the platform default charset; AES accepts only 16, 24
		// or 32 bytes, so other lengths fail when the cipher is initialised.
		SecretKey key = new SecretKeySpec(secretKey.getBytes(), "AES");
		return key;
	}
 
	public static byte[] encryptMsg(String message, SecretKey secret)
			throws Exception {
		Cipher cipher = null;
		cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secret);
		byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
		return cipherText;
	}
	 
	public static String decryptMsg(byte[] cipherText, SecretKey secret) 
			throws Exception {
		if(cipherText == null){
			return "";
		}
		Cipher cipher = null;
		cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, secret);
		String decryptString = 
			new String(cipher.doFinal(cipherText), "UTF-8");
		return decryptString;
	}
}

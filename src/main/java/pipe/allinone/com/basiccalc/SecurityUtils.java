/*
 * Encrypts a string into AES bytes and decrypts those bytes back into text, using a key built from
 * raw text bytes. Both directions use the same AES/ECB/PKCS5Padding transformation and UTF-8, so
 * output from encryptMsg passed to decryptMsg with the same key returns the original message.
 */
package pipe.allinone.com.basiccalc;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils
{
	  /*
    Builds an AES key directly from the bytes of the given text.
  */
	
  public static SecretKey generateKey(String keyText) throws NoSuchAlgorithmException, InvalidKeySpecException
  {
	  // getBytes() uses the platform default charset, and the byte count sets the AES key size; a
	  // count other than 16, 24 or 32 makes cipher.init throw later.
	  return new SecretKeySpec(keyText.getBytes(), "AES"); 
       
  }

  public static byte[] encryptMsg(String message, SecretKey secret)
  throws Exception
  {
    /* Encrypt the message. */
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, secret);
    byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
    return cipherText;

  }

  public static String decryptMsg(byte[] cipherText, SecretKey secret)
  throws Exception
  {
	  // A null input yields an empty string instead of an exception.
	  if (cipherText==null)
		  return "";
    /* Decrypt the message. */
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, secret);
    String decryptString = new String(cipher.doFinal(cipherText), "UTF-8");
    return decryptString;

  }
}

/*
 * Provides AES in ECB mode with PKCS5 padding over UTF-8 text; encryptMsg and decryptMsg
 * round-trip only when given keys built by generateKey from the same string.
 */
package pipe.allinone.com.socket.legacy;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils {



    /**
     * The string's bytes come from the default charset with no hashing, so it must encode to 16,
     * 24 or 32 bytes or Cipher.init rejects the key.
     */
    public static SecretKey generateKey(String serverPrivateEC)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        SecretKey key = new SecretKeySpec(serverPrivateEC.getBytes(),"AES");
        return key;
    }


    public static byte[] encryptMsg(String message, SecretKey secret) throws Exception {

          Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

          cipher.init(Cipher.ENCRYPT_MODE, secret);
           byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
          return cipherText;
  }

    public static String decryptMsg(byte[] cipherText, SecretKey secret)

            throws Exception {

// A null input yields an empty string rather than an exception.
if(cipherText ==null){

return "";}
else {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, secret);
            String decryptString = new String(cipher.doFinal(cipherText),"UTF-8");
     return decryptString;
}}







}

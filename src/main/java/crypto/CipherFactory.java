/*
 * Supplies separate encrypt, decrypt and RSA Cipher instances after an initialization step that
 * may fail.
 */
package crypto;

import javax.crypto.Cipher;

public interface CipherFactory {
   void initialize() throws Exception;

   Cipher createEncryptCipher();

   Cipher createRsaCipher();

   Cipher createDecryptCipher();
}

/*
 * Holds three JCE Cipher instances that initialize creates: one RSA with PKCS#1 padding and two
 * separate AES-CBC instances. initialize must run before any getter, or the getters return null.
 * Every call to a getter hands out the same shared instance.
 */
package game;

import javax.crypto.Cipher;

import crypto.CipherFactory;

public class CipherHolder implements CipherFactory {
    private Cipher rsaCipher;
    private Cipher aesCipher;
    private Cipher sessionCipher;

    @Override
    public void initialize() throws Exception {
        this.rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        this.aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A separate instance, so the encrypt and decrypt ciphers each keep their own init mode
        // and key.
        this.sessionCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    @Override
    public Cipher createEncryptCipher() {
        return this.aesCipher;
    }

    @Override
    public Cipher createRsaCipher() {
        return this.rsaCipher;
    }

    @Override
    public Cipher createDecryptCipher() {
        return this.sessionCipher;
    }
}

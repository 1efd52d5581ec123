/*
 * Holds a random 256-bit AES key for the life of an instance and uses it to encrypt and decrypt
 * byte payloads, with each ciphertext carrying its own random 16-byte IV in front. The key leaves
 * the instance only in RSA-wrapped form, under the public key chosen by RsaKeyOption. A peer
 * proves it holds the same key by sending back its SHA-512 hash, which verifyKey compares. Cipher
 * objects come from the CipherFactory, and the public methods rethrow checked failures as
 * RuntimeException carrying the input bytes.
 */
package crypto;

import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.ByteString;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureCipher {
   private final CipherFactory factory;
   private final RsaKeyOption keyChoice;
   private final SecretKey aesKey;

   public SecureCipher(CipherFactory factory, RsaKeyOption keyChoice) {
      this.factory = factory;
      this.keyChoice = keyChoice;
      this.aesKey = this.generateAesKey();
   }

   /**
    * Returns a new array with first followed by second: 16 IV bytes and 32 ciphertext bytes give
    * 48.
    */
   private static byte[] concat(byte[] first, byte[] second) {
      byte[] result = Arrays.copyOf(first, first.length + second.length);
      System.arraycopy(second, 0, result, first.length, second.length);
      return result;
   }

   private byte[] hashSha512(byte[] bytes) throws Exception {
      MessageDigest digest = MessageDigest.getInstance("SHA-512");
      byte[] result = digest.digest(bytes);
      return result;
   }

   private String hashAndEncode(byte[] bytes) throws Exception {
      byte[] rawHash = this.hash(bytes);
      String encoded = new String(Base64Coder.encode(rawHash));
      return encoded;
   }

   // input layout: 16-byte IV followed by the ciphertext
   private byte[] decryptAes(byte[] bytes) throws Exception {
      Cipher cipher = this.factory.createDecryptCipher();
      IvParameterSpec iv = new IvParameterSpec(bytes, 0, 16);
      // Mode 2 is Cipher.DECRYPT_MODE. Input shorter than 16 bytes already fails when the IV spec
      // is built, and surfaces from decrypt as a RuntimeException.
      cipher.init(2, this.aesKey, iv);
      byte[] payload = Arrays.copyOfRange(bytes, 16, bytes.length);
      byte[] result = cipher.doFinal(payload);
      return result;
   }

   // output layout: 16-byte IV followed by the ciphertext
   private byte[] encryptAes(byte[] bytes) throws Exception {
      Cipher cipher = this.factory.createEncryptCipher();
      byte[] ivBytes = this.randomIv();
      IvParameterSpec iv = new IvParameterSpec(ivBytes);
      // Mode 1 is Cipher.ENCRYPT_MODE. A fresh IV on every call makes equal plaintexts encrypt to
      // different outputs.
      cipher.init(1, this.aesKey, iv);
      byte[] encrypted = cipher.doFinal(bytes);
      byte[] result = concat(ivBytes, encrypted);
      return result;
   }

   private byte[] randomIv() {
      SecureRandom random = new SecureRandom();
      byte[] iv = new byte[16];
      random.nextBytes(iv);
      return iv;
   }

   /**
    * Any failure to decode or parse the key text is thrown unchanged to the caller of
    * encryptAesKey.
    */
   private PublicKey loadPublicKey() throws Exception {
      byte[] keyBytes = Base64Coder.decode(this.keyChoice.getEncodedKey());
      X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
      KeyFactory factory = KeyFactory.getInstance("RSA");
      PublicKey key = factory.generatePublic(spec);
      return key;
   }

   /**
    * The 32 random bytes stay fixed for this instance, so data must be decrypted by the same
    * instance that encrypted it, or by a peer that received the wrapped key.
    */
   private SecretKey generateAesKey() {
      SecureRandom random = new SecureRandom();
      byte[] raw = new byte[32];
      random.nextBytes(raw);
      SecretKey key = new SecretKeySpec(raw, "AES");
      return key;
   }

   public byte[] hash(byte[] bytes) {
      try {
         return this.hashSha512(bytes);
      } catch (Exception e) {
         throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
      }
   }

   /**
    * Base64 of the 64-byte SHA-512 digest, which is 88 characters including padding.
    */
   public String hashBase64(byte[] bytes) {
      try {
         return this.hashAndEncode(bytes);
      } catch (Exception e) {
         throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
      }
   }

   /**
    * Callers see only unchecked exceptions, and the message lists the whole input array, so its
    * length grows with the payload.
    */
   public byte[] decrypt(byte[] bytes) {
      try {
         return this.decryptAes(bytes);
      } catch (Exception e) {
         throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
      }
   }

   public byte[] encrypt(byte[] bytes) {
      try {
         return this.encryptAes(bytes);
      } catch (Exception e) {
         throw new RuntimeException("For bytes: " + Arrays.toString(bytes), e);
      }
   }

   /**
    * Unlike the other public methods, this one lets checked exceptions through. Only the raw 32
    * key bytes are wrapped, never the payloads.
    */
   public byte[] encryptAesKey() throws Exception {
      Cipher cipher = this.factory.createRsaCipher();
      PublicKey publicKey = this.loadPublicKey();
      cipher.init(1, publicKey);
      byte[] result = cipher.doFinal(this.aesKey.getEncoded());
      return result;
   }

   /**
    * The peer must return the SHA-512 of the raw AES key bytes, not the key itself; the hash is
    * recomputed on each call.
    */
   public boolean verifyKey(ByteString proto) {
      byte[] expectedKey = this.aesKey.getEncoded();
      byte[] hashed = this.hash(expectedKey);
      byte[] provided = proto.toByteArray();
      // True only when proto.toByteArray() equals the SHA-512 of this instance's AES key; a null array gives
      // false.
      boolean valid = Arrays.equals(provided, hashed);
      return valid;
   }
}

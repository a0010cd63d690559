// Stands in for Agraham's Encryption library (anywheresoftware.b4a.agraham.encryption.CipherWrapper):
// only its message digest, over java.security.MessageDigest.
package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CipherWrapper {

	public static class MessageDigestWrapper {

		/** The digest of data with the named algorithm (e.g. "SHA-1"). */
		public byte[] GetMessageDigest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
			return MessageDigest.getInstance(algorithm).digest(data);
		}
	}
}

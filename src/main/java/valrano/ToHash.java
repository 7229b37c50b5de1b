/*
 * Reads the whole file into memory and returns its SHA-256 digest as 64 lowercase hex characters.
 */
package valrano;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class ToHash {
	public static String hashCalculate(Path path) throws IOException, NoSuchAlgorithmException {
		return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(path)));
	}
}

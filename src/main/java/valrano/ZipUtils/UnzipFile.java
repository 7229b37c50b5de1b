/*
 * Extracts each zip entry under destDir, creating parent folders and overwriting existing files,
 * but skips entries whose normalized path leaves destDir.
 */
package valrano.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipFile {
	public static void unzip(String zipFilePath, File destDir) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFilePath))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
				File file = new File(destDir, entry.getName());
				// Path.startsWith compares whole name elements, so "../c.jar" under game/mods
				// normalizes to game/c.jar and is skipped.
				if (!file.toPath().normalize().startsWith(destDir.toPath().normalize())) continue;
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					// Needed because a nested entry such as lib/b.jar may arrive without its own
					// directory entry.
					file.getParentFile().mkdirs();
					Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}

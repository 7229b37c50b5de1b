/*
 * Runs the mod end to end through FabricLoader.main in target/game against a local HTTP server
 * that serves one fixed zip. A server start must fetch nothing. Client starts must extract the zip
 * into mods, store its SHA-256 in the config file, and set a Popup on field_1755 only when new
 * content was installed. The download counter and status code are static and shared by the tests
 * and the handler, so the server test compares counts rather than absolute values, and the status
 * is changed only in the last step.
 */
package valrano;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.zip.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import org.apache.commons.io.FileUtils;
import org.junit.*;

public class ModUpdaterTest {
	/**
	 * ConfigWrapper builds this same path from getConfigDir() plus the Config name and ".json5",
	 * so writing it here seeds zipUrl before any start.
	 */
	static final File game = new File("target/game"), config = new File(game, "config/mod-updater-config.json5");
	static byte[] zip;
	/**
	 * downloads counts handler calls; status is the code every reply sends, starting at 200.
	 */
	static int downloads, status = 200;

	@BeforeClass
	public static void serveZip() throws Exception {
		var bytes = new ByteArrayOutputStream();
		try (var out = new ZipOutputStream(bytes)) {
			out.putNextEntry(new ZipEntry("a.jar"));
			out.putNextEntry(new ZipEntry("lib/b.jar"));
			// Every entry is empty; the third would resolve to game/c.jar and must be skipped.
			out.putNextEntry(new ZipEntry("../c.jar"));
		}
		zip = bytes.toByteArray();
		// Port 0 binds a free port, which is then read back into the config URL.
		var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			downloads++;
			// The zip body is sent whatever the status, so the 404 step relies on the status alone
			// to signal failure.
			exchange.sendResponseHeaders(status, zip.length);
			exchange.getResponseBody().write(zip);
			exchange.close();
		});
		server.start();
		// Wiping the game dir first means no hash is stored when the first client start runs.
		FileUtils.deleteDirectory(game);
		FileUtils.writeStringToFile(config, "{zipUrl: \"http://127.0.0.1:" + server.getAddress().getPort() + "/\"}", "UTF-8");
	}

	static void start(String side) throws Exception {
		// Clearing it first means each later assertion sees only what that start set.
		class_310.method_1551().field_1755 = null;
		FabricLoader.main(new String[] {side, game.getPath()});
	}

	@Test
	public void serverDownloadsNothing() throws Exception {
		// A before value is needed because the client test may already have run and raised the
		// shared counter.
		int before = downloads;
		start("server");
		assertEquals(before, downloads);
	}

	@Test
	public void clientUpdatesModsOncePerZip() throws Exception {
		start("client");
		assertTrue(new File(game, "mods/lib/b.jar").exists());
		// "../c.jar" would land here, one level above mods.
		assertFalse(new File(game, "c.jar").exists());
		String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(zip));
		assertTrue(FileUtils.readFileToString(config, "UTF-8").contains(hash));
		assertTrue(class_310.method_1551().field_1755 instanceof Popup);

		// Deleting a.jar lets the next start show, by not restoring it, that a zip whose hash is
		// already stored is not extracted again.
		new File(game, "mods/a.jar").delete();
		start("client");
		assertFalse(new File(game, "mods.zip").exists());
		assertFalse(new File(game, "mods/a.jar").exists());
		assertNull(class_310.method_1551().field_1755);

		// The same zip extracts again when forced, yet field_1755 stays null, so a forced
		// reinstall sets no popup.
		ValraNo.CONFIG.debugForceUpdate(true);
		start("client");
		assertTrue(new File(game, "mods/a.jar").exists());
		assertNull(class_310.method_1551().field_1755);

		// The force flag is not reset first, so a.jar staying deleted shows a 404 reply blocks
		// extraction even when forced.
		status = 404;
		new File(game, "mods/a.jar").delete();
		start("client");
		assertFalse(new File(game, "mods/a.jar").exists());
	}
}

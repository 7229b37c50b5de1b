/*
 * Fetches the zip at the configured URL into mods.zip in the game directory and hashes it with
 * ToHash. A hash equal to the stored lastHash deletes the file unless debugForceUpdate is set. Any
 * other result stores and saves the new hash, queues a Popup when not forcing, and extracts the
 * zip into the mods folder. It is called once from ValraNo.onInitialize.
 */
package valrano;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;

import valrano.ZipUtils.UnzipFile;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.apache.commons.io.FileUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;

public class ZipDownloader {
    public static void downloadAndExtractZip() {
        try {
            String GameDir = FabricLoader.getInstance().getGameDir().toString();
            String ZIP_URL = ValraNo.CONFIG.zipUrl();
            String ZIP_DESTINATION = GameDir + "/mods.zip";
            HttpClient client = HttpClients.custom()
                    .setDefaultRequestConfig(RequestConfig.custom()
                        .setCookieSpec(CookieSpecs.STANDARD).build())
                    .build();
            HttpGet request = new HttpGet(ZIP_URL);
            HttpResponse response = client.execute(request);
            // A status of 300 or higher ends the method before any file is written.
            if (response.getStatusLine().getStatusCode() >= 300) return;
            InputStream inputStream = response.getEntity().getContent();
            File tempZipFile = new File(ZIP_DESTINATION);
            FileUtils.copyInputStreamToFile(inputStream, tempZipFile);
            // For example, with debugForceUpdate false, a hash equal to lastHash discards the
            // download and leaves the mods folder untouched.
            if (ToHash.hashCalculate(tempZipFile.toPath()).equals(ValraNo.CONFIG.lastHash()) && !(ValraNo.CONFIG.debugForceUpdate())){
                tempZipFile.delete();
            }else {

                // The hash is saved before extraction, so if unzipping throws, the next start
                // still sees this zip as already applied and deletes it.
                ValraNo.CONFIG.lastHash(ToHash.hashCalculate(tempZipFile.toPath()));
                ValraNo.CONFIG.save();
                ValraNo.LOGGER.info("Updated Mods Restart Game!");
                if (!ValraNo.CONFIG.debugForceUpdate()) {
                    // The Popup screen change is handed to execute on the instance from
                    // class_310.method_1551 instead of being made directly on this thread.
                    class_310.method_1551().execute(() -> {
                        class_310.method_1551().method_1507(new Popup());
                    });
                }
                    // Extraction runs whether or not the popup was queued, and mods.zip is not
                    // deleted here.
                    UnzipFile.unzip(tempZipFile.getAbsolutePath(), new File(GameDir + "/mods"));

            }
        } catch (IOException e) {
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

}

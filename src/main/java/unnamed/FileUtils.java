/*
 * Loads a whole file, named by a path string, into one String decoded as UTF-8.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils {

    /**
     * Reads the whole file as UTF-8 text; throws IOException when it can't be read.
     */
    public static String readText(String path) throws IOException {
        // All bytes are held in memory at once, and byte sequences that are not valid UTF-8 become
        // replacement characters instead of throwing.
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}

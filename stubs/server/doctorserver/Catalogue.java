// Stand-in backend: the read-only catalogues (drugs, hospitals, school content …) as plain JSON files.
package doctorserver;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Catalogues the app only reads live as JSON files in stubs/server/data/&lt;name&gt;.json (the folder
 * can be moved with the system property doctor.server.data). Each is read once.
 */
public final class Catalogue {
    public static final String DATA_PROPERTY = "doctor.server.data";
    private static final Map<String, JsonElement> loaded = new ConcurrentHashMap<>();

    private Catalogue() {}

    /** The folder the files are read from. */
    public static Path folder() {
        return Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data"));
    }

    /** The parsed file data/&lt;name&gt;.json; a missing file is an error the route reports. */
    public static JsonElement load(String name) {
        return loaded.computeIfAbsent(name, n -> {
            Path file = folder().resolve(n + ".json");
            try {
                return Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new ApiException(500, "服务器缺少数据文件 " + file, Json.obj());
            }
        });
    }
}

// Stand-in for the 2D engine's preferences: one properties file per name, in the folder that the
// system property dice.prefs names (default: .dice-prefs in the user's home), written by flush.
package g;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class Preferences {
    final Path file;
    final Properties values = new Properties();

    public Preferences(String name) {
        file = Paths.get(System.getProperty("dice.prefs", System.getProperty("user.home") + "/.dice-prefs"), name);
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                // A file that can't be read throws here. The engine's desktop backend prints the
                // error and starts with no values.
                throw new UncheckedIOException(e);
            }
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return Boolean.parseBoolean(values.getProperty(key, String.valueOf(defValue)));
    }

    public void putInteger(String key, int value) {
        values.setProperty(key, String.valueOf(value));
    }

    public int getInteger(String key, int defValue) {
        return Integer.parseInt(values.getProperty(key, String.valueOf(defValue)));
    }

    public String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void flush() {
        try {
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                // Writes plain key=value text, where the engine's desktop backend stores the
                // properties as XML.
                values.store(out, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The game's code also calls these under the engine's short names.
    public boolean a(String key, boolean defValue) { return getBoolean(key, defValue); }

    public void b(String key, int value) { putInteger(key, value); }

    public int c(String key, int defValue) { return getInteger(key, defValue); }

    public String d(String key, String defValue) { return getString(key, defValue); }

    public void e(String key, boolean value) { putBoolean(key, value); }
}

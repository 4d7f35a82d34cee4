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

public class q_2 {
    final Path file;
    final Properties values = new Properties();

    public q_2(String name) {
        file = Paths.get(System.getProperty("dice.prefs", System.getProperty("user.home") + "/.dice-prefs"), name);
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** getBoolean */
    public boolean a(String key, boolean defValue) {
        return Boolean.parseBoolean(values.getProperty(key, String.valueOf(defValue)));
    }

    /** putInteger */
    public void b(String key, int value) {
        values.setProperty(key, String.valueOf(value));
    }

    /** getInteger */
    public int c(String key, int defValue) {
        return Integer.parseInt(values.getProperty(key, String.valueOf(defValue)));
    }

    /** getString */
    public String d(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    /** putBoolean */
    public void e(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void flush() {
        try {
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                values.store(out, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

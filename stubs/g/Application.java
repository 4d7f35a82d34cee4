// Stand-in for the 2D engine's application service: preferences, the running listener and exit.
package g;

import java.util.HashMap;
import java.util.Map;

public class Application {
    final Game listener;
    final Map<String, Preferences> preferences = new HashMap<>();
    public boolean exitRequested;

    public Application(Game listener) {
        this.listener = listener;
    }

    public Preferences getPreferences(String name) {
        return preferences.computeIfAbsent(name, Preferences::new);
    }

    public Game getApplicationListener() {
        return listener;
    }

    public void exit() {
        exitRequested = true;
    }

    // The game's code also calls these under the engine's short names.
    public Preferences g(String name) { return getPreferences(name); }

    public Game r() { return getApplicationListener(); }
}

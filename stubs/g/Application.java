// Stand-in for the 2D engine's application service: preferences, the running listener and exit.
package g;

import java.util.HashMap;
import java.util.Map;

public class Application {
    final h_2 listener;
    final Map<String, q_2> preferences = new HashMap<>();
    public boolean exitRequested;

    public Application(h_2 listener) {
        this.listener = listener;
    }

    /** getPreferences */
    public q_2 g(String name) {
        return preferences.computeIfAbsent(name, q_2::new);
    }

    /** getApplicationListener */
    public h_2 r() {
        return listener;
    }

    public void exit() {
        exitRequested = true;
    }
}

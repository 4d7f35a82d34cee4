/*
 * Starts LudoScreen with a desktop host, run by a console backend reading standard input.
 */
package app.dice;

public class DesktopLauncher {

    public static void main(String[] args) {
        new desktop.ConsoleBackend(new LudoScreen(new desktop.DesktopHost())).run(System.in);
    }
}

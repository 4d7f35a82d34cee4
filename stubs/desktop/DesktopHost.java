// Stand-in for the platform host of the desktop: no banner ads or sharing here, so each prints a
// line; the rate and privacy addresses are placeholders on a reserved example domain.
package desktop;

import app.dice.LudoGame;

public class DesktopHost implements LudoGame {

    public void showBanner(boolean top, boolean visible) {
        System.out.println("banner shown");
    }

    public void hideBanner() {
        System.out.println("banner hidden");
    }

    public void share() {
        System.out.println("share");
    }

    public String getRateUrl() {
        return "https://example.com/rate";
    }

    public String getPrivacyUrl() {
        return "https://example.com/privacy";
    }

    public void onScreenChanged() {
    }
}

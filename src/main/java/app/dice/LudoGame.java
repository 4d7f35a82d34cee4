package app.dice;

/**
 * What the platform gives the game: banner ads, sharing, the rate and privacy addresses, and a
 * hook when the screen changes.
 */
public interface LudoGame {

    void showBanner(boolean top, boolean visible);

    void hideBanner();

    void share();

    String getRateUrl();

    String getPrivacyUrl();

    void onScreenChanged();
}

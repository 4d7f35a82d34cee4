// Stand-in for the 2D engine's sound, under its short name: play returns an id and makes no noise.
package h;

public class b_2 {
    long lastId;

    public long play() {
        return ++lastId;
    }

    public void setVolume(long soundId, float volume) {
    }

    // The game's code also calls these under the engine's short names.
    public long p0() { return play(); }

    public void o(long soundId, float volume) { setVolume(soundId, volume); }
}

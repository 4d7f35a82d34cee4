// Stand-in for the 2D engine's sound: play returns an id and makes no noise.
package h;

public class b_2 {
    long lastId;

    /** play */
    public long p0() {
        return ++lastId;
    }

    public long play() { return p0(); }

    /** setVolume */
    public void o(long soundId, float volume) {
    }

    public void setVolume(long soundId, float volume) { o(soundId, volume); }
}

// Stand-in for the 2D engine's touchability.
package r;

public enum InputState { enabled, disabled }

package app.dice;

import l.Texture;

/**
 * Same as SpriteFactory.loadTexture: a new linearly filtered Texture per call.
 */
public class TextureFactory {


	public static l.l_2 loadTexture(String path) {

		l.l_2 texture = new l.l_2(path);
		texture.setFilter(
				Texture.Filter.Linear, Texture.Filter.Linear);
		return texture;
	}
}

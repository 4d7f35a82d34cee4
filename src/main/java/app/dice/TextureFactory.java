/*
 * Loads the texture at path with linear min and mag filtering.
 */
package app.dice;

import l.Texture;

public class TextureFactory {


	public static Texture loadTexture(String path) {

		Texture texture = new Texture(path);
		texture.setFilter(
				Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return texture;
	}
}

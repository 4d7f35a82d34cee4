/*
 * Builds scene2d Images from texture paths and adds them to a group or a stage. Each one sets its
 * size before setting its origin to the centre of that size, so scale and rotation act about the
 * centre. The named and stage variants build a PieceSprite from a texture and an index.
 * createAnimatedImage also passes steps, a pawn and the group. loadTexture makes a new Texture on
 * every call, so two calls with the same path give two separate textures.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import l.Texture;
import r.Group;
import r.Stage;
import t.Image;

public class SpriteFactory {

	/**
	 * Unnamed sprite, scaled by scaleX and scaleY; no
	 * transparency is set. The origin is set after setSize, so it is the centre of the final size.
	 */
	public static Image createSprite(String path, float x, float y, float width, float height, float scaleX, float scaleY,
							Boolean visible, Touchable inputEnabled, Group group) {

		Image sprite = new Image(loadTexture(path));
		sprite.setPosition(x, y);
		sprite.setVisible(visible);
		sprite.setSize(width, height);
		sprite.setTouchable(inputEnabled);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(scaleX, scaleY);
		sprite.setAlign(2);
		group.addActor(sprite);
		return sprite;
	}

	/**
	 * The name set here is what the menu listeners compare against. index goes to PieceSprite,
	 * while setAlign always receives 2.
	 */
	public static Image createNamedSprite(String path, float x, float y, float width, float height, float scale, int index,
							boolean visible, Touchable inputState, Group group, String name) {

		Image sprite = new PieceSprite(loadTexture(path),index);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
        sprite.setScale(scale);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setAlign(2);

		sprite.setName(name);

		group.addActor(sprite);
		return sprite;
	}

	/**
	 * Same steps as createNamedSprite, but the sprite gets no name and is added straight to the
	 * stage.
	 */
	public static Image createStageSprite(String path, float x, float y, float width, float height, float scale, int index,
						  boolean visible, Touchable inputState, Stage stage) {

		Image sprite = new PieceSprite(loadTexture(path),index);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setScale(scale);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setAlign(2);
		stage.addActor(sprite);
		return sprite;
	}

	/**
	 * Unnamed sprite, rotated and scaled about its centre.
	 */
	public static Image createOrientedSprite(Group group, String texturePath, float x, float y,
						  float width, float height, float scaleX, float scaleY,
						  boolean visible, Touchable inputState, int rotation) {

		Image sprite = new Image(loadTexture(texturePath));
		// The rotation is applied about the origin when drawn, so setting it before the size and
		// origin still turns the sprite about its centre.
		sprite.setRotation(rotation);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(scaleX, scaleY);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		group.addActor(sprite);
		return sprite;
	}

	/**
	 * A pawn's piece, scaled by scaleX and scaleY about its centre.
	 */
	public static PieceSprite createAnimatedImage(Pawn pawn, String name, float x, float y, float width, float height,
								float scaleX, float scaleY, int index, int steps,
								boolean visible, Touchable inputState, Group group) {

		PieceSprite sprite = new PieceSprite(loadTexture(name),index, steps, pawn, group);
		sprite.setPosition(x, y);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setSize(width, height);

		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(scaleX, scaleY);
		group.addActor(sprite);
		return sprite;
	}
      /**
       * Loads the file as a fresh Texture with linear filtering for both minification and
       * magnification.
       */
      public static Texture loadTexture(String path) {
        Texture texture = new Texture(path);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
     	}
}

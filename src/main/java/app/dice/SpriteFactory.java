package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import l.Texture;
import r.Group;
import r.Stage;
import t.Image;

public class SpriteFactory {

	/**
	 * Unnamed sprite. alpha is applied as the X scale and scaleAmount as the Y scale; no
	 * transparency is set. The origin is set after setSize, so it is the centre of the final size.
	 */
	public static Image createSprite(String path, float x, float y, float width, float height, float alpha, float scaleAmount,
							Boolean visible, Touchable inputEnabled, Group group) {

		Image sprite = new Image(loadTexture(path));
		sprite.setPosition(x, y);
		sprite.setVisible(visible);
		sprite.setSize(width, height);
		sprite.setTouchable(inputEnabled);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(alpha, scaleAmount);
		sprite.setAlign(2);
		group.addActor((Image) sprite);
		return (Image) sprite;
	}

	/**
	 * The name set here is what the menu listeners compare against. align goes to PieceSprite,
	 * while setAlign always receives 2.
	 */
	public static Image createNamedSprite(String path, float x, float y, float width, float height, float scale, int align,
							boolean visible, Touchable inputState, Group stage, String name) {

		Image sprite = new PieceSprite(loadTexture(path),align);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
        sprite.setScale(scale);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setAlign(2);

		sprite.setName(name);

		stage.addActor((Image) sprite);
		return (Image) sprite;
	}

	/**
	 * Same as createNamedSprite, but left unnamed and added directly to a Stage.
	 */
	public static Image createStageSprite(String path, float x, float y, float width, float height, float scale, int align,
						  boolean visible, Touchable inputState, Stage stage) {

		Image sprite = new PieceSprite(loadTexture(path),align);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setScale(scale);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setAlign(2);
		stage.addActor((Image) sprite);
		return (Image) sprite;
	}

	/**
	 * actorBatch is used as the rotation; originXPercent and originYPercent are the X and Y scale.
	 */
	public static Image createOrientedSprite(Group group, String texturePath, float x, float y,
						  float width, float height, float originXPercent, float originYPercent,
						  boolean visible, Touchable inputState, int actorBatch) {

		Image sprite = new Image(loadTexture(texturePath));
		sprite.setRotation(actorBatch);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(originXPercent, originYPercent);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		group.addActor((Image) sprite);
		return (Image) sprite;
	}

	/**
	 * originXPercent and originYPercent are used as the X and Y scale about the centre.
	 */
	public static PieceSprite createAnimatedImage(Pawn pawn, String name, float x, float y, float width, float height,
								float originXPercent, float originYPercent, int frameCols, int frameRows,
								boolean visible, Touchable inputState, Group group) {

		PieceSprite sprite = new PieceSprite(loadTexture(name),frameCols, frameRows, pawn, group);
		sprite.setPosition(x, y);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setSize(width, height);

		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(originXPercent, originYPercent);
		group.addActor(sprite);
		return sprite;
	}
      /**
       * Every call builds a new Texture, even for a path already loaded. Linear filtering for both
       * minifying and magnifying smooths scaled sprites.
       */
      public static Texture loadTexture(String path) {
        Texture texture = new Texture(path);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
     	}
}

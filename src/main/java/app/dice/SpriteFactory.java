package app.dice;

import l.Texture;
import r.ActorGroup;
import r.InputState;
import t.Group;

public class SpriteFactory {

	/**
	 * Unnamed sprite. alpha is applied as the X scale and scaleAmount as the Y scale; no
	 * transparency is set. The origin is set after setSize, so it is the centre of the final size.
	 */
	public static Group createSprite(String path, float x, float y, float width, float height, float alpha, float scaleAmount,
							Boolean visible, InputState inputEnabled, ActorGroup group) {

		Group sprite = new Group(loadTexture(path));
		sprite.setPosition(x, y);
		sprite.setVisible(visible);
		sprite.setSize(width, height);
		sprite.setTouchable(inputEnabled);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(alpha, scaleAmount);
		sprite.setAlign(2);
		group.addActor((Group) sprite);
		return (Group) sprite;
	}

	/**
	 * The name set here is what the menu listeners compare against. align goes to PieceSprite,
	 * while setAlign always receives 2.
	 */
	public static Group createNamedSprite(String path, float x, float y, float width, float height, float scale, int align,
							boolean visible, InputState inputState, ActorGroup stage, String name) {

		Group sprite = new PieceSprite(loadTexture(path),align);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
        sprite.setScale(scale);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setAlign(2);

		sprite.setName(name);

		stage.addActor((Group) sprite);
		return (Group) sprite;
	}

	/**
	 * Same as createNamedSprite, but left unnamed and added directly to a Stage.
	 */
	public static Group createStageSprite(String path, float x, float y, float width, float height, float scale, int align,
						  boolean visible, InputState inputState, r.h_2 stage) {

		Group sprite = new PieceSprite(loadTexture(path),align);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setScale(scale);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		sprite.setAlign(2);
		stage.addActor((Group) sprite);
		return (Group) sprite;
	}

	/**
	 * actorBatch is used as the rotation; originXPercent and originYPercent are the X and Y scale.
	 */
	public static Group createOrientedSprite(ActorGroup group, String texturePath, float x, float y,
						  float width, float height, float originXPercent, float originYPercent,
						  boolean visible, InputState inputState, int actorBatch) {

		Group sprite = new Group(loadTexture(texturePath));
		sprite.setRotation(actorBatch);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
		sprite.setScale(originXPercent, originYPercent);
		sprite.setVisible(visible);
		sprite.setTouchable(inputState);
		group.addActor((Group) sprite);
		return (Group) sprite;
	}

	/**
	 * originXPercent and originYPercent are used as the X and Y scale about the centre.
	 */
	public static PieceSprite createAnimatedImage(Pawn pawn, String name, float x, float y, float width, float height,
								float originXPercent, float originYPercent, int frameCols, int frameRows,
								boolean visible, InputState inputState, ActorGroup group) {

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
      public static l.l_2 loadTexture(String path) {
        l.l_2 texture = new l.l_2(path);
        texture.setFilter(Texture.Filter.Linear, Texture.Filter.Linear);
        return texture;
     	}
}

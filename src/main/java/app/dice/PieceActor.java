/*
 * Draws a texture revealed from the left as the actor moves right of its starting x. Each act()
 * copies rotation and scale, reads the actor's current x and recomputes progress, and draw() then
 * draws the revealed slice at the fixed start position rather than at the actor's current one.
 */
package app.dice;

import l.Texture;
import m.Batch;
import r.Group;

public class PieceActor extends r.Actor {
    Texture texture;
    int srcX, srcY;
    public float width, height;
    public float startX, startY;
    public float posY;
    public float currentX;
    public float visibleWidth, visibleHeight;
    public float savedRotation, savedScaleX, savedScaleY;

    float progress;

    int visibleFrames, totalFrames;

    public PieceActor(Group group, Texture texture, float x, float posY, float width, float height) {
        this.texture = texture;
        this.currentX = x;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.startX = x;
        this.startY = posY;
        this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        group.addActor(this);
        this.setScale(1);
        this.setRotation(0);
        this.setSize(width, height);
        this.setOrigin(getWidth()/2, getHeight()/2);

        visibleFrames = 0;
        // The full texture height is used as the source height, so only the width is cropped.
        totalFrames = this.texture.getHeight();

        visibleWidth = 0;
        visibleHeight = height;
        updateProgress();
        setPosition(x, posY);
        setSize(width, height);
    }

    /**
     * Example: width 100, startX 50, texture 200 px wide and x at 75 give progress 0.25, which
     * shows 50 source pixels drawn 25 units wide. At x 150 or more, progress is held at 1.
     */
    private void updateProgress() {
        progress = Math.max(0, (currentX - startX) / width);

        // Progress of 1 or more is clamped, so the whole texture shows; left of startX nothing does.
        if (progress >= 1) {
            visibleFrames = texture.getWidth();
            progress = 1f;
        } else {
            visibleFrames = (int) ((progress) * texture.getWidth());
        }

        visibleWidth = progress * width;
        this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        savedRotation = getRotation();
        savedScaleX = getScaleX();
        savedScaleY = getScaleY();

        // Follows the actor however it was moved, by setOffset or by an action.
        currentX = getX();
        updateProgress();
    }

    public void setOffset(float offset) {
        this.currentX = startX + offset;
        setPosition(currentX, posY);
        updateProgress();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(texture, startX, startY, width / 2, height / 2,
                visibleWidth, visibleHeight, savedScaleX, savedScaleY, savedRotation, srcX, srcY,
                visibleFrames, totalFrames, false, false);
    }
}

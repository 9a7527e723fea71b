package unnamed;

/**
 * Geometry of one transition run by {@link AnimationHelper}: where the animated item sits on
 * screen and how it relates to the screen centre. An action moves the item back by (offsetX,
 * offsetY) to reach the centre and scales it by 1 / scale.
 */
public class AnimationParams {
    /** Left and top of the item on screen, and its size, in pixels. */
    public int left;
    public int top;
    public int width;
    public int height;
    /** Item centre minus screen centre. */
    public float offsetX;
    public float offsetY;
    /** The item ends at 1 / scale of its size. */
    public float scale = 1f;
}

/**
 * Plain holder for a rectangle's position and size plus an int type, with package-visible fields.
 */
public final class Bounds {

    float x, y, width, height;
    int type;

    public Bounds(float x, float y, float width, float height, int type) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.type = type;
    }
}

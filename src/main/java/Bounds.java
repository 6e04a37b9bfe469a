public final class Bounds {

    /**
     * Arguments are accepted but not stored, so every instance is empty.
     */
    public Bounds(float x, float y, float width, float height, int type) {
    }
}

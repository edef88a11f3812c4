/*
 * Zoom event carrying a scale factor, compared and hashed by that value.
 */
package app.scan.state;

public final class ZoomScale extends ZoomEvent {
    public final float scaleFactor;

    public ZoomScale(float scaleFactor) {
        super(0);
        this.scaleFactor = scaleFactor;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.scaleFactor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomScale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.scaleFactor, ((ZoomScale) obj).scaleFactor) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("onScale(scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(")");
        return sb.toString();
    }
}

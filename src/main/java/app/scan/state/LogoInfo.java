/*
 * Value object pairing a long id with an icon resource id, compared by both fields.
 */
package app.scan.state;

public final class LogoInfo {
    public final long id;
    public final int iconResId;

    public LogoInfo(long id, int iconResId) {
        this.id = id;
        this.iconResId = iconResId;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the id hash plus the icon id hash, so equal objects hash equally.
        int idHash = Long.hashCode(this.id);
        return Integer.hashCode(this.iconResId) + (idHash * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoInfo)) {
            return false;
        }
        LogoInfo logoInfo = (LogoInfo) obj;
        if (this.id != logoInfo.id || this.iconResId != logoInfo.iconResId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Logo(id=" + this.id + ", iconResId=" + this.iconResId + ")";
    }
}

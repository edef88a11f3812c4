package androidx.appcompat.widget;

/**
 * Stand-in for ML Kit's seven-part barcode values under the one shrunk name the code uses: a
 * person's name, a contact and a calendar event, each read by position (a to g).
 */
public final class b4_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public b4_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

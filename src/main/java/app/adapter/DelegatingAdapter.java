/*
 * Wraps one delegate object together with an integer kind and exposes it through many unrelated
 * callback, adapter and writer interfaces; most methods begin by casting the delegate to the one
 * type that role needs. The constructors fix the pairing: a byte array becomes a big-endian
 * ByteBuffer (kind 20), and two field-writer objects (kinds 24 and 26) get a back-link to this
 * adapter in their field a, so nested schemas write through it. Most of the code is a
 * protobuf-style field writer. Scalar, group, message and list methods branch on kind, sending
 * kind 24 to c0_2 and every other kind to r7_2. List methods either tag each element or emit one
 * length-prefixed packed field. Calling a method on an adapter whose delegate has another type
 * fails with ClassCastException.
 */
package app.adapter;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.m0_2;
import androidx.appcompat.view.menu.a0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import b5.m_2;

import c9.g_2;

import app.adapter.a_2;
import app.adapter.b_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzden;
import com.google.android.gms.internal.ads.zzgcu;
import com.google.android.gms.internal.clearcut.b2_2;
import com.google.android.gms.internal.clearcut.c0_2;
import com.google.android.gms.internal.clearcut.p1_2;
import com.google.android.gms.internal.clearcut.p_2;
import com.google.android.gms.internal.clearcut.v0_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t9_2;

import f0.c1_2;

import f5.a1_2;
import f5.b1_2;
import f5.k0_2;
import f5.l0_2;
import f5.s0_2;
import f5.z0_2;

import ads.internal.remote.j3_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import k0.d_2;

import la.e5_2;
import la.n4_2;
import la.o7_2;
import la.s5_2;
import la.y4_2;
import la.y_2;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import r3.r_2;

import ads.tracking.w_2;

import va.e_2;

import w1.u_2;

import x0.j_2;
import x0.k_2;

import app.dispatch2.t1_2;

/**
 * Which of the implemented interfaces an instance can actually serve depends on the runtime type
 * of delegate, because almost every override starts with an unchecked cast. The writer-style
 * methods also split on kind, so an instance built around a c0_2 must carry kind 24 for its calls
 * to reach the matching branch.
 */
public final class DelegatingAdapter implements a0_2, d_2, k_2, u_2, r_2, k.c_2, v5.d_2, l0_2, f5.a_2, a1_2, g8.c_2, zzapy, zzgcu, e_2, o7_2 {

    /**
     * Single wrapped object shared by all methods. It is set once in a constructor and never
     * reassigned, and its type decides which methods can run. For example, readShort needs a
     * ByteBuffer, recordEvent and the upload checks need an e5_2, and the write methods need a
     * writer object.
     */
    public final Object delegate;
    /**
     * Branch selector read by perform, k and the write methods. The constructors here set 0 (set
     * constructor), 20 (byte array), 24 (c0_2 writer) and 26 (r7_2 writer); other values such as
     * 11, 17 and 18 arrive through the generic constructor. The write methods test for 24 alone,
     * so 26 or any other number takes their r7_2 branch.
     */
    public final int kind;

    /**
     * Stores the pair exactly as given, with no checks, so the caller must pass a kind that
     * matches delegate. A mismatch surfaces later as a ClassCastException in whichever method
     * casts it.
     */
    public DelegatingAdapter(Object delegate, int kind){
        this.kind = kind;
        this.delegate=delegate;
    }

    /**
     * Builds a HashMap as the delegate from a set of b_2 entries. Every entry is put under the
     * same key a_2.class, so each put replaces the previous one and the map ends with one value,
     * from the last entry the set's iterator yields. An empty set leaves the map empty, and an
     * element that is not a b_2 throws ClassCastException partway through the loop.
     */
    public DelegatingAdapter(Set set){
        kind = 0;
        this.delegate = new HashMap<>();
        for (b_2 entry : (Set<b_2>) set) {
            Map map = (Map) this.delegate;
            map.put(a_2.class, entry.a);
        }
    }

    /**
     * Wraps buf without copying, so later changes to the array show through the buffer. Big-endian
     * order makes readShort take the high byte first. The limit is cut to n, so bytes past n are
     * out of range; an n above buf.length or below zero makes limit throw
     * IllegalArgumentException.
     */
    public DelegatingAdapter(byte[] buf, int n){
        this.kind = 20;
        this.delegate = (ByteBuffer) ((Buffer) ByteBuffer.wrap(buf).order(ByteOrder.BIG_ENDIAN)).limit(n);
    }
    /**
     * Rejects a null writer before touching it, then stores it and points output.a back at this
     * adapter. writeGroupField hands that back-link to the schema, so the fields inside a group
     * are written through this same adapter and land in the same output.
     */
    public DelegatingAdapter(c0_2 output){
        this.kind = 24;
        Charset charset = v0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        delegate = output;
        output.a = this;
    }

    /**
     * Same setup as the c0_2 constructor, for an r7_2 writer with kind 26. Because the write
     * methods test only for 24, this instance always takes their default branches. The back-link
     * out.a is what the r7_2 overload of writeGroupField passes to its schema.
     */
    public DelegatingAdapter(r7_2 out){
        this.kind = 26;
        Charset charset = i8_2.a;
        if (out == null) {
            throw new NullPointerException("output");
        } else {
            delegate = out;
            out.a = this;
        }
    }
    /**
     * Replaces whatever the delegate AtomicReference held with value. Earlier values are dropped
     * rather than queued, and a null value clears the reference.
     */
    @Override
    public void a(w9.r_2 value){
        AtomicReference reference = (AtomicReference) this.delegate;
        reference.set(value);
    }

    /**
     * Handles the result of the activity started by the billing proxy. A code is derived from the
     * returned Intent by the play_billing helper and forwarded to the proxy's ResultReceiver when
     * one is set. The method logs when either code is unexpected and finishes the proxy activity
     * last, so the receiver is told before the activity goes away.
     */
    @Override
    public void d(Object result){

            ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;

            proxyBillingActivityV2.getClass();
            Intent intent = ((ActivityResult) result).b;
            // The helper is called even when the Intent is null. The a value it returns is the
            // number the log line below labels as the billing response code, and it is what the
            // receiver gets.
            final int i = com.google.android.gms.internal.play_billing.u_2.c(intent, "ProxyBillingActivityV2").a;
            ResultReceiver resultReceiver = proxyBillingActivityV2.x;
            if (resultReceiver != null) {

                // Extras are read only from a non-null Intent; a null Intent sends a null Bundle
                // alongside the code.
                resultReceiver.send(i, intent == null ? null : intent.getExtras());


            }
            int i2 = ((ActivityResult) result).a;
            // -1 is Activity.RESULT_OK, so a line is logged unless the activity reported OK and
            // the code is 0. For example, resultCode 0 with response code 0 still logs.
            if (i2 != -1 || i != 0) {
                com.google.android.gms.internal.play_billing.u_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i2 + " and billing's responseCode: " + i);
            }
            // Finishing happens on every path, including when no receiver was set.
            proxyBillingActivityV2.finish();
            return;

    }

    /**
     * Returns a new map on each call, holding one status object keyed by the MobileAds class name
     * string. The delegate is not read, so the content does not depend on how the adapter was
     * built.
     */
    @Override
    public Map getAdapterStatusMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new j3_2());
        return hashMap;

    }

    /**
     * Attaches completer to the chain held in the delegate. The check receives the message and
     * whether chain.b is still null, and it runs before b is overwritten, so a second call on the
     * same chain reaches it with b already set. The returned string wraps the chain's toString in
     * FutureChain[...].
     */
    @Override
    public Object f(j_2 completer) {
        k0.e_2 chain = (k0.e_2) this.delegate;
        v1.e_2.f("The result can only set once!", chain.b == null);
        chain.b = completer;
        return "FutureChain[" + chain + "]";
    }

    /**
     * Gets the window callback from the delegate's P and, when one exists, reports the menu as
     * opened under feature id 108. The method returns true whether or not a callback was found, so
     * callers treat the open as handled either way.
     */
    @Override
    public boolean l(androidx.appcompat.view.menu.p_2 menu) {
        Window.Callback callback;
        m0_2 delegateImpl = (m0_2) this.delegate;

        callback = delegateImpl.P();
        if (!(callback == null)) {
            // 108: the support action bar window feature
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Logs the failure with its Throwable under the ProcessingCaptureSession tag and passes the
     * delegate to c0.c_2.q. It then executes throw null, which Java turns into a
     * NullPointerException, so this method never returns normally and callers see that exception
     * rather than th.
     */
    @Override
    public void t(Throwable th) {
        c1_2.c("ProcessingCaptureSession", "open session failed ", th);
        c0.c_2.q(this.delegate);
        throw null;
    }

    /**
     * Forwards a completed value to the delegate after casting it to w_2; a value of any other
     * type throws ClassCastException here.
     */
    @Override
    public void zzb(Object obj) {
        ((zzden) this.delegate).zza((w_2) obj);

    }

    /**
     * Accessibility action handler with two roles chosen by kind. Kind 11 means the delegate is a
     * DrawerLayout and view is one of its children. Any other kind means view is a ViewPager2 and
     * the delegate refers, through field f, to the pager that is actually moved.
     */
    @Override
    public boolean perform(View view, w1.m_2 arguments) {
        int i = this.kind;
        if (i == 11) {
            DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
            drawerLayout.getClass();
            // Returns false without touching the drawer when the static check m rejects the view
            // or h reports 2 for it. Otherwise c is called with true and the action counts as
            // handled.
            if (!DrawerLayout.m(view) || drawerLayout.h(view) == 2) {
                return false;
            }
            drawerLayout.c(view, true);
            return true;
        } else {
            ViewPager2 viewPager2 = (ViewPager2) view;
            // The target is one page after the view's current item, so current item 3 gives 4; no
            // upper bound is checked here.
            int currentItem = viewPager2.getCurrentItem() + 1;
            androidx.viewpager2.widget.k_2 accessibilityProvider = (androidx.viewpager2.widget.k_2) this.delegate;
            ViewPager2 pager = accessibilityProvider.f;
            // The page moves only while the pager's flag r is set, yet true is returned either
            // way, so a blocked move still counts as handled.
            if (pager.r) {
                pager.c(currentItem, true);
            }
            return true;
        }
    }

    /**
     * Builds a new m_2 on each call from the holder's c and d fields, cast to g_2 and v1.c_2. A
     * holder whose fields have other types fails at these casts.
     */
    @Override
    public Object c() {
        t1_2 holder = (t1_2) this.delegate;
        return new m_2((g_2) holder.c, (v1.c_2) holder.d);
    }

    /**
     * Passes the feature names straight through from the factory delegate, without copying or
     * filtering.
     */
    @Override
    public String[] b() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Gets the raw WebView provider from the factory delegate, passes it with the boundary
     * interface class to qm.b_2.a, and casts the result. getDropDataProvider and getStatics below
     * follow the same two steps for their own interfaces.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) qm.b_2.a(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView)
        );
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) qm.b_2.a(
                DropDataContentProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).getDropDataProvider()
        );
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) qm.b_2.a(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics()
        );
    }

    /**
     * Chooses the loader by kind, not by the factory argument. Kind 17 treats the delegate as an
     * AssetManager and passes this adapter along, and 18 treats it as Resources paired with
     * z0_2.a. Every other kind builds a b1_2 around this adapter.
     */
    @Override
    public k0_2 k(s0_2 factory) {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 17:
                return new f5.b_2((AssetManager) obj, this);
            case 18:
                return new f5.r_2((Resources) obj, z0_2.a);
            default:
                return new b1_2(this);
        }
    }

    /**
     * Records an event only when text is null or empty. The event named str2 goes out with origin
     * "auto", the bundle, two true flags and the current wall-clock time. A non-empty text throws
     * IllegalStateException instead, after the delegate's b field is cast to e5_2.
     */
    @Override
    public void h(Bundle bundle, String text, String str2) {
        if (TextUtils.isEmpty(text)) {
            s5_2 events = (s5_2) this.delegate;
            ((o9.d_2) events.zzb()).getClass();
            events.Q("auto", str2, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((e5_2) ((s5_2) this.delegate).b).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public com.bumptech.glide.load.data.e_2 s(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(1, (ContentResolver) this.delegate, uri);
    }

    @Override
    public com.bumptech.glide.load.data.k_2 u(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    /**
     * Stores the latest event parameters as a URI string, together with the time they were stored,
     * unless measurement.e() returns true, in which case nothing is written. The worker from field
     * j is passed to e5_2.d and its y() is called before that check, so those steps run on every
     * call.
     */
    public void recordEvent(String str, Bundle bundle) {
        e5_2 measurement = ((e5_2) this.delegate);
        y4_2 worker = measurement.j;
        e5_2.d(worker);
        worker.y();
        if (!measurement.e()) {
            String str2 = null;
            // An empty bundle leaves str2 null, so the isEmpty test below skips storing and any
            // previously stored string and time stay in place.
            if (!bundle.isEmpty()) {
                // A null or empty name falls back to "auto" as the URI path.
                String str3 = str == null || str.isEmpty() ? "auto" : str;
                Uri.Builder builder = new Uri.Builder();
                Set<String> keySet = bundle.keySet();
                builder.path(str3);
                // Each bundle key becomes one query parameter, in the bundle's key iteration
                // order, with its value from getString; Bundle.getString yields null for values
                // that are not Strings. For example, name "app" with keys a="x" and b="y" builds
                // "app?a=x&b=y", with the key order following the bundle.
                for (String key : keySet) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                str2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str2)) {
                n4_2 prefs = measurement.h;
                e5_2.c(prefs);
                // The URI string goes to prefs.w and the time to prefs.x; hasPendingData and
                // isUploadDue read prefs.x back through a().
                prefs.w.j(str2);
                n4_2 prefs2 = measurement.h;
                e5_2.c(prefs2);
                measurement.n.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                prefs2.x.b(currentTimeMillis);
                return;
            }
            return;
        }
    }

    /**
     * Stores the double as its raw IEEE 754 bit pattern, which keeps NaN payloads as they are; 1.0
     * becomes 0x3FF0000000000000. Kind 24 sends the bits to c0_2.x, and every other kind sends
     * them to r7_2.h.
     */
    public void writeDoubleValue(double value, int fieldNumber){

        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).x(fieldNumber, Double.doubleToRawLongBits(value));
                break;
            default:
                ((r7_2) this.delegate).h(fieldNumber, Double.doubleToRawLongBits(value));
                break;
        }

    }
    /**
     * This method and the next three cast straight to c0_2 without checking kind, so they work
     * only on an adapter built around a c0_2. This one hands the raw long to x, the same call
     * writeFixed64Value makes for kind 24.
     */
    public void writeUInt64Value(int fieldNumber, long value) {
        ((c0_2) this.delegate).x(fieldNumber, value);
    }

    /**
     * Raw int to c0_2.w, the same call writeInt32 makes for kind 24.
     */
    public void writeUInt32Value(int fieldNumber, int value) {
        ((c0_2) this.delegate).w(fieldNumber, value);
    }

    /**
     * Raw int to c0_2.E, matching the kind 24 branch of writeFixed32Value.
     */
    public void writeInt32Value(int fieldNumber, int value) {
        ((c0_2) this.delegate).E(fieldNumber, value);
    }

    /**
     * Raw long to c0_2.e with no zigzag step, matching the kind 24 branch of writeInt64Field2.
     */
    public void writeInt64Value(int fieldNumber, long value) {
        ((c0_2) this.delegate).e(fieldNumber, value);
    }

    /**
     * The r7_2-only writers from here to writeGroupEnd also skip the kind check and need an r7_2
     * delegate. This one passes the long unchanged to v.
     */
    public void writeFint64Field(int fieldNumber, long value) {
        ((r7_2) this.delegate).v(fieldNumber, value);
    }
    /**
     * Raw int to r7_2.g, the call writeFixed32Field and writeFloatValue make in their default
     * branch.
     */
    public void writeInt32Field(int fieldNumber, int value) {
        ((r7_2) this.delegate).g(fieldNumber, value);
    }
    /**
     * Raw int to r7_2.u, as writeInt32 does in its default branch.
     */
    public void writeUInt32Field(int fieldNumber, int value) {
        ((r7_2) this.delegate).u(fieldNumber, value);
    }

    /**
     * value >> 63 is all ones for negatives and 0 otherwise, and XOR with value << 1 turns -1 into
     * 1, 1 into 2 and -2 into 3. Small magnitudes therefore stay small before the result goes to
     * r7_2.v.
     */
    public void writeSInt64Field(int fieldNumber, long value) {
        // zigzag encoding
        ((r7_2) this.delegate).v(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * Writes the tag for fieldNumber with wire type 4, the value writeGroupField uses to close a
     * group. It has to follow a writeGroupStart with the same field number.
     */
    public void writeGroupEnd(int fieldNumber) {
        ((r7_2) this.delegate).B(fieldNumber, 4);
    }


    /**
     * The two branches encode differently. Kind 24 zigzags the value before c0_2.e, so -1 goes out
     * as 1, while other kinds hand the raw long to r7_2.v.
     */
    public void writeInt64Field(int fieldNumber, long value){
        switch (this.kind) {
            case 24:
                // zigzag encoding
                ((c0_2) this.delegate).e(fieldNumber, (value >> 63) ^ (value << 1));
                break;
            default:
                ((r7_2) this.delegate).v(fieldNumber, value);
                break;
        }
    }

    /**
     * Raw long in both branches: c0_2.e for kind 24, r7_2.h otherwise.
     */
    public void writeInt64Field2(int fieldNumber, long value){
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).e(fieldNumber, value);
                break;
            default:
                ((r7_2) this.delegate).h(fieldNumber, value);
                break;
        }
    }

    /**
     * Raw int in both branches: c0_2.w for kind 24, r7_2.u otherwise.
     */
    public void writeInt32(int fieldNumber, int value){
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).w(fieldNumber, value);
                break;
            default:
                ((r7_2) this.delegate).u(fieldNumber, value);
                break;
        }
    }


    /**
     * Writes the float's raw 32-bit pattern, so 1.0f goes out as 0x3F800000. Kind 24 uses c0_2.E
     * and other kinds use r7_2.g.
     */
    public void writeFloatValue(float value, int fieldNumber){
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).E(fieldNumber, Float.floatToRawIntBits(value));
                break;
            default:
                ((r7_2) this.delegate).g(fieldNumber, Float.floatToRawIntBits(value));
                break;
        }
    }
    /**
     * Raw int to c0_2.z for kind 24, or to r7_2.g for other kinds.
     */
    public void writeFixed32Field(int fieldNumber, int value){
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).z(fieldNumber, value);
                break;
            default:
                ((r7_2) this.delegate).g(fieldNumber, value);
                break;
        }
    }

    /**
     * The 32-bit zigzag uses an arithmetic shift by 31, so -1 becomes 1 and 2 becomes 4.
     * Integer.MIN_VALUE becomes -1 as an int, which is 0xFFFFFFFF read unsigned. Both branches
     * apply it, then call c0_2.z or r7_2.D.
     */
    public void writeSInt32Field(int fieldNumber, int value){
        // zigzag encoding
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).z(fieldNumber, (value >> 31) ^ (value << 1));
                break;
            default:
                ((r7_2) this.delegate).D(fieldNumber, (value >> 31) ^ (value << 1));
                break;

        }
    }

    /**
     * Raw int to c0_2.E for kind 24, or to r7_2.D for other kinds.
     */
    public void writeFixed32Value(int fieldNumber, int value){
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).E(fieldNumber, value);
                break;
            default:
                ((r7_2) this.delegate).D(fieldNumber, value);
                break;
        }
    }

    /**
     * Raw long to c0_2.x for kind 24, or to r7_2.h for other kinds.
     */
    public void writeFixed64Value(int fieldNumber, long value){
        switch (this.kind) {
            case 24:
                ((c0_2) this.delegate).x(fieldNumber, value);
                break;
            default:
                ((r7_2) this.delegate).h(fieldNumber, value);
                break;
        }
    }

    /**
     * Needs an r7_2 delegate. writeBoolValue below is its c0_2 counterpart, and neither checks
     * kind.
     */
    public void writeBoolField(int fieldNumber, boolean value){
        ((r7_2) this.delegate).m(fieldNumber, value);
    }
    public void writeBoolValue(int fieldNumber, boolean value){
        ((c0_2) this.delegate).q(fieldNumber, value);
    }

    /**
     * Passes the e7_2 value unchanged to r7_2.i, the same call the default branch of
     * writeStringFieldList makes for each element.
     */
    public void writeBytesField(int fieldNumber, e7_2 value){
        ((r7_2) this.delegate).i(fieldNumber, value);
    }

    /**
     * Picks the writer call from the runtime type of value. For kind 24, a p_2 goes to o and
     * anything else is cast to p1_2 for p. For other kinds, an e7_2 goes to w and anything else is
     * cast to g9_2 for j. A non-null value of none of these types fails at the cast.
     */
    public void writeObjectValue(int fieldNumber, Object value){
        switch (this.kind) {
            case 24:
                if (value instanceof p_2) {
                    ((c0_2) this.delegate).o(fieldNumber, (p_2) value);
                } else {
                    ((c0_2) this.delegate).p(fieldNumber, (p1_2) value);
                }
                break;
            default:
                if (value instanceof e7_2) {
                    ((r7_2) this.delegate).w(fieldNumber, (e7_2) value);
                } else {
                    ((r7_2) this.delegate).j(fieldNumber, (g9_2) value);
                }
                break;
        }
    }

    /**
     * Writes a group as a start tag with 3, the message body through the schema, then an end tag
     * with 4 for the same field number. The schema receives output.a, which the c0_2 constructor
     * sets to the adapter built around it, so fields inside the group come back through these
     * methods. If either tag call is dropped or given a different field number, the group's
     * brackets no longer match.
     */
    public void writeGroupField(int fieldNumber, b2_2 schema, Object other){
        c0_2 output = (c0_2) this.delegate;
        p1_2 message = (p1_2) other;

        output.n(fieldNumber, 3);
        schema.e(message, output.a);
        output.n(fieldNumber, 4);
    }

    /**
     * Same bracket sequence as the c0_2 overload. It uses r7_2.B for the tags and passes output.a,
     * set by the r7_2 constructor, to the t9_2 schema.
     */
    public void writeGroupField(int fieldNumber, t9_2 schema, Object other){
        r7_2 output = (r7_2) this.delegate;
        g9_2 message = (g9_2) other;

        output.B(fieldNumber, 3);
        schema.f(message, output.a);
        output.B(fieldNumber, 4);
    }

    /**
     * Passes a p_2 to c0_2.f, the same call writeStringList makes for each element when kind is
     * 24.
     */
    public void writeMessageField(int fieldNumber, p_2 value){
        ((c0_2) this.delegate).f(fieldNumber, value);
    }

    /**
     * Hands the message and its b2_2 schema to c0_2.h in one call; unlike writeGroupField, no
     * start and end tags are written here.
     */
    public void writeMessageField(int fieldNumber, b2_2 schema, Object other){
        ((c0_2) this.delegate).h(fieldNumber, (p1_2) other, schema);
    }

    /**
     * r7_2 counterpart of the schema-based message writer, passing the message and its t9_2 schema
     * to k.
     */
    public void writeMessageGroupField(int fieldNumber, t9_2 schema, Object other){
        ((r7_2) this.delegate).k(fieldNumber, (g9_2) other, schema);
    }

    /**
     * Writes one tagged entry per element, so an empty list writes nothing. For kind 24, a
     * clearcut c1_2 list is read through k(i), which can yield a String or a p_2, and each element
     * goes to i or f by its type; a plain list is cast element by element to String. Other kinds
     * cast every element to e7_2 for r7_2.i.
     */
    public void writeStringFieldList(int fieldNumber, List list){
        switch (this.kind) {
            case 24:
                if (list instanceof com.google.android.gms.internal.clearcut.c1_2) {
                    com.google.android.gms.internal.clearcut.c1_2 lazyList = (com.google.android.gms.internal.clearcut.c1_2) list;
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        Object element = lazyList.k(i2);
                        if (element instanceof String) {
                            ((c0_2) this.delegate).i(fieldNumber, (String) element);
                        } else {
                            ((c0_2) this.delegate).f(fieldNumber, (p_2) element);
                        }
                    }
                } else {
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        ((c0_2) this.delegate).i(fieldNumber, (String) list.get(i3));
                    }
                }
                break;
            default:
                for (int i4 = 0; i4 < list.size(); i4++) {
                    ((r7_2) this.delegate).i(fieldNumber, (e7_2) list.get(i4));
                }
                break;
        }
    }

    /**
     * For kind 24, every element must be a p_2 and goes to c0_2.f. Other kinds check for an r8_2
     * list, whose zzb(i) may return a String for l or an e7_2 for i; an ordinary list is treated
     * as all Strings. A mismatched element throws ClassCastException after the earlier elements
     * have been written.
     */
    public void writeStringList(int fieldNumber, List list){
        switch (this.kind) {
            case 24:
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((c0_2) this.delegate).f(fieldNumber, (p_2) list.get(i2));
                }

                break;
            default:
                if (list instanceof r8_2) {
                    r8_2 lazyList = (r8_2) list;
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        Object element = lazyList.zzb(i3);
                        if (element instanceof String) {
                            ((r7_2) this.delegate).l(fieldNumber, (String) element);
                        } else {
                            ((r7_2) this.delegate).i(fieldNumber, (e7_2) element);
                        }
                    }
                } else {
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        ((r7_2) this.delegate).l(fieldNumber, (String) list.get(i4));
                    }
                }

                break;
        }
    }

    /**
     * The flag z chooses packed form. Packed output is one tag with wire type 2, a length prefix
     * equal to the payload byte count, then the bare values; unpacked output is a fully tagged
     * field per element. In the kind 24 branch each boolean takes one byte, so [true, false, true]
     * becomes the tag, length 3, then bytes 1, 0, 1.
     */
    public void writeBoolList(int fieldNumber, List list, boolean z){
        int i4 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i6 = 0;
                    // The first pass only computes the length prefix, which has to come before the
                    // values, so the list is walked twice.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        ((Boolean) list.get(i2)).booleanValue();
                        Logger logger = c0_2.b;
                        i6++;
                    }

                    ((c0_2) this.delegate).P(i6);
                    while (i4 < list.size()) {
                        c0_2 output = (c0_2) this.delegate;

                        output.d((byte) (((Boolean) list.get(i4)).booleanValue() ? 1 : 0));
                        i4++;
                    }
                } else {
                    while (i4 < list.size()) {
                        ((c0_2) this.delegate).q(fieldNumber, (Boolean) list.get(i4));
                        i4++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        ((Integer) list.get(i3)).intValue();
                        Logger logger2 = r7_2.b;
                        i7 += 4;
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i4 < list.size()) {
                        ((r7_2) this.delegate).f((Integer) list.get(i4));
                        i4++;
                    }
                } else {
                    while (i4 < list.size()) {
                        ((r7_2) this.delegate).g(fieldNumber, (Integer) list.get(i4));
                        i4++;
                    }
                }

                break;
        }
    }

    /**
     * In the kind 24 branch, the packed length is the sum of c0_2.S over the elements and each
     * value is written with O. S has to report exactly the bytes O produces, or the reader will
     * mis-frame the field. The unpacked path writes each element through w with its own tag.
     */
    public void writeInt32List(int fieldNumber, List list, boolean z){
        int i4 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i6 = 0;
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        i6 += c0_2.S((Integer) list.get(i2));
                    }

                    ((c0_2) this.delegate).P(i6);
                    while (i4 < list.size()) {
                        ((c0_2) this.delegate).O((Integer) list.get(i4));
                        i4++;
                    }
                } else {
                    while (i4 < list.size()) {
                        ((c0_2) this.delegate).w(fieldNumber, (Integer) list.get(i4));
                        i4++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        ((Boolean) list.get(i3)).booleanValue();
                        Logger logger2 = r7_2.b;
                        i7++;
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i4 < list.size()) {
                        ((r7_2) this.delegate).e((byte) (((Boolean) list.get(i4)).booleanValue() ? 1 : 0));
                        i4++;
                    }
                } else {
                    while (i4 < list.size()) {
                        ((r7_2) this.delegate).m(fieldNumber, (Boolean) list.get(i4));
                        i4++;
                    }
                }

                break;
        }
    }

    /**
     * Kind 24 sizes each Long with c0_2.D and writes it with r in packed form, or with e and a tag
     * each otherwise. D and r have to agree on byte counts for the length prefix to match the
     * payload. The default branch has the same two-pass shape, using r7_2.I and t over Integer
     * elements.
     */
    public void writeUInt64List(int i, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(i, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        i5 += c0_2.D((Long) list.get(i6));
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).r((Long) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).e(i, (Long) list.get(i2));
                        i2++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(i, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        i7 += r7_2.I((Integer) list.get(i8));
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).t((Integer) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).u(i, (Integer) list.get(i2));
                        i2++;
                    }
                }

                break;
        }
    }

    /**
     * Kind 24 makes the same calls as writeUInt64List (D, P, then r or e). The default branch
     * counts a fixed 4 bytes per Integer, so 5 elements give a length of 20, and writes them with
     * f, or with g and a tag each when unpacked.
     */
    public void writeInt64List(int i, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(i, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        i5 += c0_2.D((Long) list.get(i6));
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).r((Long) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).e(i, (Long) list.get(i2));
                        i2++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(i, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        ((Integer) list.get(i8)).intValue();
                        Logger logger = r7_2.b;
                        i7 += 4;
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).f((Integer) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).g(i, (Integer) list.get(i2));
                        i2++;
                    }
                }

                break;
        }
    }

    /**
     * Kind 24 zigzags each Long twice, once while summing sizes with D and once while writing with
     * r, so both passes see the same encoded values; [-1, 1] encodes as 1 and 2. Changing the
     * transform in only one loop would make the length prefix disagree with the bytes written. The
     * default branch sizes with r7_2.L and writes the raw values with x, or with v when unpacked.
     */
    public void writeSInt64List(int fieldNumber, List list, boolean z) {
        int i3 = 0;
        int i4 = 0;
        switch (this.kind) {
            case 24:
                // zigzag encoding
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i6 = 0;
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        long longValue = ((Long) list.get(i2)).longValue();
                        i6 += c0_2.D((longValue >> 63) ^ (longValue << 1));
                    }

                    ((c0_2) this.delegate).P(i6);
                    while (i4 < list.size()) {
                        long longValue2 = ((Long) list.get(i4)).longValue();
                        ((c0_2) this.delegate).r((longValue2 >> 63) ^ (longValue2 << 1));
                        i4++;
                    }
                } else {
                    while (i3 < list.size()) {
                        long longValue3 = ((Long) list.get(i3)).longValue();
                        ((c0_2) this.delegate).e(fieldNumber, (longValue3 >> 63) ^ (longValue3 << 1));
                        i3++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        i7 += r7_2.L((Long) list.get(i8));
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i4 < list.size()) {
                        ((r7_2) this.delegate).x((Long) list.get(i4));
                        i4++;
                    }
                } else {
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).v(fieldNumber, (Long) list.get(i3));
                        i3++;
                    }
                }

                break;

        }
    }

    public void writeFixed64List(int fieldNumber, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                // Kind 24 counts a fixed 8 bytes per Long, so four elements give a length prefix
                // of 32, then writes each with A. Unpacked elements go through x with a tag each.
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        ((Long) list.get(i6)).longValue();
                        Logger logger = c0_2.b;
                        i5 += 8;
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).A((Long) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).x(fieldNumber, (Long) list.get(i2));
                        i2++;
                    }
                }


                break;
            default:
                // zigzag encoding
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        long longValue = ((Long) list.get(i8)).longValue();
                        i7 += r7_2.L((longValue >> 63) ^ (longValue << 1));
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        long longValue2 = ((Long) list.get(i3)).longValue();
                        ((r7_2) this.delegate).x((longValue2 >> 63) ^ (longValue2 << 1));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        long longValue3 = ((Long) list.get(i2)).longValue();
                        ((r7_2) this.delegate).v(fieldNumber, (longValue3 >> 63) ^ (longValue3 << 1));
                        i2++;
                    }
                }

                break;

        }
    }

    /**
     * Both branches treat elements as Floats at a fixed 4 bytes each and write their raw bit
     * patterns, so three floats give a length prefix of 12. Kind 24 writes with Q or E, and other
     * kinds with f or g.
     */
    public void writeFloatList(int fieldNumber, List list, boolean z){
        switch (this.kind) {
            case 24:
                int i4 = 0;
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i6 = 0;
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        ((Float) list.get(i2)).floatValue();
                        Logger logger = c0_2.b;
                        i6 += 4;
                    }

                    ((c0_2) this.delegate).P(i6);
                    while (i4 < list.size()) {
                        ((c0_2) this.delegate).Q(Float.floatToRawIntBits(((Float) list.get(i4)).floatValue()));
                        i4++;
                    }
                } else {
                    while (i4 < list.size()) {
                        ((c0_2) this.delegate).E(fieldNumber, Float.floatToRawIntBits(((Float) list.get(i4)).floatValue()));
                        i4++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        ((Float) list.get(i8)).floatValue();
                        Logger logger2 = r7_2.b;
                        i7 += 4;
                    }

                    ((r7_2) this.delegate).A(i7);
                    int i9 = 0;
                    while (i9 < list.size()) {
                        ((r7_2) this.delegate).f(Float.floatToRawIntBits(((Float) list.get(i9)).floatValue()));
                        i9++;
                    }
                } else {
                    int i10 = 0;
                    while (i10 < list.size()) {
                        ((r7_2) this.delegate).g(fieldNumber, Float.floatToRawIntBits(((Float) list.get(i10)).floatValue()));
                        i10++;
                    }
                }

                break;
        }
    }

    public void writeDoubleList(int fieldNumber, List list, boolean z) {
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        ((Integer) list.get(i6)).intValue();
                        Logger logger = c0_2.b;
                        i5 += 4;
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).Q(((Integer) list.get(i3)).intValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).E(fieldNumber, (Integer) list.get(i2));
                        i2++;
                    }
                }

                break;
            default:
                // The default branch counts 8 bytes per Double and writes raw bit patterns with n,
                // or with h and a tag each when unpacked; two doubles give a length prefix of 16.
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        ((Double) list.get(i8)).doubleValue();
                        Logger logger2 = r7_2.b;
                        i7 += 8;
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).n(Double.doubleToRawLongBits(((Double) list.get(i3)).doubleValue()));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).h(fieldNumber, Double.doubleToRawLongBits(((Double) list.get(i2)).doubleValue()));
                        i2++;
                    }
                }

                break;
        }
    }

    public void writeDoubleValueList(int fieldNumber, List list, boolean z) {
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                // Kind 24 counts 8 bytes per Double and writes each raw bit pattern with A, or
                // with x and a tag when unpacked; 2.5 goes out as 0x4004000000000000.
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        ((Double) list.get(i6)).doubleValue();
                        Logger logger = c0_2.b;
                        i5 += 8;
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).A(Double.doubleToRawLongBits(((Double) list.get(i3)).doubleValue()));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).x(fieldNumber, Double.doubleToRawLongBits(((Double) list.get(i2)).doubleValue()));
                        i2++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        i7 += r7_2.I((Integer) list.get(i8));
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).t((Integer) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).u(fieldNumber, (Integer) list.get(i2));
                        i2++;
                    }
                }

                break;
        }
    }

    public void writeUInt64List2(int fieldNumber, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                // In the kind 24 branch, c0_2.P writes both the length prefix and each element,
                // with sizes from T, so the length equals the summed T values of the same ints.
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        i5 += c0_2.T(((Integer) list.get(i6)).intValue());
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).P(((Integer) list.get(i3)).intValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).z(fieldNumber, ((Integer) list.get(i2)).intValue());
                        i2++;
                    }
                }

                break;
            default:
                // The default branch counts 8 bytes per Long and writes each with n, or with h and
                // a tag each when unpacked.
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        ((Long) list.get(i8)).longValue();
                        Logger logger = r7_2.b;
                        i7 += 8;
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).n(((Long) list.get(i3)).longValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).h(fieldNumber, ((Long) list.get(i2)).longValue());
                        i2++;
                    }
                }
                break;

        }
    }

    /**
     * Kind 24 sizes ints with S and writes them with O when packed, or with w and a tag each
     * otherwise. The default branch sizes Longs with L and writes them with x, or with v when
     * unpacked.
     */
    public void writeUInt32List(int fieldNumber, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        i5 += c0_2.S(((Integer) list.get(i6)).intValue());
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).O(((Integer) list.get(i3)).intValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).w(fieldNumber, ((Integer) list.get(i2)).intValue());
                        i2++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        i7 += r7_2.L(((Long) list.get(i8)).longValue());
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).x(((Long) list.get(i3)).longValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).v(fieldNumber, ((Long) list.get(i2)).longValue());
                        i2++;
                    }
                }

                break;
        }
    }

    /**
     * Kind 24 zigzags each int in both passes using (v << 1) ^ (v >> 31), the same mapping as
     * writeSInt32Field with the operands swapped; -3 becomes 5. The default branch sizes with
     * r7_2.Q and writes the untransformed ints with A, or with D when unpacked.
     */
    public void writeSInt32List2(int fieldNumber, List list, boolean z){

        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                // zigzag encoding
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        i5 += c0_2.T((((Integer) list.get(i6)).intValue() << 1) ^ (((Integer) list.get(i6)).intValue() >> 31));
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).P((((Integer) list.get(i3)).intValue() << 1) ^ (((Integer) list.get(i3)).intValue() >> 31));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).z(fieldNumber, (((Integer) list.get(i2)).intValue() << 1) ^ (((Integer) list.get(i2)).intValue() >> 31));
                        i2++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        i7 += r7_2.Q(((Integer) list.get(i8)).intValue());
                    }

                    ((r7_2) this.delegate).A(i7);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).A(((Integer) list.get(i3)).intValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).D(fieldNumber, ((Integer) list.get(i2)).intValue());
                        i2++;
                    }
                }

                break;
        }
    }

    public void writeFixed32List(int fieldNumber, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                // Kind 24 counts a fixed 4 bytes per int and writes each with Q, or with E and a
                // tag when unpacked. These are the same calls writeFloatList makes for float bits.
                if (z) {
                    ((c0_2) this.delegate).n(fieldNumber, 2);
                    int i5 = 0;
                    for (int i6 = 0; i6 < list.size(); i6++) {
                        ((Integer) list.get(i6)).intValue();
                        Logger logger = c0_2.b;
                        i5 += 4;
                    }

                    ((c0_2) this.delegate).P(i5);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).Q(((Integer) list.get(i3)).intValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).E(fieldNumber, (Integer) list.get(i2));
                        i2++;
                    }
                }

                break;
            default:
                // zigzag encoding
                if (z) {
                    ((r7_2) this.delegate).B(fieldNumber, 2);
                    int i7 = 0;
                    for (int i8 = 0; i8 < list.size(); i8++) {
                        i7 += r7_2.N(((Integer) list.get(i8)).intValue());
                    }

                    ((r7_2) this.delegate).A(i7);
                    int i9 = 0;
                    while (i9 < list.size()) {
                        int intValue = ((Integer) list.get(i9)).intValue();
                        ((r7_2) this.delegate).A((intValue >> 31) ^ (intValue << 1));
                        i9++;
                    }
                } else {
                    int i10 = 0;
                    while (i10 < list.size()) {
                        int intValue = ((Integer) list.get(i10)).intValue();
                        ((r7_2) this.delegate).D(fieldNumber, (intValue >> 31) ^ (intValue << 1));
                        i10++;
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when hasPendingData does and the time since the value read from prefs.x
     * exceeds the limit from measurement.g.E(null, y_2.S). The comparison is strict. With a stored
     * 1,000, a current time of 5,000 and a limit of 3,000, the difference of 4,000 gives true; a
     * limit of 4,000 gives false.
     */
    public boolean isUploadDue() {
        if (!hasPendingData()) {
            return false;
        }
        e5_2 measurement = (e5_2) this.delegate;
        measurement.n.getClass();
        // Wall-clock time is used, so a clock set backwards can make the difference negative and
        // the result false.
        long currentTimeMillis = System.currentTimeMillis();
        n4_2 prefs = measurement.h;
        e5_2.c(prefs);
        return currentTimeMillis - prefs.x.a() > measurement.g.E(null, y_2.S);
    }

    /**
     * A positive value from prefs.x.a() counts as pending; zero or a negative value means nothing
     * is pending.
     */
    public boolean hasPendingData() {
        n4_2 prefs = ((e5_2) this.delegate).h;
        e5_2.c(prefs);
        return prefs.x.a() > 0;
    }
    public void flushPending() {
        f0.v0_2 session = (f0.v0_2) this.delegate;

        synchronized (session.n) {
            Integer num = (Integer) session.n.getAndSet(null);
            if (num != null && num.intValue() != session.F()) {


                session.I();

            }



        }
    }

    /**
     * Opens a group on an r7_2 writer with wire type 3; pair it with writeGroupEnd for the same
     * field number.
     */
    public void writeGroupStart(int fieldNumber) {
        ((r7_2) this.delegate).B(fieldNumber, 3);
    }

    /**
     * c0_2 counterpart of writeGroupEnd, writing the tag with wire type 4. It needs a c0_2
     * delegate because kind is not checked.
     */
    public void endGroup(int i){
        ((c0_2) this.delegate).n(i, 4);
    }

    /**
     * Opens a group on a c0_2 writer. Together with endGroup it writes the same brackets that
     * writeGroupField puts around a schema-written body.
     */
    public void startGroup(int i){
        ((c0_2) this.delegate).n(i, 3);
    }
    /**
     * Forwards the zzaqd to the delegate's zzd unchanged.
     */
    @Override
    public void zza(zzaqd zzaqd) {
        ((zzcaf) this.delegate).zzd(zzaqd);

    }

    /**
     * Only the message of th is passed on, so its stack trace and cause are dropped, and a
     * Throwable without a message passes null.
     */
    @Override
    public void zza(Throwable th) {
        ((zzden) this.delegate).zzb(th.getMessage());

    }

    /**
     * The boolean argument is ignored; the menu always goes to the delegate's G.
     */
    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.p_2 menu, boolean z) {
        ((m0_2) this.delegate).G(menu);
    }

    @Override
    public void onSuccess(Object obj) {

    }
    /**
     * Reads a big-endian short at absolute index i, or returns -1 when fewer than two bytes remain
     * past i. As constructed, position is 0, so remaining() equals the limit n. With n = 4, index
     * 2 reads bytes 2 and 3, while index 3 returns -1. A stored 0xFFFF also reads as -1, so
     * callers cannot tell it from the out-of-range result. A negative i passes the check and makes
     * getShort throw IndexOutOfBoundsException.
     */
    public short readShort(int i){
        Object obj = this.delegate;
        return (((ByteBuffer) obj).remaining() - i >= 2 ? 1 : 0) != 0 ? ((ByteBuffer) obj).getShort(i) : (short) -1;
    }

    /**
     * Both branches count a fixed 8 bytes per Long, so three values give a length prefix of 24.
     * Kind 24 writes packed values with A and unpacked ones with x, and other kinds use n and h.
     */
    public void writeSFixed64List(int i, List list, boolean z){
        int i2 = 0;
        int i3 = 0;
        switch (this.kind) {
            case 24:
                if (z) {
                    ((c0_2) this.delegate).n(i, 2);
                    int i4 = 0;
                    for (int i5 = 0; i5 < list.size(); i5++) {
                        ((Long) list.get(i5)).longValue();
                        Logger logger = c0_2.b;
                        i4 += 8;
                    }

                    ((c0_2) this.delegate).P(i4);
                    while (i3 < list.size()) {
                        ((c0_2) this.delegate).A((Long) list.get(i3));
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((c0_2) this.delegate).x(i, (Long) list.get(i2));
                        i2++;
                    }
                }

                break;
            default:
                if (z) {
                    ((r7_2) this.delegate).B(i, 2);
                    int i6 = 0;
                    for (int i7 = 0; i7 < list.size(); i7++) {
                        ((Long) list.get(i7)).longValue();
                        Logger logger2 = r7_2.b;
                        i6 += 8;
                    }

                    ((r7_2) this.delegate).A(i6);
                    while (i3 < list.size()) {
                        ((r7_2) this.delegate).n(((Long) list.get(i3)).longValue());
                        i3++;
                    }
                } else {
                    while (i2 < list.size()) {
                        ((r7_2) this.delegate).h(i, ((Long) list.get(i2)).longValue());
                        i2++;
                    }
                }

                break;
        }
    }


}

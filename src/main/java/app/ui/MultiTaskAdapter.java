/*
 * One class serves as window-insets listener, component factory, extractor-constructor supplier,
 * task continuations and several callback interfaces, and the single kind field picks what each
 * method does. Each method handles only the kinds named in its cases and gives every other kind to
 * its default branch. As a result, a kind meant for one interface still produces some result if
 * another interface's method is called. No state is held besides kind.
 */
package app.ui;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.a3_2;
import com.applovin.impl.j5_2;
import com.applovin.impl.m3_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

/**
 * Implementación compartida de varias interfaces; el kind elige el
 * comportamiento de cada método.
 */
public final class MultiTaskAdapter implements OnApplyWindowInsetsListener, ComponentFactory,
    ConstructorSupplier, Continuation, P4.a_2, SuccessContinuation,
    q.a_2, com.applovin.impl.sdk.m_2.d_2 {

    /**
     * Set at construction. The kinds named in cases are 0, 1, 2, 4, 7, 9, 12, 15 and 17 to 27, and
     * any other value takes each method's default branch.
     */
    public final int kind;

    public MultiTaskAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a boxed Integer chosen by kind alone: 403 for kind 9 and -1 otherwise. The task is
     * never read, so its outcome does not change the result.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 9:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void a() {
        // Sin comportamiento.
    }

    /**
     * Reads a named setting from one of the three Settings tables: System for 26, Secure for 27,
     * and Global for any other kind. getString returns null when the name is not set.
     */
    @Override
    public String a(ContentResolver resolver, String name) {
        switch (kind) {
            case 26:
                return Settings.System.getString(resolver, name);
            case 27:
                return Settings.Secure.getString(resolver, name);
            default:
                return Settings.Global.getString(resolver, name);
        }
    }

    /**
     * Casts value to j5_2 and passes it to the static method that kind selects, with
     * AppLovinNativeAdImpl.p as the default. A value of another type throws ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                return a3_2.w((j5_2) value);
            case 18:
                return a3_2.u((j5_2) value);
            case 19:
                return a3_2.t((j5_2) value);
            case 20:
                return a3_2.v((j5_2) value);
            case 21:
                return a3_2.y((j5_2) value);
            case 22:
                return m3_2.h((j5_2) value);
            case 23:
                return com.applovin.impl.sdk.ad.b_2.t((j5_2) value);
            case 24:
                return com.applovin.impl.sdk.ad.b_2.E((j5_2) value);
            case 25:
                return com.applovin.impl.sdk.ad.b_2.p((j5_2) value);
            default:
                return AppLovinNativeAdImpl.p((j5_2) value);
        }
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            case 7:
                // The FLAC extractor's constructor, taking one int, is returned only when
                // FlacLibrary.isAvailable answers true. A false or null answer yields null. A
                // missing class or method surfaces as one of the declared reflective exceptions.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null))) {
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(Extractor.class)
                        .getConstructor(int.class);
                }

                return null;
            default:
                // Any kind other than 7 returns MidiExtractor's no-argument constructor without an
                // availability check.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor.class)
                    .getConstructor();
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 4:
                return FirebaseInstallationsRegistrar.a(container);
            case 12:
                return FirebaseMessagingRegistrar.a(container);
            default:
                // The default kind builds a DefaultUserAgentPublisher from every LibraryVersion in
                // the container plus the shared global registrar.
                Set libraryVersions = container.setOf(LibraryVersion.class);
                GlobalLibraryVersionRegistrar instance = GlobalLibraryVersionRegistrar.INSTANCE;
                // Lazy creation with a second read inside the lock, so two threads that both saw
                // null do not each store a new registrar.
                if (instance == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        instance = GlobalLibraryVersionRegistrar.INSTANCE;
                        if (instance == null) {
                            instance = new GlobalLibraryVersionRegistrar(0);
                            GlobalLibraryVersionRegistrar.INSTANCE = instance;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(libraryVersions, instance);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        switch (kind) {
            // Kinds 0, 1 and 2 pad the view by all four system-bar insets. For example, a 24 px
            // status bar and a 48 px navigation bar give top padding 24 and bottom padding 48.
            case 0:
                Insets bars0 = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars0.left,
                        bars0.top,
                        bars0.right,
                        bars0.bottom);
                return compat;
            case 1:
                Insets bars1 = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars1.left,
                        bars1.top,
                        bars1.right,
                        bars1.bottom);
                return compat;
            case 2:
                Insets bars2 = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars2.left,
                        bars2.top,
                        bars2.right,
                        bars2.bottom);
                return compat;
            // Other kinds set left, top and right padding to 0 and keep only the bottom inset.
            default:
                Insets bars3 = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0,
                        0,
                        0,
                        bars3.bottom);
                return compat;
        }
    }

    /**
     * Both kinds cast value, to d5.c_2 for 15 and d5.f_2 otherwise, and return an already
     * completed task with a null result. A value of another type throws ClassCastException.
     */
    @Override
    public Task then(Object value) {
        switch (kind) {
            case 15:
                d5.c_2 key = (d5.c_2) value;
                return Tasks.forResult(null);
            default:
                d5.f_2 token = (d5.f_2) value;
                return Tasks.forResult(null);
        }
    }
}

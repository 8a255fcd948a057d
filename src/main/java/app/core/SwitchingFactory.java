/*
 * Packs several unrelated jobs into one class, chosen by the final kind field, while obj,
 * obj_extra and id act as shared slots whose meaning changes with kind. The main path is get():
 * for kinds 6 and 7 and the default branch it reads dependencies from the component in obj and the
 * subcomponent in obj_extra, calls their providers' get(), and builds or returns one object picked
 * by id, while kind 8 forwards to named sources on an app.di.AppComponent. Other kinds reuse the
 * same slots for an ImageView styler, a growable key/value array, a view content-sensitivity
 * helper and a path string rendered by toString(). Which methods work depends on the constructor
 * used, since every method casts obj and obj_extra to the type its kind expects.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * A single provider class whose meaning depends on kind: 0 is a growable key/value store,
 * 2 is a path builder, 3 is a view content-sensitivity helper, 5 is an ImageView styler, 6 and 7
 * are camera providers, 8 hands on to the app component's sources, any other kind uses the
 * default provider switch in get(). For the provider kinds, id selects which object get() builds.
 */
public final class SwitchingFactory implements E3.b_2 {
    /**
     * Main payload, typed by kind: an Object[] for the key/value store and the path builder, an
     * ImageView for kind 5, a J3.e activity for kind 3, the purpose for kind 1, and the parent
     * component for the provider kinds. It is public and not final, and the store replaces it when
     * it grows.
     */
    public Object obj;
    /**
     * Fixed at construction. toString() and get() branch on it, and the other methods assume the
     * kind their matching constructor sets, casting obj and obj_extra without checking.
     */
    public final int kind;
    /**
     * Second payload: the int[] of per-level indices for the path builder, the L0.e tint info read
     * by applyTint(), the channel for kind 3, a C3.h_2 for kind 1, and the subcomponent for the
     * provider kinds. It stays null after the ImageView constructor, which applyTint() treats as
     * having no tint.
     */
    public Object obj_extra;

    /**
     * Starts the key/value store with 8 slots, which is room for 4 pairs, and no entries. Here id
     * counts the pairs stored so far, so the next pair goes at slots 2*id and 2*id+1.
     */
    public SwitchingFactory() {
        this.kind = 0;
        this.obj = new Object[8];
        this.id = 0;
    }

    /**
     * Sets only kind. obj, obj_extra and id keep their Java defaults (null, null, 0), so the
     * public fields must be filled before any method that casts them is called.
     */
    public SwitchingFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 keeps the view in obj. obj_extra stays null until assigned from outside, so
     * applyTint() skips tinting at first.
     */
    public SwitchingFactory(ImageView obj) {
        this.kind = 5;
        this.id = 0;
        this.obj = obj;
    }

    /**
     * Both purpose and random are null-checked before anything is stored, while list goes into the
     * C3.h_2 unchecked. Kind 1 has no case of its own in get() or toString(), so those calls take
     * their default branches.
     */
    public SwitchingFactory(R2.Y_2 purpose, List list, Random random, int id) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(random, "random");
        this.obj = purpose;
        this.obj_extra = new C3.h_2(list, random);
        this.id = id;
    }

    /**
     * The last step writes this helper into channel.b, so the channel holds a reference back to it
     * once the constructor returns. id is the view id that both content-sensitivity methods look
     * up in the activity.
     */
    public SwitchingFactory(int id, J3.e activity, S3.t_2 channel) {
        this.kind = 3;
        this.obj = activity;
        this.id = id;
        this.obj_extra = channel;
        channel.b = this;
    }

    /**
     * Styles the ImageView in obj from attribute set f.a_2.e and style defStyleAttr. Checked
     * exceptions from inside are rethrown unwrapped through sneakyThrow.
     */
    public void applyStyle(int defStyleAttr) {
        try {
            ImageView imageView = (ImageView) this.obj;
            // Y3.g.T reads attributes from the set f.a_2.e for this view, with no AttributeSet and
            // the given default style. attributes.b holds the TypedArray, and once attributes
            // exists each way out of the method calls attributes.V() exactly once: on success at
            // the end, or in the inner catch blocks before they rethrow.
            Y3.g attributes = Y3.g.T(imageView.getContext(), null, f.a_2.e, defStyleAttr);
            p0.z_2.c(imageView, imageView.getContext(), f.a_2.e, null, (TypedArray) attributes.b, defStyleAttr);
            Drawable drawable;
            try {
                // getDrawable is wrapped in its own try so that a failure there still calls
                // attributes.V() before the exception reaches the outer catch.
                drawable = imageView.getDrawable();
            } catch (Throwable e) {
                attributes.V();
                throw e;
            }
            TypedArray typedArray = (TypedArray) attributes.b;
            try {
                // A drawable is loaded from the resource at index 1 only when the view has none
                // yet. The default -1 marks an absent attribute and skips the lookup. If j6.b
                // returns null the view is left as it was, and later steps see a null drawable.
                if (drawable == null) {
                    int resourceId = typedArray.getResourceId(1, -1);
                    if (resourceId != -1) {
                        drawable = j6.b(imageView.getContext(), resourceId);
                        if (drawable != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                }
                // k.O_2.a runs on whichever drawable is now current, either the one the view
                // already had or the one just loaded.
                if (drawable != null) {
                    k.O_2.a(drawable);
                }
                // Indices 2 and 3 are applied only when the TypedArray has a value for them, so a
                // missing attribute leaves the view's current setting as it is. Index 3 is read as
                // an int and passed through k.O_2.c with a null second argument.
                if (typedArray.hasValue(2)) {
                    u0.d_2.c(imageView, attributes.M(2));
                }
                if (typedArray.hasValue(3)) {
                    u0.d_2.d(imageView, k.O_2.c(typedArray.getInt(3, -1), null));
                }
            } catch (Throwable e) {
                attributes.V();
                throw e;
            }
            attributes.V();
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw is never reached. It exists only so the
            // compiler sees the catch block end, letting checked exceptions leave a method that
            // declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Stores key at slot 2*id and value at slot 2*id+1, then advances id. This needs obj to be
     * an Object[], which only the no-argument constructor sets up.
     */
    public void addEntry(String key, v1.d_2 value) {
        // size is the pair count after this insert, so the array must hold 2*size slots. Keys are
        // not checked against earlier ones, so adding the same key twice stores two separate
        // pairs.
        int size = id + 1;
        Object[] slots = (Object[]) this.obj;
        int length = slots.length;
        // This grows only when the next pair would not fit. With the initial 8 slots and id 4, size
        // is 5 and 10 > 8, so the array is copied using n0_2.a(8, 10).
        if (size + size > length) {
            this.obj = Arrays.copyOf(slots, n0_2.a(length, size + size));
        }
        // obj is read again because the growth step may have replaced the array. Writing through
        // the old local would put the pair into a discarded copy.
        slots = (Object[]) this.obj;
        // Pairs sit side by side in insertion order. For example, id 0 writes slots 0 and 1, and
        // id 3 writes slots 6 and 7. After this the id increment makes id the new pair count.
        slots[id + id] = key;
        slots[id + id + 1] = value;
        id++;
    }

    /**
     * Reapplies the tint to the current drawable. k.O_2.a runs on any non-null drawable, then
     * k.o_2.c applies the L0.e from obj_extra using the view's current drawable state. A null
     * drawable or null tint info ends the method with no tint change.
     */
    public void applyTint() {
        ImageView imageView = (ImageView) this.obj;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            k.O_2.a(drawable);
        }
        if (drawable != null) {
            L0.e tintInfo = (L0.e) this.obj_extra;
            if (tintInfo != null) {
                k.o_2.c(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    public void setContentSensitivity(int i) {
        // Below API 35 this throws IllegalStateException instead of doing nothing, so callers must
        // check support first. The getter does not throw here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            throw new IllegalStateException("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }
        // The view is found by this.id in the J3.e activity held in obj. A missing view throws
        // IllegalArgumentException with the id in the message.
        View view = ((J3.e) this.obj).findViewById(this.id);
        if (view == null) {
            throw new IllegalArgumentException("FlutterView with ID " + this.id + "not found");
        }
        // When the view already has the requested value, the method returns before setting it or
        // calling invalidate, so repeating the same value causes no redraw.
        if (view.getContentSensitivity() == i) {
            return;
        }
        view.setContentSensitivity(i);
        view.invalidate();
    }


    public int getContentSensitivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Below API 35 this returns View.CONTENT_SENSITIVITY_NOT_SENSITIVE instead of
            // throwing as the setter does.
            return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
        }
        // The lookup matches the setter's, so on API 35 and up an id with no matching view throws
        // instead of falling back to the default value used on older versions.
        View view = ((J3.e) this.obj).findViewById(this.id);
        if (view == null) {
            throw new IllegalArgumentException("FlutterView with ID " + this.id + "not found");
        }
        return view.getContentSensitivity();
    }


    @Override // java.lang.Object
    public final String toString() {
        // Only kind 2 renders the path. Every other kind, including the key/value store whose obj
        // is also an Object[], keeps Object's default class-and-hash text.
        return switch (this.kind) {
            case 2 -> buildPath();
            default -> super.toString();
        };
    }

    /**
     * Walks levels 0 through id inclusive, so id is the index of the deepest level, not a count.
     * obj holds one entry per level and obj_extra the matching int index. For example, with id 1,
     * level 0 a class descriptor with index 1 naming element user, and level 1 a LIST descriptor
     * with index 0, the result is $.user[0].
     */
    public String buildPath() {
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i <= this.id; i++) {
            Object level = ((Object[]) this.obj)[i];
            if (level instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) level;
                // A descriptor of kind StructureKind.LIST is written as a bracketed index. An index
                // of -1 means no element yet and writes nothing. For example, index 2 appends
                // "[2]".
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) this.obj_extra)[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.obj_extra)[i]);
                        sb.append("]");
                    }
                } else {
                    int index = ((int[]) this.obj_extra)[i];
                    // Any other descriptor appends "." plus the element's name. A negative index
                    // skips the level.
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(index));
                    }
                }
            } else if (level != R4.m_2.a) {
                sb.append("['");
                sb.append(level);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * The general constructor, used by the provider kinds: id picks what get() builds, obj is the
     * parent component and obj_extra the subcomponent. The default branch of get() uses it to
     * create kind 7 factories for a new controller component.
     */
    public SwitchingFactory(int id, int kind, Object obj, Object obj_extra) {
        this.kind = kind;
        this.obj = obj;
        this.obj_extra = obj_extra;
        this.id = id;
    }

    /**
     * Meaning depends on kind: the pair count for the key/value store, the deepest level index for
     * the path, the view id for kind 3, and the provider selector for get(). Unlike kind, it is
     * public and mutable.
     */
    public int id;

    @Override
    public Object get() {
        // index starts at 0 and is used only in the default branch, as the non-realtime value for
        // id 6 and as the counter of the second timing loop for id 11.
        int index = 0;
        switch (this.kind) {
            case 6:
                {
                    // obj is the component and obj_extra the subcomponent. Most inputs come
                    // through the subcomponent's provider fields, so building one object can build
                    // others through their own get() calls. Id 28 returns an object already held,
                    // ids 4 and 9 can return null, and an unknown id throws AssertionError
                    // carrying the id.
                    t.a_2 component = (t.a_2) this.obj;
                    t.b_2 subcomponent = (t.b_2) this.obj_extra;
                    int providerId = id;
                    switch (providerId) {
                        case 0:
                            {
                                G4.u_2 cameraConfig = subcomponent.a;
                                // getClass() serves only to throw NullPointerException when
                                // subcomponent.a is null, before any provider is called. The same
                                // pattern repeats in the later ids that read cameraConfig.
                                cameraConfig.getClass();
                                u.U0 useCaseCamera = (u.U0) subcomponent.H.get();
                                K.C_2 cameraState = (K.C_2) subcomponent.F.get();
                                K.B_2 stateAdapter = (K.B_2) subcomponent.I.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                p.o_2 sessionTracker = (p.o_2) subcomponent.y.get();
                                return new p.j_2(cameraConfig, useCaseCamera, cameraState, stateAdapter, threads, sessionTracker);
                            }
                        case 1:
                            {
                                x.y_2 cameraPipe = (x.y_2) component.a.c;
                                Y_2.a(cameraPipe);
                                c2.t_2 appModule = component.a;
                                p.c pipeConfig = (p.c) appModule.e;
                                Y_2.a(pipeConfig);
                                // Id 1 does not resolve this dependency now. It passes a new
                                // n1.i_2 holding the component, the number 2 and the subcomponent
                                // into the constructor.
                                n1.i_2 deferredProvider = new n1.i_2(component, 2, subcomponent);
                                p.U_2 sessionManager = (p.U_2) subcomponent.f.get();
                                u.Y_2 cameraControl = (u.Y_2) subcomponent.n.get();
                                // Nine provider results go into setBuilder, and its ArrayList a is
                                // then turned into a set: an empty list gives
                                // Collections.EMPTY_SET, one entry a singleton, and more an
                                // unmodifiable HashSet, where equal entries collapse.
                                // subcomponent.n is also read separately as cameraControl.
                                A3.b_2 setBuilder = new A3.b_2(1);
                                setBuilder.a(subcomponent.p_3.get());
                                setBuilder.a(subcomponent.r_3.get());
                                setBuilder.a(subcomponent.s_3.get());
                                setBuilder.a(subcomponent.l.get());
                                setBuilder.a(subcomponent.t.get());
                                setBuilder.a(subcomponent.q_3.get());
                                setBuilder.a(subcomponent.n.get());
                                setBuilder.a(subcomponent.u.get());
                                setBuilder.a(subcomponent.v.get());
                                ArrayList entries = setBuilder.a;
                                Set controls = entries.isEmpty() ? Collections.EMPTY_SET
                                        : entries.size() == 1 ? Collections.singleton(entries.get(0))
                                        : Collections.unmodifiableSet(new HashSet<>(entries));
                                w.a_2 requestProcessor = (w.a_2) subcomponent.x_3.get();
                                p.o_2 sessionTracker = (p.o_2) subcomponent.y.get();
                                A.e controller = subcomponent.z;
                                E3.b_2 threadsProvider = subcomponent.k;
                                E3.b_2 cameraStateProvider = subcomponent.F;
                                K.Z_2 stateRegistry = (K.Z_2) subcomponent.D.get();
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                E.E_2 factory = (E.E_2) appModule.f;
                                u.j_2 sessionFactory = (u.j_2) subcomponent.G.get();
                                Context context = (Context) appModule.a;
                                // infoCache comes from u.K_2.g_2.c applied to the application
                                // module's context rather than from a subcomponent provider.
                                u.K_2 infoCache = u.K_2.g_2.c(context);
                                return new u.U0(cameraPipe, pipeConfig, deferredProvider, sessionManager, cameraControl, controls, requestProcessor, sessionTracker, controller, threadsProvider, cameraStateProvider, stateRegistry, cameraProperties, factory, sessionFactory, context, infoCache);
                            }
                        case 2:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                Intrinsics.checkNotNullParameter(cameraProperties, "cameraProperties");
                                return new p.V_2(cameraProperties);
                            }
                        case 3:
                            {
                                G4.u_2 cameraConfig = subcomponent.a;
                                cameraConfig.getClass();
                                x.r_2 cameraMetadata = (x.r_2) subcomponent.d.get();
                                return new u.l_2(cameraConfig, cameraMetadata);
                            }
                        case 4:
                            {
                                x.y_2 cameraPipe = (x.y_2) component.a.c;
                                Y_2.a(cameraPipe);
                                G4.u_2 cameraConfig = subcomponent.a;
                                cameraConfig.getClass();
                                // If a x.H_2 is thrown, it is logged only when T_2.f() is true.
                                // The break then leaves the id switch, and get() returns null for
                                // id 4.
                                try {
                                    return C.c.b(cameraPipe.b(), cameraConfig.b);
                                } catch (x.H_2 e) {
                                    if (T_2.f()) {
                                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                                    }
                                    break;
                                }
                            }
                        case 5:
                            {
                                x.r_2 cameraMetadata = (x.r_2) subcomponent.d.get();
                                u.g0_2 state3AControl = (u.g0_2) subcomponent.l.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                u.v_2 requestListener = (u.v_2) subcomponent.m.get();
                                return new u.Y_2(cameraMetadata, state3AControl, threads, requestListener);
                            }
                        case 6:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                r.a_2 cameraQuirks = (r.a_2) subcomponent.j.get();
                                Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
                                // The camera's own quirk set is checked for
                                // ImageCaptureFailWithAutoFlashQuirk, while
                                // CrashWhenTakingPhotoWithAutoFlashAEModeQuirk is looked up
                                // through the static r.b_2.a. Either match selects s.b_2.b,
                                // otherwise s.b_2.d.
                                boolean hasAutoFlashQuirk = cameraQuirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
                                s.b_2 mode = r.b_2.a(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || hasAutoFlashQuirk
                                        ? s.b_2.b : s.b_2.d;
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                return new u.g0_2(cameraProperties, mode, threads);
                            }
                        case 7:
                            {
                                x.r_2 cameraMetadata = (x.r_2) subcomponent.d.get();
                                q.i_2 mapCompat = (q.i_2) subcomponent.i.get();
                                return new r.a_2(cameraMetadata, mapCompat);
                            }
                        case 8:
                            {
                                StreamConfigurationMap map = (StreamConfigurationMap) subcomponent.g_2.get();
                                s.j_2 sizeCorrector = (s.j_2) subcomponent.h.get();
                                return new q.i_2(map, sizeCorrector);
                            }
                        case 9:
                            {
                                x.r_2 cameraMetadata = (x.r_2) subcomponent.d.get();
                                // With metadata present, id 9 returns the
                                // SCALER_STREAM_CONFIGURATION_MAP value read through y.W_2.c,
                                // which may itself be null. Null metadata breaks out, and get()
                                // returns null.
                                if (cameraMetadata != null) {
                                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                                    Intrinsics.checkNotNullExpressionValue(key, "SCALER_STREAM_CONFIGURATION_MAP");
                                    return (StreamConfigurationMap) ((y.W_2) cameraMetadata).c(key);
                                }
                                break;
                            }
                        case 10:
                            {
                                x.r_2 cameraMetadata = (x.r_2) subcomponent.d.get();
                                StreamConfigurationMap map = (StreamConfigurationMap) subcomponent.g_2.get();
                                return new s.j_2(cameraMetadata);
                            }
                        case 11:
                            {
                                G4.u_2 cameraConfig = subcomponent.a;
                                cameraConfig.getClass();
                                Executor executor = ((K.f_2) component.a.b).a;
                                Intrinsics.checkNotNullExpressionValue(executor, "getCameraExecutor(...)");
                                CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
                                // The SupervisorJob has no parent, so this scope is not cancelled
                                // by an outer job, and one child coroutine failing does not cancel
                                // its siblings. Work is dispatched on the camera executor. The
                                // name appends cameraConfig.b: a value of 0 gives CXCP-UseCase-0.
                                CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcher);
                                String scopeName = "CXCP-UseCase-" + cameraConfig.b;
                                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new CoroutineName(scopeName)));
                                return new u.c1_2(scope, executor, dispatcher);
                            }
                        case 12:
                            return new u.v_2();
                        case 13:
                            {
                                q.g exposureCompat = (q.g) subcomponent.o.get();
                                return new u.L_2(exposureCompat);
                            }
                        case 14:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                u.v_2 requestListener = (u.v_2) subcomponent.m.get();
                                return new q.g(cameraProperties, threads, requestListener);
                            }
                        case 15:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                u.g0_2 state3AControl = (u.g0_2) subcomponent.l.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                u.p0_2 torchControl = (u.p0_2) subcomponent.q_3.get();
                                r.a_2 cameraQuirks = (r.a_2) subcomponent.j.get();
                                Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
                                // A camera whose quirks include TorchFlashRequiredFor3aUpdateQuirk
                                // selects s.b_2.j for the new u.O_2, and any other camera selects
                                // s.b_2.h.
                                s.b_2 mode = cameraQuirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class) ? s.b_2.j : s.b_2.h;
                                return new u.O_2(cameraProperties, state3AControl, threads, torchControl, mode);
                            }
                        case 16:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                u.g0_2 state3AControl = (u.g0_2) subcomponent.l.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                return new u.p0_2(cameraProperties, state3AControl, threads);
                            }
                        case 17:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                r.a_2 cameraQuirks = (r.a_2) subcomponent.j.get();
                                Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
                                // The AfRegionFlipHorizontallyQuirk check picks s.b_2.c when the
                                // quirk is present and s.b_2.f when not. zoomCompat comes from
                                // calling subcomponent.b(), not from a provider field.
                                s.b_2 mode = cameraQuirks.a().a(AfRegionFlipHorizontallyQuirk.class) ? s.b_2.c : s.b_2.f;
                                u.g0_2 state3AControl = (u.g0_2) subcomponent.l.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                q.k_2 zoomCompat = subcomponent.b();
                                return new u.T_2(cameraProperties, mode, state3AControl, threads, zoomCompat);
                            }
                        case 18:
                            {
                                u.O_2 flashControl = (u.O_2) subcomponent.r_3.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                return new u.m0_2(flashControl, threads);
                            }
                        case 19:
                            return new u.d1_2();
                        case 20:
                            {
                                q.k_2 zoomCompat = subcomponent.b();
                                return new u.f1_2(zoomCompat);
                            }
                        case 21:
                            {
                                q.a_2 compat = (q.a_2) subcomponent.w.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                u.v_2 requestListener = (u.v_2) subcomponent.m.get();
                                Intrinsics.checkNotNullParameter(compat, "compat");
                                Intrinsics.checkNotNullParameter(threads, "threads");
                                Intrinsics.checkNotNullParameter(requestListener, "requestListener");
                                return new w.a_2(compat, threads, requestListener);
                            }
                        case 22:
                            return new q.a_2();
                        case 23:
                            return new p.o_2();
                        case 24:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                G4.u_2 cameraConfig = subcomponent.a;
                                cameraConfig.getClass();
                                p.o_2 sessionTracker = (p.o_2) subcomponent.y.get();
                                p.b_2 controlAdapter = (p.b_2) subcomponent.A_3.get();
                                u.h_2 sessionListener = (u.h_2) subcomponent.B.get();
                                u.T_2 focusMeteringControl = (u.T_2) subcomponent.s_3.get();
                                r.a_2 cameraQuirks = (r.a_2) subcomponent.j.get();
                                K.Z_2 stateRegistry = (K.Z_2) subcomponent.D.get();
                                q.i_2 mapCompat = (q.i_2) subcomponent.i.get();
                                v.d_2 sessionConfig = (v.d_2) subcomponent.E.get();
                                // Most of the inputs come through provider get() calls, but
                                // cameraConfig and ownerRef are plain fields of the subcomponent
                                // passed as they are.
                                B0.r_2 ownerRef = subcomponent.b;
                                return new p.g(cameraProperties, cameraConfig, sessionTracker, controlAdapter, sessionListener, focusMeteringControl, cameraQuirks, stateRegistry, mapCompat, sessionConfig, ownerRef);
                            }
                        case 25:
                            {
                                u.f1_2 zoomControl = (u.f1_2) subcomponent.v.get();
                                u.L_2 exposureControl = (u.L_2) subcomponent.p_3.get();
                                u.p0_2 torchControl = (u.p0_2) subcomponent.q_3.get();
                                u.Y_2 cameraControl = (u.Y_2) subcomponent.n.get();
                                return new p.b_2(zoomControl, exposureControl, torchControl, cameraControl);
                            }
                        case 26:
                            return new u.h_2();
                        case 27:
                            {
                                String cameraIdString = (String) subcomponent.C.get();
                                r.a_2 cameraQuirks = (r.a_2) subcomponent.j.get();
                                Intrinsics.checkNotNullParameter(cameraIdString, "cameraIdString");
                                Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
                                K.x0_2 quirks = cameraQuirks.a();
                                return new p.x_2(cameraIdString, quirks);
                            }
                        case 28:
                            {
                                G4.u_2 cameraConfig = subcomponent.a;
                                cameraConfig.getClass();
                                // Id 28 returns the object already held in cameraConfig.b after
                                // the Y_2.a call, instead of constructing a new one.
                                Object cameraId = cameraConfig.b;
                                Y_2.a(cameraId);
                                return cameraId;
                            }
                        case 29:
                            {
                                // component.a() is called before returning a new v.d_2, and its
                                // result is dropped.
                                component.a();
                                return new v.d_2();
                            }
                        case 30:
                            {
                                u.h_2 sessionListener = (u.h_2) subcomponent.B.get();
                                u.v_2 requestListener = (u.v_2) subcomponent.m.get();
                                G4.u_2 cameraConfig = subcomponent.a;
                                cameraConfig.getClass();
                                r.a_2 cameraQuirks = (r.a_2) subcomponent.j.get();
                                p.U_2 sessionManager = (p.U_2) subcomponent.f.get();
                                // sizeConfig comes from calling subcomponent.a(), and deferred is
                                // the n1.i_2 held in the application module's field d.
                                s.m_2 sizeConfig = subcomponent.a();
                                x.r_2 cameraMetadata = (x.r_2) subcomponent.d.get();
                                c2.t_2 appModule = component.a;
                                E.E_2 factory = (E.E_2) appModule.f;
                                n1.i_2 deferred = (n1.i_2) appModule.d;
                                Y_2.a(deferred);
                                return new u.j_2(sessionListener, requestListener, cameraConfig, cameraQuirks, sessionManager, sizeConfig, cameraMetadata, factory, deferred);
                            }
                        case 31:
                            {
                                u.l_2 cameraProperties = (u.l_2) subcomponent.e_3.get();
                                u.L_2 exposureControl = (u.L_2) subcomponent.p_3.get();
                                u.O_2 flashControl = (u.O_2) subcomponent.r_3.get();
                                u.T_2 focusMeteringControl = (u.T_2) subcomponent.s_3.get();
                                u.m0_2 flashModeHelper = (u.m0_2) subcomponent.t.get();
                                u.p0_2 torchControl = (u.p0_2) subcomponent.q_3.get();
                                u.Y_2 cameraControl = (u.Y_2) subcomponent.n.get();
                                u.f1_2 zoomControl = (u.f1_2) subcomponent.v.get();
                                p.U_2 sessionManager = (p.U_2) subcomponent.f.get();
                                w.a_2 requestProcessor = (w.a_2) subcomponent.x_3.get();
                                u.U0 useCaseCamera = (u.U0) subcomponent.H.get();
                                u.c1_2 threads = (u.c1_2) subcomponent.k.get();
                                u.d1_2 captureControl = (u.d1_2) subcomponent.u.get();
                                return new p.a_2(cameraProperties, exposureControl, flashControl, focusMeteringControl, flashModeHelper, torchControl, cameraControl, zoomControl, sessionManager, requestProcessor, useCaseCamera, threads, captureControl);
                            }
                        default:
                            throw new AssertionError(providerId);
                    }
                    // Reached only by the break in id 4's catch block and by id 9 when its
                    // metadata is null. Every other id returns or throws inside the switch.
                    return null;
                }
            case 7:
                {
                    // obj is the parent z.d_2 and obj_extra a W6, such as the one id 8 of the
                    // default branch assembles. Its field a is a c2.t_2 whose fields a to f hold
                    // the camera graph, graph config, graph processor, stream graph, surface
                    // tracker and camera backend, and its other fields hold sibling factories.
                    z.d_2 component = (z.d_2) this.obj;
                    W6 subcomponent = (W6) this.obj_extra;
                    int providerId = id;
                    Object result;
                    switch (providerId) {
                        case 0:
                            {
                                // For a W6 from id 8 of the default branch, fields c, d and i hold
                                // wrapped kind 7 factories for ids 1, 2 and 3. So building the
                                // controller also builds its scope, its camera opener and its
                                // session factory.
                                CoroutineScope scope = (CoroutineScope) ((E3.b_2) subcomponent.c).get();
                                A.D_2 threads = (A.D_2) component.f.get();
                                x.p0_2 cameraListener = (x.p0_2) component.o.get();
                                c2.t_2 graphModule = (c2.t_2) subcomponent.a;
                                x.j_2 graphConfig = (x.j_2) graphModule.b;
                                Y_2.a(graphConfig);
                                B.x_2 graphProcessor = (B.x_2) graphModule.c;
                                B.K_2 surfaceTracker = (B.K_2) graphModule.e;
                                y.a0_2 cameraOpener = (y.a0_2) ((E3.b_2) subcomponent.d).get();
                                y.T0_2 captureSessionFactory = (y.T0_2) ((E3.b_2) subcomponent.i).get();
                                z.d_2 parentComponent = (z.d_2) subcomponent.b;
                                A.D_2 parentThreads = (A.D_2) parentComponent.f.get();
                                x.j_2 config = (x.j_2) graphModule.b;
                                Y_2.a(config);
                                B.J_2 streamGraph = (B.J_2) graphModule.d;
                                y.t0 cameraStatus = (y.t0) parentComponent.p_3.get();
                                x.p0_2 parentCameraListener = (x.p0_2) parentComponent.o.get();
                                // controllerHelper reads its threads, status and listener from
                                // subcomponent.b. For a W6 from id 8 of the default branch, that
                                // is the same z.d_2 as obj, because both come from
                                // backendFactory.b.
                                A.r_2 controllerHelper = new A.r_2(parentThreads, config, streamGraph, cameraStatus, parentCameraListener);
                                y.A1_2 errorListener = (y.A1_2) component.u.get();
                                x.E_2 cameraSurfaceManager = (x.E_2) component.z.get();
                                y.t0 componentStatus = (y.t0) component.p_3.get();
                                A.y_2 tracker = (A.y_2) component.m.get();
                                x.n_2 cameraGraph = (x.n_2) graphModule.a;
                                y.C_2 cameraBackend = (y.C_2) graphModule.f;
                                B.J_2 streams = (B.J_2) graphModule.d;
                                y.e1_2 deviceTracker = (y.e1_2) component.A.get();
                                result = new y.S_2(scope, threads, cameraListener, graphConfig, graphProcessor, surfaceTracker, cameraOpener, captureSessionFactory, controllerHelper, errorListener, cameraSurfaceManager, componentStatus, tracker, cameraGraph, cameraBackend, streams, deviceTracker);
                                break;
                            }
                        case 1:
                            {
                                A.D_2 threads = (A.D_2) component.f.get();
                                Job cameraPipeJob = (Job) component.d.get();
                                Intrinsics.checkNotNullParameter(threads, "threads");
                                Intrinsics.checkNotNullParameter(cameraPipeJob, "cameraPipeJob");
                                // Because cameraPipeJob is the parent of the new job, cancelling
                                // the pipe job also cancels this controller scope.
                                CompletableJob job = JobKt.Job(cameraPipeJob);
                                CoroutineName coroutineName = new CoroutineName("CXCP-Camera2Controller");
                                // The controller scope joins a new child job of the pipe job with
                                // the shared thread context and a fixed name.
                                result = CoroutineScopeKt.CoroutineScope(job.plus(threads.f.plus(coroutineName)));
                                break;
                            }
                        case 2:
                            {
                                E3.b_2 cameraManager = component.g;
                                A.D_2 threads = (A.D_2) component.f.get();
                                x.j_2 graphConfig = (x.j_2) ((c2.t_2) subcomponent.a).b;
                                Y_2.a(graphConfig);
                                Job cameraPipeJob = (Job) component.d.get();
                                Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
                                Intrinsics.checkNotNullParameter(threads, "threads");
                                Intrinsics.checkNotNullParameter(cameraPipeJob, "cameraPipeJob");
                                String cameraId = graphConfig.a;
                                result = new y.a0_2(cameraManager, threads, cameraId, cameraPipeJob);
                                break;
                            }
                        case 3:
                            {
                                // For a W6 from id 8 of the default branch, fields e, k, f, g and
                                // h hold unwrapped kind 7 factories for ids 4, 5, 6, 7 and 8.
                                // Calling get() on the chosen one constructs a new session factory
                                // on every call.
                                SwitchingFactory androidMProvider = (SwitchingFactory) subcomponent.e;
                                SwitchingFactory androidMHighSpeedProvider = (SwitchingFactory) subcomponent.k;
                                SwitchingFactory androidNProvider = (SwitchingFactory) subcomponent.f;
                                SwitchingFactory androidPProvider = (SwitchingFactory) subcomponent.g;
                                SwitchingFactory androidExtensionProvider = (SwitchingFactory) subcomponent.h;
                                x.j_2 graphConfig = (x.j_2) ((c2.t_2) subcomponent.a).b;
                                Y_2.a(graphConfig);
                                Intrinsics.checkNotNullParameter(androidMProvider, "androidMProvider");
                                Intrinsics.checkNotNullParameter(androidMHighSpeedProvider, "androidMHighSpeedProvider");
                                Intrinsics.checkNotNullParameter(androidNProvider, "androidNProvider");
                                Intrinsics.checkNotNullParameter(androidPProvider, "androidPProvider");
                                Intrinsics.checkNotNullParameter(androidExtensionProvider, "androidExtensionProvider");
                                int sessionMode = graphConfig.h;
                                // Mode 2 is handled first and needs API 31 (S), otherwise
                                // IllegalStateException is thrown. Handling it first means mode 2
                                // never reaches the API-level choice below, not even on API 28 and
                                // up.
                                if (sessionMode == 2) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                        throw new IllegalStateException("Cannot use Extension sessions below Android S");
                                    }
                                    result = (y.T0_2) androidExtensionProvider.get();
                                    break;
                                }
                                // From API 28 the P factory wins whatever the mode is. Below 28,
                                // mode 1 takes the high-speed factory and any other mode takes the
                                // N factory, or the M factory below API 24. For example, API 26
                                // with mode 1 gives high-speed, and API 30 with mode 1 gives P.
                                result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (y.T0_2) androidPProvider.get()
                                        : sessionMode == 1 ? (y.T0_2) androidMHighSpeedProvider.get()
                                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (y.T0_2) androidNProvider.get() : (y.T0_2) androidMProvider.get();
                                break;
                            }
                        case 4:
                            {
                                A.D_2 threads = (A.D_2) component.f.get();
                                c2.t_2 graphModule = (c2.t_2) subcomponent.a;
                                B.J_2 streamGraph = (B.J_2) graphModule.d;
                                x.j_2 graphConfig = (x.j_2) graphModule.b;
                                Y_2.a(graphConfig);
                                // Ids 4 and 6 both build a y.t_2 from the same inputs and differ
                                // only in the last argument: 0 here, 1 for id 6.
                                result = new y.t_2(threads, streamGraph, graphConfig, 0);
                                break;
                            }
                        case 5:
                            {
                                B.J_2 streamGraph = (B.J_2) ((c2.t_2) subcomponent.a).d;
                                A.D_2 threads = (A.D_2) component.f.get();
                                result = new y.s_2(streamGraph, threads);
                                break;
                            }
                        case 6:
                            {
                                A.D_2 threads = (A.D_2) component.f.get();
                                c2.t_2 graphModule = (c2.t_2) subcomponent.a;
                                B.J_2 streamGraph = (B.J_2) graphModule.d;
                                x.j_2 graphConfig = (x.j_2) graphModule.b;
                                Y_2.a(graphConfig);
                                result = new y.t_2(threads, streamGraph, graphConfig, 1);
                                break;
                            }
                        case 7:
                            {
                                A.D_2 threads = (A.D_2) component.f.get();
                                x.j_2 graphConfig = (x.j_2) ((c2.t_2) subcomponent.a).b;
                                Y_2.a(graphConfig);
                                B.J_2 streamGraph = (B.J_2) ((c2.t_2) subcomponent.a).d;
                                result = new y.v_2(threads, graphConfig, streamGraph);
                                break;
                            }
                        case 8:
                            {
                                A.D_2 threads = (A.D_2) component.f.get();
                                x.j_2 graphConfig = (x.j_2) ((c2.t_2) subcomponent.a).b;
                                Y_2.a(graphConfig);
                                B.J_2 streamGraph = (B.J_2) ((c2.t_2) subcomponent.a).d;
                                y.r0_2 errorTracker = (y.r0_2) component.n.get();
                                x.p0_2 cameraListener = (x.p0_2) component.o.get();
                                result = new y.o_2(threads, graphConfig, streamGraph, errorTracker, cameraListener);
                                break;
                            }
                        default:
                            throw new AssertionError(providerId);
                    }
                    return result;
                }
            case 8:
                {
                    // LazyBindings' sources: each id hands on to the component's source of that name.
                    app.di.AppComponent component = (app.di.AppComponent) this.obj;
                    // Ids 0 to 17 map one to one onto the component's fields. Kind 8 keeps no
                    // state of its own, and every call forwards to that field's get().
                    switch (id) {
                        case 0: return component.lazyRoot.get();
                        case 1: return component.lazyFile.get();
                        case 2: return component.contextFactory.get();
                        case 3: return component.lazyMonitor.get();
                        case 4: return component.lazyDispatcher.get();
                        case 5: return component.lazySettings.get();
                        case 6: return component.lazyStore.get();
                        case 7: return component.lazyScope.get();
                        case 8: return component.lazyHandler.get();
                        case 9: return component.lazyRepo.get();
                        case 10: return component.lazySerializer.get();
                        case 11: return component.lazyMigration.get();
                        case 12: return component.lazyNetwork.get();
                        case 13: return component.lazyClock.get();
                        case 14: return component.lazyLogger.get();
                        case 15: return component.lazyAuth.get();
                        case 16: return component.lazyCache.get();
                        case 17: return component.lazySession.get();
                        default: throw new AssertionError(id);
                    }
                }
            default:
                {
                    Object result;
                    switch (id) {
                        case 0:
                            {
                                // obj is a z.d_2 and obj_extra a z.c graph component. Its field a
                                // is an n1.i_2 whose b is the graph config and c the camera graph,
                                // and its other fields are providers. e_3.get() is read twice and
                                // passed as two constructor arguments.
                                x.j_2 graphConfig = (x.j_2) ((z.c) this.obj_extra).a.b;
                                Y_2.a(graphConfig);
                                x.r_2 cameraMetadata = (x.r_2) ((z.c) this.obj_extra).c.get();
                                B.x_2 graphProcessor = (B.x_2) ((z.c) this.obj_extra).e_3.get();
                                B.x_2 processor = (B.x_2) ((z.c) this.obj_extra).e_3.get();
                                B.J_2 streamGraph = (B.J_2) ((z.c) this.obj_extra).f.get();
                                B.K_2 surfaceTracker = (B.K_2) ((z.c) this.obj_extra).h.get();
                                y.S_2 controllerImpl = (y.S_2) ((z.c) this.obj_extra).g.get();
                                C.r_2 frameDistributor = (C.r_2) ((z.c) this.obj_extra).k.get();
                                C.p_2 frameCaptureQueue = (C.p_2) ((z.c) this.obj_extra).i.get();
                                y.y_2 captureCoordinator = (y.y_2) ((z.d_2) this.obj).r.get();
                                z.c graphComponent = (z.c) this.obj_extra;
                                x.n_2 cameraGraph = (x.n_2) graphComponent.a.c;
                                C.d_2 frameReader = (C.d_2) graphComponent.o.get();
                                C.e frameWriter = (C.e) ((z.c) this.obj_extra).p.get();
                                C.A_2 frameState = (C.A_2) ((z.c) this.obj_extra).m.get();
                                CoroutineScope graphScope = (CoroutineScope) ((z.c) this.obj_extra).n.get();
                                B.g controller3A = (B.g) ((z.c) this.obj_extra).r.get();
                                result = new B.b_2(graphConfig, cameraMetadata, graphProcessor, processor, streamGraph, surfaceTracker, controllerImpl, frameDistributor, frameCaptureQueue, captureCoordinator, cameraGraph, frameReader, frameWriter, frameState, graphScope, controller3A);
                                break;
                            }
                        case 1:
                            {
                                x.j_2 graphConfig = (x.j_2) ((z.c) this.obj_extra).a.b;
                                Y_2.a(graphConfig);
                                y.C_2 cameraBackend = (y.C_2) ((z.c) this.obj_extra).b.get();
                                Intrinsics.checkNotNullParameter(cameraBackend, "cameraBackend");
                                String cameraId = graphConfig.a;
                                Intrinsics.checkNotNullParameter(cameraId, "cameraId");
                                // Id 1 returns whatever cameraBackend.c.d gives for the camera id
                                // in graphConfig.a, after rejecting a null backend or id.
                                result = cameraBackend.c.d(cameraId);
                                break;
                            }
                        case 2:
                            {
                                C.b_2 cameraBackends = (C.b_2) ((z.d_2) this.obj).w.get();
                                Y_2.a((x.j_2) ((z.c) this.obj_extra).a.b);
                                z.b_2 cameraContext = (z.b_2) ((z.d_2) this.obj).y.get();
                                Intrinsics.checkNotNullParameter(cameraBackends, "cameraBackends");
                                Intrinsics.checkNotNullParameter(cameraContext, "cameraContext");
                                // Id 2 returns the existing cameraBackends.d rather than building
                                // anything. The graph config and camera context are fetched and
                                // checked first, so a missing one fails here.
                                result = cameraBackends.d;
                                Y_2.a(result);
                                break;
                            }
                        case 3:
                            {
                                A.D_2 threads = (A.D_2) ((z.d_2) this.obj).f.get();
                                n1.i_2 graphModule = ((z.c) this.obj_extra).a;
                                x.n_2 cameraGraph = (x.n_2) graphModule.c;
                                x.j_2 graphConfig = (x.j_2) graphModule.b;
                                Y_2.a(graphConfig);
                                B.B_2 listener3A = (B.B_2) ((z.c) this.obj_extra).d.get();
                                List listeners = (List) ((z.c) this.obj_extra).l.get();
                                y.t0 cameraStatus = (y.t0) ((z.d_2) this.obj).p_3.get();
                                result = new B.x_2(threads, cameraGraph, graphConfig, listener3A, listeners, cameraStatus);
                                break;
                            }
                        case 4:
                            result = new B.B_2();
                            break;
                        case 5:
                            {
                                x.j_2 graphConfig = (x.j_2) ((z.c) this.obj_extra).a.b;
                                Y_2.a(graphConfig);
                                B.B_2 listener3A = (B.B_2) ((z.c) this.obj_extra).d.get();
                                C.r_2 frameDistributor = (C.r_2) ((z.c) this.obj_extra).k.get();
                                Intrinsics.checkNotNullParameter(listener3A, "listener3A");
                                Intrinsics.checkNotNullParameter(frameDistributor, "frameDistributor");
                                // The listener order is fixed: listener3A first, then the frame
                                // distributor, then graphConfig.k in its own order. For example,
                                // two config listeners give a four-element list. A new ArrayList
                                // is built on each call, so callers get their own list.
                                ArrayList listeners = CollectionsKt.arrayListOf(new x.f0_2[]{listener3A});
                                listeners.add(frameDistributor);
                                listeners.addAll(graphConfig.k);
                                result = listeners;
                                break;
                            }
                        case 6:
                            {
                                B.J_2 streamGraphImpl = (B.J_2) ((z.c) this.obj_extra).f.get();
                                C.p_2 frameCaptureQueue = (C.p_2) ((z.c) this.obj_extra).i.get();
                                x.r_2 cameraMetadata = (x.r_2) ((z.c) this.obj_extra).c.get();
                                A.x_2 systemClockOffsets = (A.x_2) ((z.c) this.obj_extra).j.get();
                                Intrinsics.checkNotNullParameter(streamGraphImpl, "streamGraphImpl");
                                Intrinsics.checkNotNullParameter(frameCaptureQueue, "frameCaptureQueue");
                                Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
                                Intrinsics.checkNotNullParameter(systemClockOffsets, "systemClockOffsets");
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                                Intrinsics.checkNotNullExpressionValue(key, "SENSOR_INFO_TIMESTAMP_SOURCE");
                                Integer timestampSource = (Integer) ((y.W_2) cameraMetadata).c(key);
                                // 1 means the sensor timestamps use the realtime clock
                                int isRealtime = timestampSource != null && timestampSource.intValue() == 1 ? 1 : index;
                                result = new C.r_2(streamGraphImpl, frameCaptureQueue, isRealtime != 0);
                                break;
                            }
                        case 7:
                            {
                                Object initMarker = B.J_2.i;
                                x.r_2 cameraMetadata = (x.r_2) ((z.c) this.obj_extra).c.get();
                                x.j_2 graphConfig = (x.j_2) ((z.c) this.obj_extra).a.b;
                                Y_2.a(graphConfig);
                                Intrinsics.checkNotNullParameter((A.D_2) ((z.d_2) this.obj).f.get(), "threads");
                                D.g idGenerator = new D.g();
                                A.e cameraController = ((z.c) this.obj_extra).g;
                                result = new B.J_2(cameraMetadata, graphConfig, idGenerator, cameraController);
                                break;
                            }
                        case 8:
                            {
                                n1.i_2 graphModule = ((z.c) this.obj_extra).a;
                                x.n_2 cameraGraph = (x.n_2) graphModule.c;
                                x.j_2 graphConfig = (x.j_2) graphModule.b;
                                Y_2.a(graphConfig);
                                y.C_2 cameraBackend = (y.C_2) ((z.c) this.obj_extra).b.get();
                                z.b_2 cameraContext = (z.b_2) ((z.d_2) this.obj).y.get();
                                B.x_2 graphProcessor = (B.x_2) ((z.c) this.obj_extra).e_3.get();
                                x.n0_2 streamGraph = (x.n0_2) ((z.c) this.obj_extra).f.get();
                                B.K_2 surfaceTracker = (B.K_2) ((z.c) this.obj_extra).h.get();
                                Intrinsics.checkNotNullParameter(cameraBackend, "cameraBackend");
                                Intrinsics.checkNotNullParameter(cameraContext, "cameraContext");
                                Intrinsics.checkNotNullParameter(graphProcessor, "graphProcessor");
                                Intrinsics.checkNotNullParameter(streamGraph, "streamGraph");
                                Intrinsics.checkNotNullParameter(surfaceTracker, "surfaceTracker");
                                // Assembles a controller component: a new c2.t_2 holding the
                                // graph's parts, and a W6 linked to the z.d_2 from
                                // backendFactory.b whose fields hold kind 7 factories for ids 0 to
                                // 8. Ids 0 to 3 are wrapped by E3.a_2.a, while ids 4 to 8 are
                                // stored unwrapped.
                                n3.O_2 backendFactory = cameraBackend.e;
                                B.J_2 streamGraphImpl = (B.J_2) streamGraph;
                                Intrinsics.checkNotNullParameter(graphConfig, "graphConfig");
                                c2.t_2 controllerModule = new c2.t_2();
                                controllerModule.a = cameraGraph;
                                controllerModule.b = graphConfig;
                                controllerModule.c = graphProcessor;
                                controllerModule.d = streamGraphImpl;
                                controllerModule.e = surfaceTracker;
                                controllerModule.f = cameraBackend;
                                z.d_2 parentComponent = (z.d_2) backendFactory.b;
                                W6 controllerComponent = new W6();
                                controllerComponent.b = parentComponent;
                                controllerComponent.a = controllerModule;
                                controllerComponent.c = E3.a_2.a(new SwitchingFactory(1, 7, parentComponent, controllerComponent));
                                controllerComponent.d = E3.a_2.a(new SwitchingFactory(2, 7, parentComponent, controllerComponent));
                                controllerComponent.e = new SwitchingFactory(4, 7, parentComponent, controllerComponent);
                                controllerComponent.k = new SwitchingFactory(5, 7, parentComponent, controllerComponent);
                                controllerComponent.f = new SwitchingFactory(6, 7, parentComponent, controllerComponent);
                                controllerComponent.g = new SwitchingFactory(7, 7, parentComponent, controllerComponent);
                                controllerComponent.h = new SwitchingFactory(8, 7, parentComponent, controllerComponent);
                                controllerComponent.i = E3.a_2.a(new SwitchingFactory(3, 7, parentComponent, controllerComponent));
                                controllerComponent.j = E3.a_2.a(new SwitchingFactory(0, 7, parentComponent, controllerComponent));
                                // Getting field j builds the kind 7 id 0 controller, which reads
                                // fields a, b, c, d and i of the same W6, and id 3 then reads e to
                                // h. So every field must be set before this call.
                                result = (y.S_2) ((E3.b_2) controllerComponent.j).get();
                                // The new controller is added to cameraBackend.g_2 inside a block
                                // synchronized on cameraBackend.f, so the addition is serialized
                                // with any other code that locks the same object.
                                synchronized (cameraBackend.f) {
                                    cameraBackend.g_2.add(result);
                                }
                                Y_2.a(result);
                                break;
                            }
                        case 9:
                            {
                                B.J_2 streamGraphImpl = (B.J_2) ((z.c) this.obj_extra).f.get();
                                A.e cameraController = ((z.c) this.obj_extra).g;
                                x.E_2 cameraSurfaceManager = (x.E_2) ((z.d_2) this.obj).z.get();
                                Intrinsics.checkNotNullParameter(streamGraphImpl, "streamGraphImpl");
                                Intrinsics.checkNotNullParameter(cameraController, "cameraController");
                                Intrinsics.checkNotNullParameter(cameraSurfaceManager, "cameraSurfaceManager");
                                d4.f_2 surfaceMap = streamGraphImpl.e;
                                result = new B.K_2(streamGraphImpl, cameraController, cameraSurfaceManager, surfaceMap);
                                break;
                            }
                        case 10:
                            result = new C.p_2();
                            break;
                        case 11:
                            {
                                // measures the clock read overhead before creating the offsets holder
                                long bestNanoDelta = Long.MAX_VALUE;
                                long bestRealtimeDelta = Long.MAX_VALUE;
                                // The first loop keeps the smallest of three gaps between
                                // elapsedRealtimeNanos reads taken around a currentTimeMillis
                                // call, and the second the smallest nanoTime gap around an
                                // elapsedRealtimeNanos call. Starting at Long.MAX_VALUE makes the
                                // first sample of each loop the initial minimum.
                                for (int attempt = 0; attempt < 3; attempt++) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    System.currentTimeMillis();
                                    long delta = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                                    if (delta < bestRealtimeDelta) {
                                        bestRealtimeDelta = delta;
                                    }
                                }
                                // index is still 0 here, because only id 6 reads it and no other
                                // branch changes it, so this loop also runs three times.
                                for (; index < 3; index++) {
                                    long nanoTime = System.nanoTime();
                                    SystemClock.elapsedRealtimeNanos();
                                    long nanoTimeAfter = System.nanoTime();
                                    long delta = nanoTimeAfter - nanoTime;
                                    if (delta < bestNanoDelta) {
                                        long midpoint = (nanoTime + nanoTimeAfter) / 2;
                                        bestNanoDelta = delta;
                                    }
                                }
                                result = new A.x_2();
                                break;
                            }
                        case 12:
                            {
                                C.A_2 frameState = (C.A_2) ((z.c) this.obj_extra).m.get();
                                B.x_2 graphProcessor = (B.x_2) ((z.c) this.obj_extra).e_3.get();
                                CoroutineScope graphScope = (CoroutineScope) ((z.c) this.obj_extra).n.get();
                                // Ids 12 and 15 take the same three inputs (frame state, graph
                                // processor and graph scope) but construct different types, C.d_2
                                // and C.e.
                                result = new C.d_2(frameState, graphProcessor, graphScope);
                                break;
                            }
                        case 13:
                            result = new C.A_2();
                            break;
                        case 14:
                            {
                                A.D_2 threads = (A.D_2) ((z.d_2) this.obj).f.get();
                                Job cameraPipeJob = (Job) ((z.d_2) this.obj).d.get();
                                Intrinsics.checkNotNullParameter(threads, "threads");
                                Intrinsics.checkNotNullParameter(cameraPipeJob, "cameraPipeJob");
                                // Follows the same pattern as kind 7 id 1 but with the name
                                // CXCP-Graph. Cancelling cameraPipeJob cancels this graph scope
                                // too.
                                CompletableJob job = JobKt.Job(cameraPipeJob);
                                CoroutineName coroutineName = new CoroutineName("CXCP-Graph");
                                result = CoroutineScopeKt.CoroutineScope(job.plus(threads.f.plus(coroutineName)));
                                break;
                            }
                        case 15:
                            {
                                C.A_2 frameState = (C.A_2) ((z.c) this.obj_extra).m.get();
                                B.x_2 graphProcessor = (B.x_2) ((z.c) this.obj_extra).e_3.get();
                                CoroutineScope graphScope = (CoroutineScope) ((z.c) this.obj_extra).n.get();
                                result = new C.e(frameState, graphProcessor, graphScope);
                                break;
                            }
                        case 16:
                            {
                                Object initMarker = B.g.n;
                                B.x_2 graphProcessor = (B.x_2) ((z.c) this.obj_extra).e_3.get();
                                x.r_2 cameraMetadata = (x.r_2) ((z.c) this.obj_extra).c.get();
                                B.A_2 state3A = (B.A_2) ((z.c) this.obj_extra).q.get();
                                B.B_2 listener3A = (B.B_2) ((z.c) this.obj_extra).d.get();
                                // The 3A controller takes the graph processor, the metadata, a
                                // B.A_2 from provider q and the same B.B_2 listener that id 3's
                                // processor receives.
                                result = new B.g(graphProcessor, cameraMetadata, state3A, listener3A);
                                break;
                            }
                        case 17:
                            result = new B.A_2();
                            break;
                        default:
                            {
                                int providerId = id;
                                throw new AssertionError(providerId);
                            }
                    }
                    return result;
                }
        }
    }

    /**
     * Relies on type erasure: the cast to T is unchecked and disappears at runtime, so any
     * Throwable, including checked exceptions, is thrown unchanged. The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

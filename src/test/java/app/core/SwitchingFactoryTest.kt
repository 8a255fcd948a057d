/*
 * Covers the many forms of SwitchingFactory, each picked by its constructor arguments: a growing
 * key and value array, a serialization path, a view's content sensitivity, image styling and tint,
 * a random picker, and numbered provider lookups through get. The camera and graph tests build
 * their components by hand, then check by identity that parts reached through different providers
 * are the same shared instances.
 */
package app.core

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import app.di.AppComponent
import app.di.LazyBindings
import cleanup.CleanupRegistry
import config.RuntimeConfig
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers
import platform.ContextHost
import platform.ExecutorOptions

@RunWith(RobolectricTestRunner::class)
class SwitchingFactoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Registers camera 0 with default characteristics, so lookups for camera 0 succeed while the
     * camera 9 lookup later returns null.
     */
    private val manager = context.getSystemService(CameraManager::class.java).also {
        shadowOf(it).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    /**
     * Reads the CoroutineName of a scope and fails the test if the scope has none.
     */
    private fun name(scope: Any?) = (scope as CoroutineScope).coroutineContext[CoroutineName]!!.name

    @Test
    fun entriesGrowTheArray() {
        val factory = SwitchingFactory()
        val values = List(5) { v1.d_2() }
        // Five entries each take two slots, key then value, so entry 4 lands in slots 8 and 9, and
        // id counts the entries.
        values.forEachIndexed { i, value -> factory.addEntry("k$i", value) }
        val slots = factory.obj as Array<*>
        assertEquals(n0_2.a(8, 10), slots.size)
        assertEquals(listOf("k0", values[0], "k4", values[4]), listOf(slots[0], slots[1], slots[8], slots[9]))
        assertEquals(5, factory.id)
    }

    @Test
    fun pathIsBuiltFromDescriptors() {
        val pair = PairSerializer(String.serializer(), Int.serializer()).descriptor
        val list = ListSerializer(String.serializer()).descriptor
        val levels = arrayOf<Any>(pair, list, "key", R4.m_2.a, list, pair)
        // The expected path uses only the first three levels: index 1 of the pair gives .second,
        // index 2 of the list gives [2], and the string key is quoted.
        val path = SwitchingFactory(5, 2, levels, intArrayOf(1, 2, 0, 0, -1, -1))
        assertEquals("$.second[2]['key']", path.toString())
        // With id -1, buildPath yields only the root.
        path.id = -1
        assertEquals("$", path.buildPath())
    }

    @Test
    fun contentSensitivityOfTheViewWithTheId() {
        val activity = Robolectric.buildActivity(J3.e::class.java).setup().get()
        val view = View(activity).apply { id = 7 }
        activity.setContentView(view)
        val channel = S3.t_2()
        // The constructor registers itself as the channel's b; setting sensitivity reaches the
        // view with id 7, and reading it for a missing id 8 throws.
        val sensitivity = SwitchingFactory(7, activity, channel)
        assertSame(sensitivity, channel.b)
        sensitivity.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE)
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.contentSensitivity)
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, sensitivity.contentSensitivity)
        assertThrows(IllegalArgumentException::class.java) { SwitchingFactory(8, activity, S3.t_2()).contentSensitivity }
    }

    @Test
    fun imageViewIsStyledAndTinted() {
        val empty = ImageView(context)
        // An image view with no drawable gets one from the overflow button style, while one that
        // already has a drawable keeps the same object.
        SwitchingFactory(empty).applyStyle(android.R.attr.actionOverflowButtonStyle)
        assertNotNull(empty.drawable)
        val drawable = ColorDrawable(Color.BLUE)
        val view = ImageView(context).apply { setImageDrawable(drawable) }
        val styler = SwitchingFactory(view)
        styler.applyStyle(android.R.attr.actionOverflowButtonStyle)
        assertSame(drawable, view.drawable)
        // A red tint with no mode given is expected to land on the existing drawable as a SRC_IN
        // filter.
        styler.obj_extra = L0.e(ColorStateList.valueOf(Color.RED), null)
        styler.applyTint()
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.colorFilter)
    }

    @Test
    fun randomPickerConstruction() {
        val items = listOf("a")
        val random = kotlin.random.Random(1)
        // The picker keeps the same list object in its extra field and reports kind 1; a null
        // random throws at construction.
        val picker = SwitchingFactory(R2.Y_2(), items, random, 3)
        assertSame(items, (picker.obj_extra as C3.h_2).a)
        assertEquals(1, picker.kind)
        assertThrows(NullPointerException::class.java) { SwitchingFactory(R2.Y_2(), items, null, 3) }
    }

    private fun cameraComponent(): t.a_2 {
        val module = c2.t_2()
        module.a = context
        // The executor lambda runs each task directly on the calling thread.
        module.b = K.f_2 { it.run() }
        module.c = x.y_2(C.c(manager))
        module.d = n1.i_2(null, 0, null)
        module.e = p.c()
        module.f = E.E_2()
        return t.a_2(module)
    }

    @Test
    fun cameraIsBuiltFromItsComponentWithSharedParts() {
        val component = cameraComponent()
        val parts = t.b_2(component, G4.u_2("0"), B0.r_2())
        // The camera and its use cases point at each other: provider i gives back this camera, and
        // j gives its e, whose scope is named CXCP-UseCase-0.
        val camera = parts.z.get() as p.j_2
        val useCases = camera.b
        assertSame(camera, useCases.i.get())
        assertSame(camera.e, useCases.j.get())
        assertEquals("CXCP-UseCase-0", name(camera.e.a))
        val control = camera.d as p.a_2
        val info = camera.c as p.g
        // Control, info and use cases share instances, and the metadata inside info wraps camera
        // 0.
        assertSame(useCases, control.k)
        assertSame(info.a, useCases.m)
        assertSame(control.g, useCases.e)
        assertSame(info.f, control.d)
        assertEquals("0", (info.a.b as y.W_2).a)
        // Each of these control parts is registered in the use cases' set f.
        assertTrue(useCases.f.containsAll(listOf(control.b, control.c, control.d, control.f, control.h)))
        assertEquals(s.b_2.d, control.c.b.b)
        // A lookup for camera 9, which the manager does not have, yields null rather than failing.
        assertNull(SwitchingFactory(9, 6, component, t.b_2(component, G4.u_2("9"), B0.r_2())).get())
        // Id 32 with kind 6 throws AssertionError.
        assertThrows(AssertionError::class.java) { SwitchingFactory(32, 6, component, parts).get() }
    }

    @Test
    fun graphIsBuiltWithItsController() {
        val threads = A.D_2(Dispatchers.Default)
        val job = SupervisorJob()
        val pipe = z.d_2()
        val status = y.t0(C.c(manager))
        val backend = y.C_2(C.c(manager), n3.O_2(pipe))
        // Every pipe provider is a lambda; the threads, job, manager, status and backend ones
        // capture a single instance made above.
        pipe.f = E3.b_2 { threads }
        pipe.d = E3.b_2 { job }
        pipe.g = E3.b_2 { manager }
        pipe.o = E3.b_2 { x.p0_2() }
        pipe.p_3 = E3.b_2 { status }
        pipe.u = E3.b_2 { y.A1_2() }
        pipe.z = E3.b_2 { x.E_2() }
        pipe.m = E3.b_2 { A.y_2() }
        pipe.A = E3.b_2 { y.e1_2() }
        pipe.n = E3.b_2 { y.r0_2() }
        pipe.r = E3.b_2 { y.y_2() }
        pipe.w = E3.b_2 { C.b_2(backend) }
        pipe.y = E3.b_2 { z.b_2() }
        val extra = object : x.f0_2 {}
        // The configuration names camera 0, the ints 0 and 1, and a listener list holding only
        // extra.
        val graph = z.c(pipe, n1.i_2(x.j_2("0", 0, 1, listOf(extra)), 0, x.n_2()))
        val impl = SwitchingFactory(0, 4, pipe, graph).get() as B.b_2
        val controller = impl.g
        // Building the graph registers its controller with the backend exactly once.
        assertSame(controller, backend.g_2.single())
        assertSame(impl.c, impl.d)
        assertSame(impl.e, controller.p)
        assertSame(impl.e, impl.h.a)
        // The graph's listener list puts its own two entries before the configuration's extra.
        assertEquals(listOf(impl.p.d, impl.h, extra), impl.c.e)
        // At API 35 the controller's T0_2 variant is v_2.
        assertTrue(controller.h is y.v_2)
        assertEquals("0", controller.g.c)
        assertEquals("CXCP-Graph", name(impl.o))
        assertEquals("CXCP-Camera2Controller", name(controller.a))
        assertEquals("0", ((impl.b as y.W_2).a))
        // Below API 24 a normal session takes the M factory, provider 4.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 23)
        try {
            val old = SwitchingFactory(0, 4, pipe, z.c(pipe, n1.i_2(x.j_2("0", 0, 1, emptyList<x.f0_2>()), 0, x.n_2()))).get() as B.b_2
            assertEquals(0, (old.g.h as y.t_2).d)
        } finally {
            // Restoring the SDK level in finally keeps a failed assertion from leaving API 23 in
            // place for later code.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun lazyBindingsHandOnToTheComponent() {
        val registry = CleanupRegistry()
        // The component gets a cleanup registry, which is released at the end of the test.
        val component = AppComponent(AppModule(ContextHost(context)), RuntimeConfig(ExecutorOptions(null), 0, registry))
        val bindings = LazyBindings(component, scope.ScopeOwner())
        assertSame(context, bindings.contextProvider.get())
        val handler = bindings.threadHandles.get()
        assertTrue(handler is Handler)
        // The lazy handler binding hands out the component's own handler rather than a new one.
        assertSame(handler, component.lazyHandler.get())
        // The file provider is expected to throw an AssertionError whose message is 12.
        assertEquals("12", assertThrows(AssertionError::class.java) { bindings.fileProvider.get() }.message)
        registry.release()
    }
}

/*
 * Checks SecureStoreHelper, where the integer kind given to the constructor selects what an
 * instance does: encoding string lists, creating crypto objects, reading clocks, or supplying an
 * executor or a schedule policy. Its static functions cover APK and native library lookup, the
 * choice of signature verifier, loading and creating the secure store, and quiet closing.
 * FontDownloader is checked here as well. Tests run under Robolectric against the application
 * context and write real files into its cache, files and no-backup directories. Static switches
 * such as FipsMode.restricted and LogConfig.level are reset in finally blocks, because they
 * outlive a test.
 */
package app.secure

import android.os.SystemClock
import android.util.Log
import app.common.LogConfig
import app.core.FontDownloader
import app.http.HttpClient
import app.offerings.ResultBuilder
import com.google.android.gms.internal.play_billing.x1_2
import com.sun.net.httpserver.HttpServer
import crypto.FipsMode
import executors.WrappedExecutor
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.Signature
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import menu.MenuState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import purchases.rewards.LogLevel
import purchases.rewards.VerificationMode
import scheduling.JobCondition
import scheduling.SchedulePolicy
import transport.EventPriority
import verification.DisabledVerification
import verification.EnabledVerification

@RunWith(RobolectricTestRunner::class)
class SecureStoreHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun stringListsRoundTrip() {
        val list = listOf("a", 1, "b")
        // Kind 3 keeps the non-string element through the round trip, while kind 0 drops it, so
        // "a", 1, "b" comes back as "a", "b".
        assertEquals(list, SecureStoreHelper(3).decodeStringList(SecureStoreHelper(3).encodeStringList(list)))
        assertEquals(listOf("a", "b"), SecureStoreHelper(0).decodeStringList(SecureStoreHelper(0).encodeStringList(list)))
    }

    @Test
    fun cryptoClockAndScheduling() {
        // The kind picks the factory: 19 yields a Cipher, 24 a MessageDigest and 0 a Signature for
        // the named algorithm; the null second argument is accepted.
        assertTrue(SecureStoreHelper(19).getCryptoInstance("AES/GCM/NoPadding", null) is Cipher)
        assertTrue(SecureStoreHelper(24).getCryptoInstance("SHA-256", null) is MessageDigest)
        assertTrue(SecureStoreHelper(0).getCryptoInstance("SHA256withECDSA", null) is Signature)
        // Kind 28 reads elapsed realtime and kind 29 the wall clock, the latter checked to within
        // one second.
        assertEquals(SystemClock.elapsedRealtime(), SecureStoreHelper(28).now())
        assertTrue(Math.abs(System.currentTimeMillis() - SecureStoreHelper(29).now()) < 1000)

        // Kind 13 supplies an executor; the latch waits up to five seconds for the task to run.
        val ran = CountDownLatch(1)
        (SecureStoreHelper(13).get() as WrappedExecutor).execute { ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        val policy = SecureStoreHelper(0).get() as SchedulePolicy
        // The schedule policy's clock is a kind-29 helper, the wall clock.
        assertEquals(29, (policy.clock as SecureStoreHelper).kind)
        // Delta is 30 000 for default priority and 1 000 for highest; very low priority carries
        // the device-idle condition.
        assertEquals(30_000L, policy.policies[EventPriority.DEFAULT]!!.delta)
        assertEquals(1_000L, policy.policies[EventPriority.HIGHEST]!!.delta)
        assertEquals(setOf(JobCondition.DEVICE_IDLE), policy.policies[EventPriority.VERY_LOW]!!.flags)
    }

    @Test
    fun nativeLibraryLookupCoversApkAndSplits() {
        // Writes a zip in the cache directory holding empty entries with the given names, which is
        // enough for the APK scans below.
        fun zip(name: String, vararg entries: String) = File(context.cacheDir, name).also { file ->
            ZipOutputStream(file.outputStream()).use { out -> entries.forEach { out.putNextEntry(ZipEntry(it)); out.closeEntry() } }
        }
        context.applicationInfo.sourceDir = zip("base.apk", "lib/x86_64/libscan.so", "classes.dex").path
        // With no splits only the base APK path is returned; adding one split raises the count to
        // two.
        assertEquals(listOf(context.applicationInfo.sourceDir), SecureStoreHelper.getApkPaths(context).toList())
        context.applicationInfo.splitSourceDirs = arrayOf(zip("split.apk", "lib/arm64-v8a/libscan.so").path)
        assertEquals(2, SecureStoreHelper.getApkPaths(context).size)
        // ABIs are read from lib/<abi>/<name> entries across base and split APKs.
        assertEquals(setOf("x86_64", "arm64-v8a"), SecureStoreHelper.findLibraryAbis(context, "libscan.so").toSet())
        val looked = mutableListOf<String>()
        // The logger receives a format string and arguments; the formatted lines show which APK
        // was searched last.
        val found = SecureStoreHelper.findLibraryInApk(context, arrayOf("arm64-v8a"), "libscan.so") { f, a -> looked.add(String.format(f, *a)) }!!
        // Only the split holds an arm64-v8a copy, so the match comes from there and the pair's
        // second value is its zip entry.
        assertEquals("lib/arm64-v8a/libscan.so", (found.second as ZipEntry).name)
        assertTrue(looked.last().endsWith("split.apk..."))
        // An ABI found in no APK gives null.
        assertNull(SecureStoreHelper.findLibraryInApk(context, arrayOf("mips"), "libscan.so") { _, _ -> })
    }

    @Test
    fun signatureVerifierFollowsModeAndFips() {
        assertSame(DisabledVerification, SecureStoreHelper.createSignatureVerifier(VerificationMode.DISABLED))
        assertTrue(SecureStoreHelper.createSignatureVerifier(VerificationMode.ENABLED) is EnabledVerification)
        // The FIPS restriction overrides ENABLED mode and logs an error; the flag is static, so
        // finally restores it for other tests.
        FipsMode.restricted = true
        try {
            assertSame(DisabledVerification, SecureStoreHelper.createSignatureVerifier(VerificationMode.ENABLED))
            assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.contains("FIPS") })
        } finally {
            FipsMode.restricted = false
        }
    }

    @Test
    fun secureStoreLoadsMissingGoodAndMalformedFiles() {
        val file = File(context.filesDir, "store.json")
        // A missing file loads as an empty map.
        assertTrue(SecureStoreHelper.loadSecureStore(file).isEmpty())
        file.writeText("""{"b":"2","a":"1"}""")
        // Keys keep the order in which they appear in the file.
        assertEquals(listOf("b", "a"), SecureStoreHelper.loadSecureStore(file).keys.toList())
        file.writeText("{not json")
        // Malformed JSON also yields an empty map, with a warning that names the file.
        assertTrue(SecureStoreHelper.loadSecureStore(file).isEmpty())
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.msg.contains("store.json") })
    }

    @Test
    fun createdStoreHoldsKeyAndLoadedStores() = runBlocking {
        // Existing backup and no-backup files are read into the created store's two parts.
        File(context.filesDir, "RevenueCat").apply { mkdirs() }.resolve("rc_secure_backup.json").writeText("""{"b":"1"}""")
        File(context.noBackupFilesDir, "RevenueCat").apply { mkdirs() }.resolve("rc_secure_no_backup.json").writeText("""{"n":"2"}""")
        val store = SecureStoreHelper(0).createSecureStore(context, "kéy".toCharArray(), "HmacSHA256", Dispatchers.IO, Dispatchers.IO)
        // The password characters become key bytes as UTF-8: k and y take one byte each and é
        // takes two, giving four.
        assertEquals(4, store.key.encoded.size)
        assertEquals("HmacSHA256", store.key.algorithm)
        assertEquals(mapOf("b" to "1"), store.backup.values)
        assertEquals(mapOf("n" to "2"), store.noBackup.values)
    }

    @Test
    fun initializerTransformerCloserAndMenuAnswers() {
        val builder = ResultBuilder()
        SecureStoreHelper(0).initialize(context, builder)
        // initialize sets the builder's result to the default encoding strategy.
        assertSame(util.EncodingStrategy.DEFAULT, builder.result)
        assertEquals("v", SecureStoreHelper(0).apply(x1_2("v")))
        // apply casts its argument, so anything other than an x1_2 throws ClassCastException.
        assertThrows(ClassCastException::class.java) { SecureStoreHelper(0).apply("v") }
        // Neither a null closeable nor an IOException thrown by close escapes.
        SecureStoreHelper.closeQuietly(null)
        SecureStoreHelper.closeQuietly(Closeable { throw IOException("ignored") })
        // A new MenuState is not handled.
        assertFalse(SecureStoreHelper(0).canHandle(MenuState()))
    }

    @Test
    fun fontDownloadWritesOn200AndThrowsOtherwise() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A 200 reply with a four-byte body, and a 404 reply with no body (length -1).
        server.createContext("/font.ttf") { it.sendResponseHeaders(200, 4); it.responseBody.use { b -> b.write(byteArrayOf(1, 2, 3, 4)) } }
        server.createContext("/missing.ttf") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        // Verbose logging is on, so the download's log line ending in the URL can be checked.
        LogConfig.level = LogLevel.VERBOSE
        try {
            val destination = File(context.cacheDir, "font.ttf")
            FontDownloader.downloadFont(HttpClient(), "$base/font.ttf", destination)
            assertEquals(listOf<Byte>(1, 2, 3, 4), destination.readBytes().toList())
            assertTrue(ShadowLog.getLogsForTag("[Purchases] - VERBOSE").any { it.msg.endsWith("$base/font.ttf") })
            ShadowLog.clear()
            // At DEBUG level the same download logs nothing.
            LogConfig.level = LogLevel.DEBUG
            FontDownloader.downloadFont(HttpClient(), "$base/font.ttf", destination)
            assertTrue(ShadowLog.getLogs().isEmpty())
            // A non-200 status throws an IOException that names the status and the URL.
            val error = assertThrows(IOException::class.java) { FontDownloader.downloadFont(HttpClient(), "$base/missing.ttf", File(context.cacheDir, "x")) }
            assertEquals("HTTP 404 when downloading paywall font from $base/missing.ttf", error.message)
        } finally {
            // Restores the static log level even when an assertion fails.
            LogConfig.level = LogLevel.DEBUG
            server.stop(0)
        }
    }
}

/*
 * Gathers several unrelated helpers behind one class whose constructor argument `kind` picks the
 * branch each switching member runs. Instance members round-trip lists through Java serialization
 * and Base64, return JCA engine objects, read a clock, and supply either a single-thread executor
 * or a retry schedule per event priority. The static helpers list the app's APK files, search them
 * for native library entries, and load JSON key-value maps from disk. createSecureStore builds a
 * secret key on one dispatcher, loads two store files on another, then wraps both in a
 * SecureStore.
 */
package app.secure

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.AtomicFile
import android.util.Base64

import models.ModelLogInfoBuilder

import logging.LogConfig
import logging.LogOutput

import encoding.EncodableMessage

import verification.DisabledVerification
import verification.EnabledVerification
import verification.SignatureVerifier
import verification.VerificationKey
import verification.VerificationPolicy

import serialization.CompatObjectInputStream

import app.core.JsonConverter
import app.offerings.ResultBuilder

import util.EncodingStrategy
import util.MapCopier

import com.google.android.gms.internal.play_billing.x1_2
import com.google.crypto.tink.shaded.protobuf.B_2

import crypto.FipsMode

import executors.WrappedExecutor

import inject.ValueProvider

import menu.MenuListener
import menu.MenuState

import scheduling.JobCondition
import scheduling.RetryPolicy
import scheduling.SchedulePolicy

import startup.ContextInitializer

import text.TagFormatter

import transport.EventPriority
import transport.PayloadTransformer

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.ObjectOutputStream
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Collections
import java.util.concurrent.Executors
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.json.JSONObject

import purchases.rewards.LogLevel
import purchases.rewards.VerificationMode

// `kind` selects the behaviour of the members that switch on it.
class SecureStoreHelper(@JvmField val kind: Int) : PayloadTransformer, ContextInitializer, ValueProvider, B_2, MenuListener {
    /**
     * Ignores menu state changes; with canHandle returning false, this listener takes no part in
     * menu handling.
     */
    override fun onStateChanged(menu: MenuState, allClosed: Boolean) {}

    override fun canHandle(menu: MenuState): Boolean = false

    /**
     * Casts the input to x1_2 and returns its b() result; any other input type fails with
     * ClassCastException.
     */
    override fun apply(input: Any?) = (input as x1_2).b()

    /**
     * Reverses encodeStringList. Kind 3 returns the deserialized list as is and rethrows I/O or
     * class-lookup failures wrapped in RuntimeException. Other kinds keep only String items, so
     * ["a", 1, "b"] becomes ["a", "b"], and let exceptions pass unwrapped.
     */
    fun decodeStringList(listString: String): List<*>? = when(kind) {
        3 -> try {
            CompatObjectInputStream(ByteArrayInputStream(Base64.decode(listString, Base64.DEFAULT))).readObject() as List<*>?
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
        else -> {
            val raw = CompatObjectInputStream(ByteArrayInputStream(Base64.decode(listString, Base64.DEFAULT))).readObject() as List<*>
            val typed = mutableListOf<String>()
            for (item in raw) {
                if (item is String) {
                    typed.add(item)
                }
            }
            typed
        }
    }

    /**
     * Both branches produce the same Base64 text; they differ only in that kind 3 wraps an
     * IOException in RuntimeException.
     */
    @Throws(IOException::class)
    fun encodeStringList(list: List<*>): String = when(kind) {
        3 -> try {
            val stream = ByteArrayOutputStream()
            val objectStream = ObjectOutputStream(stream)
            objectStream.writeObject(list)
            // Flushing pushes buffered object data into the byte stream before toByteArray reads
            // it; without it the output could be cut short.
            objectStream.flush()
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        else -> {
            val stream = ByteArrayOutputStream()
            val objectStream = ObjectOutputStream(stream)
            objectStream.writeObject(list)
            objectStream.flush()
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Startup hook that always reports EncodingStrategy.DEFAULT, without using the application.
     */
    override fun initialize(applicationContext: Application, builder: ResultBuilder) {
        builder.setResult(EncodingStrategy.DEFAULT)
    }

    /**
     * Returns the engine class chosen by kind: 19 Cipher, 20 KeyAgreement, 21 KeyFactory, 22
     * KeyPairGenerator, 23 Mac, 24 MessageDigest, any other Signature. A null provider uses the
     * platform's provider lookup; otherwise that exact provider is asked. Callers must cast the
     * Any result to the class matching their kind.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCryptoInstance(algorithm: String, provider: Provider?): Any = when(kind) {
        19 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        20 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        21 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        22 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        23 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        24 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
    }

    /**
     * Kind 28 returns milliseconds since boot, which does not jump when the wall clock is changed;
     * every other kind returns wall-clock milliseconds since the epoch.
     */
    fun now(): Long = when(kind) {
        28 -> SystemClock.elapsedRealtime()
        else -> System.currentTimeMillis()
    }

    /**
     * Kind 13 supplies a wrapped single-thread executor, so submitted tasks run one at a time in
     * order; any other kind builds a SchedulePolicy.
     */
    override fun get(): Any = when(kind) {
        13 -> WrappedExecutor(Executors.newSingleThreadExecutor())
        else -> {
            // Kind 29 is not 28, so this clock's now() returns System.currentTimeMillis().
            val clock = SecureStoreHelper(29)
            val builder = HashMap<EventPriority, RetryPolicy>()
            // These give 1,000 ms and 86,400,000 ms, so the first two RetryPolicy arguments become
            // 30,000 and 86,400,000 for DEFAULT, 1,000 and 86,400,000 for HIGHEST, and 86,400,000
            // for both on VERY_LOW.
            val secondsToMs = 1.seconds.inWholeMilliseconds
            val hoursToMs = 24.hours.inWholeMilliseconds
            // VERY_LOW is the only priority given a condition, DEVICE_IDLE, held in a read-only
            // set.
            val deviceIdleOnly = Collections.unmodifiableSet(HashSet(listOf(JobCondition.DEVICE_IDLE)))
                ?: throw NullPointerException("Null flags")
            
            builder[EventPriority.DEFAULT] = RetryPolicy(30 * secondsToMs, hoursToMs,
                Collections.emptySet<JobCondition>() ?: throw NullPointerException("Null flags"))
            builder[EventPriority.HIGHEST] = RetryPolicy(secondsToMs, hoursToMs,
                Collections.emptySet<JobCondition>() ?: throw NullPointerException("Null flags"))
            builder[EventPriority.VERY_LOW] = RetryPolicy(hoursToMs, hoursToMs, deviceIdleOnly)

            // The policy is built only when every EventPriority value has an entry; with the three
            // entries above, an enum holding more values makes this branch throw
            // IllegalStateException.
            if (builder.keys.size >= EventPriority.values().size) {
                SchedulePolicy(clock, builder)
            } else {
                throw IllegalStateException("Not all priorities have been configured")
            }
        }
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Ignore
                }
            }
        }

        @JvmStatic
        fun findLibraryInApk(context: Context, abis: Array<String>, libraryName: String, logger: ModelLogInfoBuilder): EncodableMessage? {
            for (apkPath in getApkPaths(context)) {
                var zipFile: ZipFile? = null
                
                // Up to five attempts to open the APK
                for (attempt in 0 until 5) {
                    try {
                        // Stops retrying on the first successful open; after five IOExceptions
                        // zipFile stays null and this APK is skipped.
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                        // Retry
                    }
                }

                if (zipFile != null) {
                    // The lookup over all ABIs is repeated five times
                    for (round in 0 until 5) {
                        for (abi in abis) {
                            val entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryName
                            logger.log("Looking for %s in APK %s...", arrayOf<Any?>(entryPath, apkPath))
                            val zipEntry: ZipEntry? = zipFile.getEntry(entryPath)
                            if (zipEntry != null) {
                                // The ZipFile is returned open inside the result, so this path
                                // does not close it.
                                return EncodableMessage(18, false).apply {
                                    first = zipFile
                                    second = zipEntry
                                }
                            }
                        }
                    }
                    try {
                        // Only an APK without a matching entry is closed here.
                        zipFile.close()
                    } catch (e: IOException) {
                        // Ignore
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun createSignatureVerifier(verificationMode: VerificationMode): VerificationPolicy {
            val defaultCert = VerificationKey.DEFAULT
            return when (verificationMode.ordinal) {
                0 -> DisabledVerification
                // Under a FIPS restriction, an error is logged and verification falls back to
                // disabled rather than failing.
                1 -> if (!FipsMode.isRestricted()) {
                    EnabledVerification(SignatureVerifier(defaultCert))
                } else {
                    LogOutput.handler.error("Tink is restricted to FIPS mode, so the signature verifier cannot be created. Disabling signature verification.", null)
                    DisabledVerification
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun findLibraryAbis(context: Context, libraryName: String): Array<String> {
            // libraryName is inserted as regex text, so its characters keep their regex meaning;
            // for example a dot matches any character.
            val pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName)
            val hashSet = HashSet<String>()
            
            for (apkPath in getApkPaths(context)) {
                // APKs that fail to open are skipped at once, with no retries, unlike
                // findLibraryInApk.
                val zipFile = try { 
                    ZipFile(File(apkPath), ZipFile.OPEN_READ) 
                } catch (e: IOException) { 
                    continue 
                }
                
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    // matches() needs the whole entry name to fit, so lib/arm64-v8a/libx.so yields
                    // arm64-v8a for libx.so, but lib/arm64-v8a/sub/libx.so does not match.
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1))
                    }
                }
                closeQuietly(zipFile)
            }
            return hashSet.toTypedArray()
        }

        @JvmStatic
        fun loadSecureStore(file: File): LinkedHashMap<String, String> {
            if (!file.exists()) {
                return LinkedHashMap()
            }
            return try {
                // AtomicFile.readFully first restores from a backup file left by an interrupted
                // write, if one exists.
                val bytes = AtomicFile(file).readFully()
                val jsonString = String(bytes, Charsets.UTF_8)
                val json = JSONObject(jsonString)
                val map = JsonConverter.toMap(json, false)
                MapCopier.toLinkedHashMap(map)
            } catch (e: Exception) {
                val logLevel = LogLevel.WARN
                val logger = LogOutput.handler
                // Logs only when the configured level is ordered at or before WARN.
                if (LogConfig.level.compareTo(logLevel) <= 0) {
                    logger.warn(TagFormatter.format(logLevel, StringBuilder("[Purchases] - ")),
                        "Failed to load secure store from ${file.name}, starting empty: $e")
                }
                LinkedHashMap()
            }
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val applicationInfo = context.applicationInfo
            val splits = applicationInfo.splitSourceDirs
            if (splits == null || splits.isEmpty()) {
                return arrayOf(applicationInfo.sourceDir)
            }
            // With two splits the array has three slots: index 0 the base path, 1 and 2 the
            // splits.
            return Array(splits.size + 1) { "" }.also {
                it[0] = applicationInfo.sourceDir
                System.arraycopy(splits, 0, it, 1, splits.size)
            }
        }
    }

    /**
     * The key bytes are the UTF-8 encoding of keyChars, with no hashing, so 16 ASCII characters
     * give a 16-byte key. Both store files are read on dispatcher2: one under filesDir, the other
     * under noBackupFilesDir, which Android excludes from automatic backup. Missing or unreadable
     * files give empty maps, so a first run does not fail.
     */
    suspend fun createSecureStore(context: Context, keyChars: CharArray, algorithm: String, dispatcher: CoroutineDispatcher, dispatcher2: CoroutineDispatcher): SecureStore {
        // The key is built before the files are read, because each withContext suspends until its
        // block returns.
        val key: SecretKeySpec = withContext(dispatcher) {
            SecretKeySpec(String(keyChars).toByteArray(Charsets.UTF_8), algorithm)
        }

        val storeFile = File(File(context.filesDir, "RevenueCat"), "rc_secure_backup.json")
        val noBackupFile = File(File(context.noBackupFilesDir, "RevenueCat"), "rc_secure_no_backup.json")
        
        val (backupStore, noBackupStore) = withContext(dispatcher2) {
            Pair(SecureStoreKey(loadSecureStore(storeFile)), SecureStoreKey(loadSecureStore(noBackupFile)))
        }

        return SecureStore(key, backupStore, noBackupStore)
    }
}

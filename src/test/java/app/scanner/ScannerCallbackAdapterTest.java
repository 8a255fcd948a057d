/*
 * Checks that ScannerCallbackAdapter forwards camera, scanning, billing, future, database and HTTP
 * callbacks to the target object it wraps. An integer tag selects the behaviour where one target
 * type can be handled in several ways. Most tests build the adapter through on(), which uses tag
 * 0. Results and error texts collect in the shared sent and errors lists, so assertions check both
 * what arrived and in what order. Scanning tests feed synthetic QR frames from frame() and advance
 * Robolectric's main looper, because detection results and the throttle's expiry are delivered
 * through it.
 */
package app.scanner;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.media.Image;
import android.util.Size;
import android.view.OrientationEventListener;
import backend.TransportBackend;
import billing.BillingResult;
import camera.AnalysisImageQueue;
import camera.CameraRuntime;
import camera.CameraSurfaceRequest;
import camera.FrameInfo;
import camera.FrameProxy;
import camera.RotationTracker;
import com.android.billingclient.api.Purchase;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;
import concurrent.PendingFuture;
import core.CompleterFutures;
import encoders.ObjectEncoder;
import encoding.EncoderHolder;
import executors.DirectExecutor;
import futures.FutureCompleter;
import identity.BlockStoreSync;
import io.flutter.view.TextureRegistry;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import json.EncoderConfig;
import json.JsonWriterEncoder;
import kotlin.LazyKt;
import lifecycle.BoundCamera;
import lifecycle.VoidStep;
import metrics.DropMetrics;
import modes.ScanSpeed;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payloads.BatchedRequest;
import pipeline.AsyncStep;
import processing.OutputSurface;
import processing.SettableResult;
import purchases.BillingRequest;
import purchases.PurchaseDetails;
import purchases.PurchaseSettings;
import purchases.PurchaseUpdateHandler;
import purchases.rewards.PurchaseError;
import requests.TransportRequest;
import scanning.BarcodeAnalyzer;
import scanning.EncodableMessage;
import scanning.KeyEventCallback;
import scanning.ProtoValueEncoder;
import shared.CameraHandle;
import shared.CameraRegistry;
import shared.HttpResult;
import shared.ZoomControlImpl;
import storage.DatabaseEventStore;
import tuples.Pair;

@RunWith(RobolectricTestRunner.class)
public class ScannerCallbackAdapterTest {
    /**
     * Width and height of each synthetic frame in pixels; 120 is even, so the half-resolution
     * chroma planes of 60 by 60 bytes fit exactly.
     */
    private static final int SIDE = 120;
    private static final int YUV = ImageFormat.YUV_420_888;
    /**
     * Records results and side effects in arrival order; JUnit creates a new test instance per
     * test method, so each test starts with an empty list.
     */
    private final List<Object> sent = new ArrayList<>();
    /**
     * Error messages from the analyzer or message sink, kept apart from sent so a failure path can
     * be checked for leaving sent untouched.
     */
    private final List<String> errors = new ArrayList<>();

    @Test
    public void imageAvailableQueuedByTagThreeDiscardedOtherwise() {
        AnalysisImageQueue queue = new AnalysisImageQueue();
        AutoCloseable image = () -> sent.add("closed");
        // Tag 3 with an AnalysisImageQueue enqueues the image instead of closing it, so nothing is
        // recorded yet.
        new ScannerCallbackAdapter(3, queue).onImageAvailable(() -> image);
        assertEquals(1, queue.pendingCount);
        assertEquals(List.of(image), queue.images);
        // With tag 0 and no queue the image is closed at once, and a supplier returning null is
        // tolerated, so exactly one "closed" entry results.
        on(null).onImageAvailable(() -> image);
        on(null).onImageAvailable(() -> null);
        assertEquals(List.of("closed"), sent);
    }

    @Test
    public void keyEventReplyIsHandledOnlyWhenItSaysSo() throws Exception {
        // Two tag-0 adapters are nested, so the reply passes through the outer adapter to the
        // inner one before reaching the KeyEventCallback.
        ScannerCallbackAdapter reply = on(on((KeyEventCallback) sent::add));
        reply.handleResult(new JSONObject("{\"handled\":true}"));
        // A null reply and a reply without a handled field both count as not handled.
        reply.handleResult(null);
        reply.handleResult(new JSONObject("{}"));
        assertEquals(List.of(true, false, false), sent);
    }

    @Test
    public void resultsStepsAndMessagesHandOn() {
        // publishResult passes the boolean to the second element of the pair; the null first
        // element is not touched on this path.
        on(new ChannelPair(null, sent::add)).publishResult(true);
        PendingFuture future = new PendingFuture();
        assertSame(future, on((AsyncStep) value -> future).apply("in"));
        assertNull(on((VoidStep) value -> { sent.add(value); return null; }).applyVoid("void"));
        // handleMessage hands the message to the step's apply.
        on((AsyncStep) sent::add).handleMessage("message");
        // Tag 4 wraps a MultiCallback built with tag 3 around a ClearCallback; a null message
        // still reaches the clear callback.
        new ScannerCallbackAdapter(4, new app.offerings.MultiCallback(3, (app.common.ClearCallback) () -> sent.add("cleared"))).handleMessage(null);
        assertEquals(List.of(true, "void", "message", "cleared"), sent);
    }

    @Test
    public void surfaceOfTheProducerSizedToTheRequest() {
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer();
        CameraSurfaceRequest request = new CameraSurfaceRequest(new Size(640, 480));
        // provideSurface resizes the producer to the requested resolution and gives the request
        // the producer's own surface.
        new ScannerCallbackAdapter(null, producer).provideSurface(request);
        assertEquals(List.of(640, 480), List.of(producer.width, producer.height));
        assertSame(producer.getSurface(), request.surface);
    }

    @Test
    public void framesScannedThroughTheFactoryWhileThrottled() throws Exception {
        // Bitmap conversion is off, so frames go straight to the scanner; analyzer() sets a 500 ms
        // throttle.
        BarcodeAnalyzer analyzer = analyzer(false, new BarcodeScanner());
        ScannerCallbackAdapter adapter = on(analyzer);
        // A frame whose image supplier returns null, which the analyzer closes without scanning.
        FrameProxy empty = new FrameProxy(() -> null, new FrameInfo(0));
        FrameProxy first = frame(YUV), dropped = frame(YUV);
        adapter.processImage(empty);
        // Tag 2 wraps the tag-0 adapter, so this frame reaches the analyzer through two adapters.
        new ScannerCallbackAdapter(2, adapter).processImage(first);
        adapter.processImage(dropped);
        // The empty frame and the one arriving while throttled are closed right away; the first
        // frame stays open because its scan has not finished.
        assertTrue(empty.closed && dropped.closed && analyzer.throttled);
        assertFalse(first.closed);
        // Scan results are delivered on the main looper, so idling it completes the scan, sends
        // the result list and closes the first frame.
        shadowOf(getMainLooper()).idle();
        assertEquals("scan me", ((Result) ((List<?>) sent.get(0)).get(0)).getText());
        assertTrue(first.closed && analyzer.throttled);
        // Advancing the looper clock by the 500 ms window clears the throttle; the dropped frame
        // never produced a result, so sent holds one entry.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(analyzer.throttled);
        assertEquals(1, sent.size());
    }

    @Test
    public void bitmapPathConvertsYuvConversionErrorsAndNoScannerFinishTheFrame() throws Exception {
        FrameProxy yuv = frame(YUV);
        FrameProxy jpeg = frame(ImageFormat.JPEG);
        FrameProxy unscanned = frame(YUV);
        // Bitmap conversion is on: the YUV frame is converted and scanned, the JPEG frame fails
        // conversion, and the null scanner finishes its frame without scanning.
        on(analyzer(true, new BarcodeScanner())).processImage(yuv);
        on(analyzer(true, new BarcodeScanner())).processImage(jpeg);
        on(analyzer(false, null)).processImage(unscanned);
        shadowOf(getMainLooper()).idle();
        assertEquals("scan me", ((Result) ((List<?>) sent.get(0)).get(0)).getText());
        assertTrue(yuv.closed && jpeg.closed && unscanned.closed);
        // 256 is the value of ImageFormat.JPEG, carried into the conversion error; only one error
        // appears, so the frame without a scanner reports none.
        assertEquals(List.of("Unsupported image format: 256"), errors);
    }

    @Test
    public void completedTaskClosesTheScannerSoLaterScansFail() throws Exception {
        BarcodeScanner scanner = new BarcodeScanner();
        // Completing the scanner's task closes that scanner, so the later scan on the same
        // instance reports the closed-detector error instead of a result.
        on(scanner).onComplete(null);
        FrameProxy frame = frame(YUV);
        on(analyzer(false, scanner)).processImage(frame);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("This detector is already closed!"), errors);
        assertTrue(frame.closed && sent.isEmpty());
    }

    @Test
    public void purchasesRepliedKeyedByHashedToken() throws Exception {
        // The settings supply the package name copied into each reported purchase.
        PurchaseUpdateHandler handler = new PurchaseUpdateHandler(new PurchaseSettings("app.pkg"), sent::add);
        // With response code 0 the purchases become a map entry per purchase, with the token read
        // from the purchase JSON.
        on(handler).onPurchasesUpdated(new BillingResult(0, ""),
                List.of(new Purchase("{\"purchaseToken\":\"tok\"}", "sig")));
        BillingResult cancelled = new BillingResult(1, "");
        // With a nonzero code the BillingResult instance itself reaches the sink unchanged.
        on(handler).onPurchasesUpdated(cancelled, List.of());
        // The reply map is keyed by the fixed 40-character hex string below, not by the raw token.
        Map<?, ?> purchase = (Map<?, ?>) ((Map<?, ?>) sent.get(0)).get("79bead8e6d65862a00cffaa12ccde1189ec34d29");
        assertEquals(List.of("tok", "app.pkg"), List.of(purchase.get("purchaseToken"), purchase.get("packageName")));
        assertSame(cancelled, sent.get(1));
        ScannerCallbackAdapter request = on(new BillingRequest(new PurchaseDetails("payload"), sent::add));
        // A successful acknowledge sends the PurchaseDetails payload, a successful consume sends
        // the token, and a failed consume sends a PurchaseError carrying the result's message.
        request.acknowledgePurchase(new BillingResult(0, ""));
        request.consumePurchase(new BillingResult(0, ""), "tok");
        request.consumePurchase(new BillingResult(8, "not owned"), "tok");
        assertEquals(List.of("payload", "tok"), sent.subList(2, 4));
        assertEquals("not owned", ((PurchaseError) sent.get(4)).message);
    }

    @Test
    public void shutdownCompletesOnceTheCamerasHaveReleased() {
        CameraRegistry registry = new CameraRegistry();
        CameraHandle camera = new CameraHandle();
        // One open camera under id "0"; shutdown has to wait for its released future.
        registry.cameras.put("0", camera);
        RotationTracker tracker = new RotationTracker(new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            @Override public void onOrientationChanged(int orientation) { }
        });
        // A nonzero rotation and one registered callback, so the reset to -1 and the emptied
        // callback map show that shutdown reached the tracker.
        tracker.rotation = 90;
        tracker.callbacks.put(this, Runnable::run);
        kotlin.Lazy<RotationTracker> lazyTracker = LazyKt.lazy(() -> tracker);
        // Forces the lazy value so the tracker already exists when the runtime receives it.
        lazyTracker.getValue();
        CameraRuntime runtime = new CameraRuntime(Executors.newSingleThreadExecutor(), lazyTracker, registry, new DirectExecutor());
        // Creating a future through a tag-1 adapter on the runtime starts shutdown; it completes
        // only after the registry's deinit future finishes.
        PendingFuture first = CompleterFutures.create(new ScannerCallbackAdapter(1, runtime));
        PendingFuture deinit = registry.deinitFuture;
        // A second shutdown while the first is pending reuses the same deinit future instead of
        // starting another.
        PendingFuture second = CompleterFutures.create(new ScannerCallbackAdapter(1, runtime));
        assertSame(deinit, registry.deinitFuture);
        assertTrue(runtime.processManager.isShutdown() && registry.cameras.isEmpty() && tracker.callbacks.isEmpty());
        assertEquals(-1, tracker.rotation);
        assertFalse(first.isDone() || second.isDone());
        // Releasing the camera completes the deinit future, which completes both shutdown futures
        // and clears the registry's reference.
        camera.released.complete(null);
        assertTrue(deinit.isDone() && first.isDone() && second.isDone());
        assertNull(registry.deinitFuture);
    }

    @Test
    public void completersMirrorWithoutCancellingOrAreStored() {
        PendingFuture input = new PendingFuture();
        // Tag 16 mirrors the given future into the created one, so completing the input completes
        // the mirror with the same value.
        PendingFuture mirror = CompleterFutures.create(new ScannerCallbackAdapter(16, input));
        input.complete("value");
        assertEquals("value", mirror.join());
        PendingFuture uncancelled = new PendingFuture();
        // Cancelling the mirror leaves the source future uncancelled.
        CompleterFutures.create(new ScannerCallbackAdapter(16, uncancelled)).cancel(false);
        assertFalse(uncancelled.isCancelled());
        FutureCompleter completer = new FutureCompleter(new PendingFuture());
        SettableResult settable = new SettableResult();
        // Tag 18 stores the completer in the SettableResult and returns a label built from its
        // hash code; a tag-0 adapter does the same for OutputSurface with a fixed label.
        assertEquals("SettableFuture hashCode: " + settable.hashCode(), new ScannerCallbackAdapter(18, settable).attachCompleter(completer));
        OutputSurface surface = new OutputSurface();
        assertEquals("SurfaceOutputImpl close future complete", on(surface).attachCompleter(completer));
        assertSame(completer, settable.completer);
        assertSame(completer, surface.closeCompleter);
    }

    @Test
    public void droppedEventMetricsGroupedBySource() {
        DatabaseEventStore store = new DatabaseEventStore(RuntimeEnvironment.getApplication(), "events.db");
        // Each row holds a source, a second key and a count; source "a" appears twice with
        // different second keys.
        for (Object[] row : new Object[][] {{"a", 1, 3}, {"b", 2, 5}, {"a", 2, 7}}) {
            store.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", row);
        }
        // call() groups rows by source: "a" maps 1 to 3 and 2 to 7, "b" maps 2 to 5, giving two
        // entries with "a" first and counts as longs.
        DropMetrics metrics = (DropMetrics) on(store).call();
        Pair first = (Pair) metrics.sourceEntries.get(0);
        assertEquals(List.of("a", Map.of(1, 3L, 2, 7L)), List.of(first.first, first.second));
        assertEquals(2, metrics.sourceEntries.size());
    }

    @Test
    public void zoomNeedsABoundCamera() {
        BarcodeAnalyzer analyzer = analyzer(false, null);
        ScannerCallbackAdapter zoom = on(new ProtoValueEncoder(analyzer));
        // Without a bound camera setZoom returns false.
        assertFalse(zoom.setZoom(2f));
        ZoomControlImpl control = new ZoomControlImpl();
        // Once the analyzer has a BoundCamera, the ratio is passed on to its zoom control.
        analyzer.camera = new BoundCamera(control);
        assertTrue(zoom.setZoom(2f));
        assertEquals(2f, control.zoomRatio, 0f);
    }

    @Test
    public void failuresFinishTheClearOrReachTheSink() {
        // Tag 5 on a BlockStoreSync runs its finish action on failure; the exception itself is not
        // recorded.
        new ScannerCallbackAdapter(5, new BlockStoreSync(() -> sent.add("finished"))).onFailure(new Exception("denied"));
        // An exception without a message reaches the message sink as its class name.
        on((EncodableMessage) errors::add).onFailure(new IllegalStateException());
        assertEquals(List.of("finished"), sent);
        assertEquals(List.of("java.lang.IllegalStateException"), errors);
    }

    @Test
    public void requestAnsweredByStatus() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The server decompresses the gzip request body and records it with the API key
            // header, so both the JSON encoding and the key can be checked.
            sent.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8)
                    + " " + exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // Every response carries a Location header and a wait time written as a JSON string;
            // the path picks 200, 302 or 404.
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            byte[] body = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(Map.of("/ok", 200, "/moved", 302).getOrDefault(exchange.getRequestURI().getPath(), 404), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Config with one object encoder, which writes a BatchedRequest's list under
            // logRequest.
            EncoderConfig config = new EncoderConfig(Map.of(BatchedRequest.class,
                    (ObjectEncoder) (value, context) -> ((JsonWriterEncoder) context).add("logRequest", ((BatchedRequest) value).requests)),
                    Map.of(), null, true);
            ScannerCallbackAdapter backend = on(new TransportBackend(new EncoderHolder(config), 5000));
            BatchedRequest body = new BatchedRequest(List.of(Map.of("source", "app")));
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            HttpResult ok = backend.sendRequest(new TransportRequest(new URL(base + "/ok"), body, "key"));
            // The wait time arrives as the string "1500" and is parsed into the long 1500.
            assertEquals(List.of(200, 1500L), List.of(ok.status, ok.waitMillis));
            assertEquals("{\"logRequest\":[{\"source\":\"app\"}]} key", sent.get(0));
            // A 302 status exposes the Location header as the redirect URL.
            HttpResult moved = backend.sendRequest(new TransportRequest(new URL(base + "/moved"), body, null));
            assertEquals(List.of(302, "http://127.0.0.1/next"), List.of(moved.status, moved.redirectUrl.toString()));
            assertEquals(404, backend.sendRequest(new TransportRequest(new URL(base + "/gone"), body, null)).status);
            // Binding and closing a socket yields a local port with no listener, so the connection
            // fails and the backend reports status 500.
            ServerSocket socket = new ServerSocket(0);
            socket.close();
            URL closed = new URL("http://127.0.0.1:" + socket.getLocalPort() + "/");
            assertEquals(500, backend.sendRequest(new TransportRequest(closed, body, null)).status);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Wraps any target in an adapter with tag 0, the route most tests use.
     */
    private static ScannerCallbackAdapter on(Object target) {
        return new ScannerCallbackAdapter(0, target);
    }

    /**
     * Analyzer at normal speed with a 500 ms throttle; results go to sent and errors to errors.
     */
    private BarcodeAnalyzer analyzer(boolean useBitmap, BarcodeScanner scanner) {
        return new BarcodeAnalyzer(ScanSpeed.NORMAL, 500, useBitmap, scanner, sent::add, (EncodableMessage) errors::add);
    }

    // A QR code of "scan me" as a YUV frame (of the given format) that the camera hands over.
    private static FrameProxy frame(int format) throws Exception {
        // Dark QR modules become 0 and light ones 255, one byte per pixel in row-major order,
        // where i % SIDE is the column.
        BitMatrix matrix = new QRCodeWriter().encode("scan me", BarcodeFormat.QR_CODE, SIDE, SIDE);
        byte[] luma = new byte[SIDE * SIDE];
        // 4:2:0 chroma is halved in both directions, so 120 by 120 luma gives 60 by 60 = 3600
        // chroma bytes, filled with 128, the neutral value.
        byte[] chroma = new byte[SIDE * SIDE / 4];
        for (int i = 0; i < luma.length; i++) luma[i] = matrix.get(i % SIDE, i / SIDE) ? 0 : (byte) 255;
        Arrays.fill(chroma, (byte) 128);
        // The same neutral chroma array backs both chroma planes, each with a row stride of 60.
        Image.Plane[] planes = {plane(luma, SIDE), plane(chroma, SIDE / 2), plane(chroma, SIDE / 2)};
        Image image = new Image() {
            @Override public int getFormat() { return format; }
            @Override public int getWidth() { return SIDE; }
            @Override public int getHeight() { return SIDE; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
        // A new FrameProxy on each call, so each test checks closed per frame.
        return new FrameProxy(() -> image, new FrameInfo(0));
    }

    private static Image.Plane plane(byte[] data, int rowStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            // Wrapping anew on every call gives a buffer positioned at 0, so repeated reads see
            // the whole plane.
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
        };
    }
}

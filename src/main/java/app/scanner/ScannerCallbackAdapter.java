/*
 * Routes many unrelated callback interfaces through one class. Each instance keeps an integer tag
 * and a target object, and methods that serve several roles switch on the tag to decide how to
 * cast and use the target. The main paths are camera frame analysis, where processImage throttles,
 * converts and scans a frame and attaches listeners that finish it, and camera shutdown and future
 * wiring in attachCompleter. The rest are purchase replies, a database read of dropped-event
 * counts, and a gzip JSON POST in sendRequest. A tag that does not match the target's type fails
 * with a ClassCastException when the tagged method runs.
 */
package app.scanner;

import pipeline.AsyncStep;
import pipeline.TaggedCallback;

import app.offerings.MultiCallback;
import offerings.PostedAction;

import camera.AnalysisImageQueue;
import camera.CameraRuntime;
import camera.CameraSurfaceRequest;
import camera.FrameInfo;
import camera.FrameProxy;
import camera.RotationTracker;
import camera.SurfaceSupplier;

import scanning.BarcodeAnalyzer;
import scanning.EncodableMessage;
import scanning.KeyEventCallback;
import scanning.NoCameraException;
import scanning.ProtoValueEncoder;
import scanning.ScanFailureListener;
import scanning.ScanResultHandler;
import scanning.TaggedConsumer;
import scanning.TaggedHandler;

import identity.BlockStoreSync;
import identity.IdentityUtil;

import shared.CameraHandle;
import shared.CameraRegistry;
import shared.HttpResult;
import shared.ImageAvailableListener;
import shared.ImageReaderSource;
import shared.ZoomControl;
import shared.ZoomControlImpl;

import core.Bitmaps;
import core.CameraLog;
import core.CompleterFutures;
import core.DirectExecutors;
import core.FrameConverter;
import core.PackageNames;
import core.PurchaseMapper;
import core.ThreadChecks;
import core.TransportLog;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.SuccessListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import billing.BillingResult;
import billing.PurchasesListener;

import futures.CompleterResolver;
import futures.FutureCompleter;

import collections.CollectionSizes;
import collections.MapSizing;

import com.android.billingclient.api.Purchase;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import purchases.AcknowledgeCallback;
import purchases.BillingReplies;
import purchases.BillingRequest;
import purchases.ConsumeCallback;
import purchases.PurchaseDetails;
import purchases.PurchaseSettings;
import purchases.PurchaseUpdateHandler;

import io.flutter.view.TextureRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import encoding.EncoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import refs.ObjectHolder;

import concurrent.PendingFuture;

import futuretools.AsyncTransform;
import futuretools.FuturePropagation;
import futuretools.ImmediateFutures;

import executors.DirectExecutor;
import executors.MainThreadExecutor;

import processing.OutputSurface;
import processing.SettableResult;

import storage.DatabaseEventStore;

import metrics.DropMetrics;

import builders.MetricsBuilder;

import modes.ScanSpeed;

import lifecycle.BoundCamera;
import lifecycle.VoidStep;

import messaging.MessageReply;

import arch.Transform;

import sync.GuardedSection;

import requests.TransportRequest;

import backend.TransportBackend;

import payloads.BatchedRequest;
import payloads.ServerResponse;

import json.EncoderConfig;
import json.JsonWriterEncoder;

import errors.EncodeException;

import runnables.CompletionAction;

public final class ScannerCallbackAdapter
        implements CompleterResolver, ImageAvailableListener, CompletionListener, SuccessListener, SurfaceSupplier,
        FailureListener, ZoomSuggestionOptions.ZoomCallback, MessageReply, AsyncTransform, Transform,
        PurchasesListener, GuardedSection {
    /**
     * Created once when the class loads; tasks queued on it run one at a time, in submission
     * order, on a single worker thread.
     */
    private static final ExecutorService SURFACE_EXECUTOR = Executors.newSingleThreadExecutor();

    // The tag selects which wrapped callback this instance serves.
    public final int tag;
    /**
     * The object the tagged method casts and calls; its required type depends on the tag, for
     * example an AnalysisImageQueue for tag 3 in onImageAvailable or a CameraRegistry for tag 15
     * in attachCompleter.
     */
    public final Object target;

    /**
     * Nothing checks that the tag fits the target's type, so a mismatch only shows up as a
     * ClassCastException when a method that relies on the tag runs.
     */
    public ScannerCallbackAdapter(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Fixes the tag at 6 and keeps the surface producer as the target; provideSurface later casts
     * the target back to that producer.
     */
    public ScannerCallbackAdapter(BarcodeAnalyzer analyzer, TextureRegistry.SurfaceProducer producer) {
        this.tag = 6;
        this.target = producer;
    }

    @Override
    public final void onImageAvailable(ImageReaderSource imageReader) {
        // Tag 3 counts the image and passes the reader to a queue; every other tag acquires the
        // latest image and closes it, so it is not left open.
        switch (this.tag) {
            case 3: {
                AnalysisImageQueue queue = (AnalysisImageQueue) this.target;
                // The count is raised under the queue's lock before handleImage runs, so code
                // reading pendingCount under the same lock already sees this image counted while
                // it is still being handled.
                synchronized (queue.lock) {
                    queue.pendingCount++;
                }
                queue.handleImage(imageReader);
                return;
            }
            default: {
                // Only IllegalStateException is swallowed here; any other exception, including one
                // rethrown from close(), leaves the listener.
                try {
                    AutoCloseable image = imageReader.acquireLatestImage();
                    CameraLog.debug("CaptureNode",
                            "OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = " + (image == null));
                    // acquireLatestImage can return null when no image is ready; that case is
                    // logged and nothing else happens.
                    if (image != null) {
                        ThreadChecks.check();
                        CameraLog.warn("CaptureNode",
                                "Discarding ImageProxy which was inadvertently acquired: " + image);
                        try {
                            image.close();
                        } catch (Exception e) {
                            // close() is declared to throw Exception; sneakyThrow rethrows it
                            // unchanged without wrapping, and the throw keyword tells the compiler
                            // the branch ends.
                            throw sneakyThrow(e);
                        }
                    }
                } catch (IllegalStateException e) {
                    // Ignored.
                }
                return;
            }
        }
    }

    /**
     * Defaults to false. A null reply, or a reply whose handled key is missing or not boolean,
     * leaves handled false after logging, and the callback is still told. The target is itself an
     * adapter whose own target is the KeyEventCallback, hence the two casts.
     */
    @Override
    public final void handleResult(Object obj) {
        boolean handled = false;
        if (obj != null) {
            try {
                JSONObject jsonObj = (JSONObject) obj;
                handled = jsonObj.getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventCallback) ((ScannerCallbackAdapter) this.target).target).onHandled(handled);
    }

    /**
     * Sends the boolean through the sink held in a ChannelPair target; the pair's handler is not
     * touched.
     */
    public final void publishResult(Boolean bool) {
        ((ChannelPair) this.target).callback.send(bool);
    }

    /**
     * Delegates to the AsyncStep target and casts its result, so the step has to return a
     * PendingFuture or the cast fails.
     */
    @Override
    public final PendingFuture apply(Object obj) {
        return (PendingFuture) ((AsyncStep) this.target).invoke(obj);
    }

    /**
     * Registers a tag 17 callback carrying the request and sizes the producer to the requested
     * resolution before fetching its surface. The surface handed to the request therefore matches
     * the width and height the camera asked for.
     */
    @Override
    public final void provideSurface(CameraSurfaceRequest request) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.target;
        TaggedCallback callback = new TaggedCallback(17, request);
        producer.setCallback(callback);
        Size size = request.resolution;
        int width = size.getWidth();
        int height = size.getHeight();
        producer.setSize(width, height);
        Surface surface = producer.getSurface();

        // One single-thread executor serves every request, so no thread is left behind per call.
        request.fulfill(surface, SURFACE_EXECUTOR, new TaggedConsumer(0, surface));
    }

    /**
     * Tag 2 forwards the frame to an inner adapter. Otherwise the target is a BarcodeAnalyzer, and
     * the frame goes through throttling, conversion and scanning. Every exit either closes the
     * frame, hands it to finishFrame, or leaves it to the listeners attached to the scan task.
     */
    public final void processImage(FrameProxy image) {
        switch (this.tag) {
            case 2:
                ((ScannerCallbackAdapter) this.target).processImage(image);
                return;
            default:
                Image mediaImage = image.source.getImage();
                // A frame with no backing media image cannot be scanned, so it is closed and
                // dropped.
                if (mediaImage == null) {
                    image.close();
                    return;
                } else {
                    BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.target;
                    // NORMAL speed drops frames while an earlier one holds the throttle.
                    if (analyzer.speed == ScanSpeed.NORMAL && analyzer.throttled) {
                        image.close();
                        return;
                    } else {
                        // The flag is set on this thread, and a tag 6 action is posted to the main
                        // looper to run after throttleDelayMs. Until the flag is cleared,
                        // NORMAL-speed frames are closed at the check above without being scanned.
                        if (analyzer.speed == ScanSpeed.NORMAL) {
                            analyzer.throttled = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new PostedAction(6, analyzer),
                                    analyzer.throttleDelayMs);
                        }
                        // Holds the bitmap copy when useBitmap is set, so finishFrame and the scan
                        // listeners can reach it; it stays empty on the media-image path.
                        ObjectHolder imageBitmapHolder = new ObjectHolder();

                        // One flag object shared by finishFrame and the three listeners built
                        // below for this frame.
                        AtomicBoolean isHandled = new AtomicBoolean(false);
                        boolean useBitmap = analyzer.useBitmap;
                        FrameInfo imageInfo = image.info;
                        InputImage inputImage;
                        try {
                            if (useBitmap) {
                                // The converted bitmap is copied and then recycled in finally, so
                                // only the copy outlives this block, even if copying throws.
                                Bitmap bitmap = FrameConverter.toBitmap(image);
                                try {
                                    imageBitmapHolder.value = Bitmaps.duplicate(bitmap);
                                } finally {
                                    bitmap.recycle();
                                }
                                Bitmap bitmapVal = (Bitmap) imageBitmapHolder.value;
                                inputImage = InputImage.fromBitmap(bitmapVal, imageInfo.getRotationDegrees());
                            } else {
                                // Without useBitmap, the media image and its rotation go to the
                                // analyzer's factory, whose result must be an InputImage.
                                inputImage = (InputImage) analyzer.inputImageFactory.create(mediaImage,
                                        imageInfo.getRotationDegrees());
                            }
                        } catch (Exception e) {
                            String message;
                            BarcodeAnalyzer.finishFrame(isHandled, imageBitmapHolder, image);
                            // getLocalizedMessage can return null; toString then supplies the
                            // exception's class name and any message, so the error sink always
                            // gets text.
                            message = e.getLocalizedMessage();
                            if (message == null) {
                                message = e.toString();
                            }
                            EncodableMessage errorsSink = analyzer.errorSink;
                            errorsSink.invoke(message);
                            return;
                        }

                        BarcodeScanner scanner = analyzer.scanner;
                        // With no scanner, the frame is finished at once and no error is reported.
                        if (scanner != null) {
                            try {
                                // All three listeners run on the main-thread executor. Success
                                // goes through a tag 7 adapter, and handleMessage with tag 7
                                // forwards to the ScanResultHandler. Failure goes to
                                // ScanFailureListener and completion to a TaggedHandler with tag
                                // 0.
                                PendingTask pendingTask = scanner.process(inputImage);
                                ScanResultHandler callback = new ScanResultHandler(analyzer, image, inputImage,
                                        isHandled, imageBitmapHolder);
                                ScannerCallbackAdapter adapter = new ScannerCallbackAdapter(7, callback);
                                // Assumes the scanner returns a PendingTaskImpl; any other type
                                // throws here and is caught below like a scan failure.
                                PendingTaskImpl task = (PendingTaskImpl) pendingTask;
                                MainThreadExecutor mainExecutor = MainExecutors.MAIN_THREAD;
                                task.addSuccessListener(mainExecutor, adapter);
                                ScanFailureListener failureListener = new ScanFailureListener(analyzer, isHandled,
                                        imageBitmapHolder, image);
                                task.addFailureListener(mainExecutor, failureListener);
                                TaggedHandler completeWrapper = new TaggedHandler(isHandled, imageBitmapHolder,
                                        image, 0);
                                task.addCompleteListener(mainExecutor, completeWrapper);
                            } catch (Exception e) {
                                // A failure while starting the scan or attaching listeners is
                                // handled the same way as a conversion failure above.
                                String message;
                                BarcodeAnalyzer.finishFrame(isHandled, imageBitmapHolder, image);
                                message = e.getLocalizedMessage();
                                if (message == null) {
                                    message = e.toString();
                                }
                                EncodableMessage errorsSink = analyzer.errorSink;
                                errorsSink.invoke(message);
                            }
                        } else {
                            BarcodeAnalyzer.finishFrame(isHandled, imageBitmapHolder, image);
                        }
                    }
                }
        }
    }

    /**
     * Casts the step's result to Void, so the step must return null for the cast to succeed.
     */
    public final Object applyVoid(Object obj) {
        return (Void) ((VoidStep) this.target).invoke(obj);
    }

    /**
     * Builds an insertion-ordered map from a hash of each purchase token to the converted
     * purchase, then replies with 12 as the last argument. If two tokens hash alike, the later
     * purchase replaces the earlier value but keeps the first one's position, since LinkedHashMap
     * does not reorder on re-insertion.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        PurchaseUpdateHandler client = (PurchaseUpdateHandler) this.target;
        PurchaseSettings settings = (PurchaseSettings) client.settings;
        String packageName = settings.packageName;
        int capacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(purchases, 10));
        // Capacity never drops below 16; for example, a computed 7 becomes 16, while 20 is used as
        // is.
        Map resultMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            String token = purchase.getPurchaseToken();
            resultMap.put(IdentityUtil.hash(token),
                    PurchaseMapper.convert(purchase, PackageNames.resolve(packageName), null, null, null, null));
        }
        BillingReplies.reply(client, result, resultMap, null, 12);
    }

    /**
     * Replies with the payload from the request's details and attaches a tag 0 AcknowledgeCallback
     * built on the same request.
     */
    public final void acknowledgePurchase(BillingResult billingResult) {
        BillingRequest request = (BillingRequest) this.target;
        PurchaseDetails details = (PurchaseDetails) request.details;
        AcknowledgeCallback callback = new AcknowledgeCallback(request, 0);
        BillingReplies.reply(request, billingResult, details.payload, callback, 4);
    }

    /**
     * Same reply shape as acknowledgePurchase, except the consumed token is the payload and a
     * ConsumeCallback is attached.
     */
    public final void consumePurchase(BillingResult billingResult, String purchaseToken) {
        BillingRequest request = (BillingRequest) this.target;
        ConsumeCallback callback = new ConsumeCallback(request, 0);
        BillingReplies.reply(request, billingResult, purchaseToken, callback, 4);
    }

    /**
     * Wires the completer for a future under construction and returns a label string for it. Tag 1
     * shuts the camera runtime down and tag 15 records the registry's deinit completer. Tag 16
     * links the completer to another future, and tag 18 stores it on a settable result. Any other
     * tag stores it as an output surface's close completer.
     */
    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        switch (this.tag) {
            case 1: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                PendingFuture deinitFuture;

                // Order: stop the process manager, stop rotation tracking, release the cameras.
                // The outer completer is only reached after the registry's deinit future finishes.
                runtime.processManager.shutdown();
                // The tracker is touched only if it was already created, so shutdown does not
                // build one just to disable it; its listener, callbacks and rotation are reset
                // together under its lock.
                if (runtime.rotationTracker.isInitialized()) {
                    RotationTracker tracker = (RotationTracker) runtime.rotationTracker.getValue();
                    synchronized (tracker.lock) {
                        tracker.listener.disable();
                        tracker.callbacks.clear();
                        tracker.rotation = -1;
                    }
                }

                CameraRegistry registry = runtime.cameraRegistry;
                synchronized (registry.lock) {
                    // With no open cameras, a deinit future still recorded from an earlier round
                    // is reused; otherwise the already completed future is used, so the listener
                    // below is not held back.
                    if (registry.cameras.isEmpty()) {
                        if (registry.deinitFuture != null) {
                            deinitFuture = registry.deinitFuture;
                        } else {
                            deinitFuture = ImmediateFutures.COMPLETED;
                        }
                    } else {
                        // With cameras open, one deinit future is created and reused by later
                        // shutdowns; its tag 15 adapter gives the completer back to the registry
                        // through case 15 below.
                        deinitFuture = registry.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = CompleterFutures.create(new ScannerCallbackAdapter(15, registry));
                            registry.deinitFuture = deinitFuture;
                        }
                        // Every camera goes into releasingCameras before its release starts, and
                        // the map is emptied afterwards. Each camera's tag 20 action runs on the
                        // direct executor when that camera's release completes.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        Iterator it = registry.cameras.values().iterator();
                        while (it.hasNext()) {
                            CameraHandle camera = (CameraHandle) it.next();
                            camera.release().addListener(new CompletionAction(registry, 20, camera),
                                    DirectExecutors.direct());
                        }
                        registry.cameras.clear();
                    }
                }

                // The runtime's tag 4 action receives the outer completer and runs on the
                // runtime's executor once deinit is done.
                deinitFuture.addListener(new CompletionAction(runtime, 4, completer), runtime.executor);
                return "CameraX shutdownInternal";
            }
            case 15: {
                CameraRegistry cameraRepository = (CameraRegistry) this.target;
                synchronized (cameraRepository.lock) {
                    cameraRepository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            case 16: {
                DirectExecutor transformer = DirectExecutors.direct();
                // Passes false, the input future, the completer and a direct executor to
                // FuturePropagation; the label embeds the input future's string form.
                PendingFuture inputFuture = (PendingFuture) this.target;
                FuturePropagation.propagate(false, inputFuture, completer, transformer);
                return "nonCancellationPropagating[" + inputFuture + "]";
            }
            case 18: {
                // Stores the completer on the settable result; the label carries that result's
                // hash code.
                SettableResult settable = (SettableResult) this.target;
                settable.completer = completer;
                return "SettableFuture hashCode: " + settable.hashCode();
            }
            default:
                ((OutputSurface) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /**
     * Reads every dropped-event row inside one transaction and folds the rows into DropMetrics.
     * The work goes through withCursor and a tag 5 TaggedHandler that shares tmpCache and the
     * builder. The transaction is marked successful only after the result is built, and
     * endTransaction runs in finally whether or not reading fails.
     */
    @Override
    public final Object call() {
        DatabaseEventStore helper = (DatabaseEventStore) this.target;
        MetricsBuilder reasonStatsBuilder = new MetricsBuilder();
        reasonStatsBuilder.period = null;
        reasonStatsBuilder.sourceEntries = new ArrayList();
        reasonStatsBuilder.totals = null;
        reasonStatsBuilder.label = "";
        HashMap tmpCache = new HashMap();
        String query =
                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
        SQLiteDatabase database = helper.getDatabase();
        database.beginTransaction();
        try {
            // The query has no placeholders, so an empty argument array is passed.
            Cursor dbResult = database.rawQuery(query, new String[0]);
            TaggedHandler resultHelper = new TaggedHandler(helper, tmpCache,
                                                         reasonStatsBuilder, 5);
            DropMetrics finalResult =
                    (DropMetrics) DatabaseEventStore.withCursor(dbResult, resultHelper);
            database.setTransactionSuccessful();
            return finalResult;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Closes the scanner target when the task completes, whatever its outcome; the task itself is
     * not inspected.
     */
    @Override
    public final void onComplete(PendingTask result) {
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.target;
        barcodeScanner.close();
    }

    /**
     * Returns false only when the analyzer has no bound camera. With a camera, it returns true
     * even if no zoom control is available, in which case the ratio is not applied.
     * NoCameraException is thrown and caught inside this method and never escapes.
     */
    @Override
    public final boolean setZoom(float zoomRatio) {
        ProtoValueEncoder provider = (ProtoValueEncoder) this.target;
        try {
            BarcodeAnalyzer analyzer = provider.analyzer;
            BoundCamera camera = analyzer.camera;
            if (camera != null) {
                ZoomControl zoomControl = camera.getZoomControl();
                if (zoomControl != null) {
                    ((ZoomControlImpl) zoomControl).setZoomRatio(zoomRatio);
                }
                return true;
            } else {
                throw new NoCameraException();
            }
        } catch (NoCameraException e) {
            return false;
        }
    }

    @Override
    public final void handleMessage(Object requestData) {
        // Tag 4 passes the data to a MultiCallback and tag 7 to a ScanResultHandler. Any other tag
        // passes it to an AsyncStep and discards the result.
        switch (this.tag) {
            case 4:
                MultiCallback callback = (MultiCallback) this.target;
                callback.invoke(requestData);
                return;
            case 7:
                ScanResultHandler resultHandler = (ScanResultHandler) this.target;
                resultHandler.invoke(requestData);
                return;
            default:
                AsyncStep step = (AsyncStep) this.target;
                step.invoke(requestData);
        }
    }

    /**
     * Posts the batched request as gzip-compressed JSON and turns the outcome into an HttpResult.
     * Connection failures while writing give 500, and encoding or other write failures give 400,
     * each with no redirect and zero wait. A redirect returns its Location URL, other non-200
     * codes return just the code, and a 200 body is parsed for a wait time.
     */
    public final HttpResult sendRequest(TransportRequest wrapper) throws IOException {
        int responseCode;
        TransportBackend transportLocal = (TransportBackend) this.target;
        String logTag = TransportLog.tag("CctTransportBackend");
        boolean isLoggable = Log.isLoggable(logTag, Log.INFO);
        URL backendUrl = (URL) wrapper.url;

        if (isLoggable) {
            String message = String.format("Making request to: %s", backendUrl);
            Log.i(logTag, message);
        }

        HttpURLConnection urlConnection = (HttpURLConnection) backendUrl.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's own setting.
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(transportLocal.readTimeout);
        urlConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 can be handed back to the
        // caller with their target below.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");

        // Declares a gzip-compressed JSON body, matching the GZIPOutputStream the body is written
        // through below.
        urlConnection.setRequestProperty("Content-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");

        String apiKey = (String) wrapper.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // The writer is only flushed, not closed; try-with-resources then closes the gzip stream,
        // which writes its trailer, and the connection stream, before the response is read.
        try (OutputStream outputStream = urlConnection.getOutputStream();
             OutputStream gzippedOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderHolder serializer = transportLocal.encoder;
            BatchedRequest appData = (BatchedRequest) wrapper.body;
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(gzippedOutputStream));
            EncoderConfig datasetValue = (EncoderConfig) serializer.config;
            // Encoder tables and the ignore-nulls flag come from the backend's shared config; a
            // fresh JSON encoder writes this one request into the gzip-backed writer.
            JsonWriterEncoder requestEncoder =
                    new JsonWriterEncoder(writer,
                                            datasetValue.objectEncoders,
                                            datasetValue.valueEncoders,
                                            datasetValue.fallbackEncoder,
                                            datasetValue.ignoreNulls);
            requestEncoder.add(appData);

            // finish and then flush push the buffered JSON into the gzip stream before it is
            // closed; without the flush, text held in the BufferedWriter would never reach the
            // body.
            requestEncoder.finish();
            requestEncoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResult(500, null, 0L);
        } catch (EncodeException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResult(400, null, 0L);
        }

        // Called outside the try, so an IOException while reading the status propagates to the
        // caller rather than becoming 400 or 500.
        responseCode = urlConnection.getResponseCode();
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        String contentHeader = urlConnection.getHeaderField("Content-Type");
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", contentHeader);
        contentHeader = urlConnection.getHeaderField("Content-Encoding");
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", contentHeader);

        // For example, a 307 returns the URL from its Location header with a zero wait, leaving
        // the caller to decide whether to retry there.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String urlString = urlConnection.getHeaderField("Location");
            URL redirectUrl = new URL(urlString);
            return new HttpResult(responseCode, redirectUrl, 0L);
        }

        if (responseCode != 200) return new HttpResult(responseCode, null, 0L);

        // The body is decompressed only when the response declares gzip encoding; both streams
        // close after parsing.
        try (InputStream inputStream = urlConnection.getInputStream()) {
            boolean isGzip = "gzip".equals(urlConnection.getHeaderField("Content-Encoding"));
            try (InputStream responseStream = isGzip ? new GZIPInputStream(inputStream) : inputStream) {
                Reader inputStreamReader = new InputStreamReader(responseStream);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                // Only the waitMillis field of the parsed response is kept; for example, a value
                // of 5000 yields HttpResult(200, null, 5000).
                long delta = ServerResponse.parse(reader).waitMillis;
                return new HttpResult(responseCode, null, delta);
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Tag 5 logs the failure and still calls finish on the block store sync, so that flow ends
        // even when clearing fails. Any other tag sends the message to the error sink, falling
        // back to toString when there is no localized message.
        switch (this.tag) {
            case 5:
                IdentityUtil.logger.warn("Tried to clear Block store cached UserID but failed: " + e.getMessage(), e);
                ((BlockStoreSync) this.target).finish();
                return;
            default:
                String msg = e.getLocalizedMessage();
                if (msg == null) {
                    msg = e.toString();
                }
                EncodableMessage errorsStorage = (EncodableMessage) this.target;
                errorsStorage.invoke(msg);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}

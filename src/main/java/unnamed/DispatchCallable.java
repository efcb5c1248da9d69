/*
 * Packs many unrelated no-argument actions into one ClickAction: invoke switches on kind, casts
 * target to the type that branch expects, runs it and returns a value or Unit. The branches range
 * from a network check, search validation and launches in view models, and state resets, counters
 * and analytics calls to a full bitmap decode with sampling, density scaling and EXIF rotation or
 * mirroring, wrapped as a coil DecodeResult. Any kind outside 0 to 15 colours the system bars of
 * the hosting Activity. A target that does not match its kind fails with ClassCastException, and
 * every throwable, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import coil.decode.DecodeResult;
import coil.decode.ImageSource;
import coil.decode.ResourceMetadata;
import coil.size.Scale;
import coil.size.Size;

import top.belvira.eawa.data.dto.RecommendationRequest;

// Runs one of several actions on the target, chosen by kind.
public final class DispatchCallable implements ClickAction {
    public final int kind;
    public final Object target;

    public DispatchCallable(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 returns false when the connectivity service is missing or not a
                    // ConnectivityManager, or when the active network has no capabilities.
                    // Otherwise it returns whether capability 12 is present.
                    Object objRequireContext = ImportSupport.requireContext((CompositionLocalConsumerModifierNode) this.target).getSystemService("connectivity");
                    ConnectivityManager connectivityManager = objRequireContext instanceof ConnectivityManager ? (ConnectivityManager) objRequireContext : null;
                    NetworkCapabilities networkCapabilities;
                    return Boolean.valueOf((connectivityManager == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) == null) ? false : networkCapabilities.hasCapability(12));
                case 1:
                    Object[] objArr = (Object[]) this.target;
                    return new ArrayWrapper(objArr);
                case 2:
                    ImageLoadRequest imageLoadRequest = (ImageLoadRequest) ((ImageLoader) this.target).request.getValue();
                    return imageLoadRequest;
                case 3:
                    CookingViewModel cookingViewModel = (CookingViewModel) this.target;
                    MutableStateFlow mutableStateFlow = cookingViewModel.isSearching;
                    // Kind 3 checks the trimmed query in this order. An empty query (for example "
                    // ", which trims to "") sets an error. A list of 50 or more ingredients sends
                    // a toast event instead. Only otherwise, and only when no search is running,
                    // is the task launched with the trimmed text.
                    String strTrim = StringsKt.trim((String) cookingViewModel.query.getValue()).toString();
                    if (strTrim.length() == 0) {
                        MutableStateFlow mutableStateFlow2 = cookingViewModel.errorMessage;
                        mutableStateFlow2.getClass();
                        // compareAndSet from null writes the message only when no error is
                        // currently set, so an existing message is kept.
                        mutableStateFlow2.compareAndSet(null, "请输入关键词");
                    } else if (((List) cookingViewModel.ingredients.getValue()).size() >= 50) {
                        cookingViewModel.events.trySend(new ToastMessage("回避食材最多 50 条"));
                    } else if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                        // isSearching is raised before the launch, so a repeated call while the
                        // task runs fails the check above and launches nothing.
                        mutableStateFlow.setValue(Boolean.TRUE);
                        Builders.launch$default(ViewModelScope.viewModelScope(cookingViewModel), null, null, new AvoidanceAddTask(cookingViewModel, strTrim, null, 5), 3);
                    }
                    return Unit.INSTANCE;
                case 4:
                    // Kind 4 decodes in passes over one buffered source. A bounds-only pass reads
                    // size, MIME type and source config, an optional EXIF read gets the
                    // orientation, and then the real decode runs with options derived from both.
                    DecodeRequest decodeRequest = (DecodeRequest) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageOptions imageOptions = decodeRequest.imageOptions;
                    ImageSource imageSource = decodeRequest.source;
                    ErrorCatchingSource errorCatchingSource = new ErrorCatchingSource(imageSource.source());
                    SourceBuffer sourceBuffer = new SourceBuffer(errorCatchingSource);
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                    // outMimeType and outConfig and allocates no pixels. This pass reads from a
                    // peek of the buffer, while the full decode later reads sourceBuffer itself.
                    BitmapFactory.decodeStream(new SourceInputStream(new SourceBuffer(sourceBuffer.peek()), 1), null, options);
                    Exception exc = errorCatchingSource.error;
                    // Source errors are kept in errorCatchingSource.error rather than relied on to
                    // escape BitmapFactory. Each pass therefore checks and rethrows that error
                    // before the options it filled are used.
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintHolder.paint;
                    String str = options.outMimeType;
                    Set exifMimeTypes = ExifMimeTypes.SUPPORTED;
                    Orientation orientation;
                    int iOrdinal = decodeRequest.mode.ordinal();
                    // Mode ordinal 0 never rotates. Ordinal 1 reads EXIF only for a MIME type in
                    // ExifMimeTypes.SUPPORTED. Ordinal 2 always reads it, and any other ordinal
                    // ends in noWhenBranch.
                    if (iOrdinal == 0 || (iOrdinal == 1 && (str == null || !ExifMimeTypes.SUPPORTED.contains(str)))) {
                        orientation = Orientation.DEFAULT;
                    } else if (iOrdinal == 1 || iOrdinal == 2) {
                        boolean z = ExifReader.verbose;
                        ExifInputStream exifInputStream = new ExifInputStream(new SourceInputStream(new SourceBuffer(sourceBuffer.peek()), 1));
                        ExifReader exifReader = new ExifReader(exifInputStream);
                        int orientationTag = exifReader.getOrientation();
                        // Tags 2, 4, 5 and 7 are the mirrored ones and set the flip flag. With the
                        // degree table below, tag 7 becomes a flip plus 90 degrees and tag 6 a
                        // plain 90, while tags 1, 2 and unknown tags give 0.
                        boolean z2 = orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5;
                        // EXIF orientation tags mapped to rotation degrees.
                        int degrees;
                        switch (exifReader.getOrientation()) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        orientation = new Orientation(degrees, z2);
                    } else {
                        Preconditions.noWhenBranch();
                        return null;
                    }
                    int i = orientation.rotation;
                    boolean z5 = orientation.flipHorizontal;
                    Exception exc2 = errorCatchingSource.error;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    ColorSpace colorSpace = imageOptions.colorSpace;
                    Context context = imageOptions.context;
                    Size imageSize = imageOptions.sizeResolver;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = imageOptions.premultiplied;
                    Bitmap.Config config = imageOptions.bitmapConfig;
                    // A flip or rotation redraws the bitmap through a Canvas further down, so in
                    // that case an unset or HARDWARE config is replaced by ARGB_8888.
                    if ((z5 || i > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 has no alpha and half the bytes per pixel. It is chosen only when
                    // allowed, for JPEG sources, and only in place of ARGB_8888.
                    if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && StringEquals.equal(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config config2 = options.outConfig;
                    Bitmap.Config config3 = Bitmap.Config.RGBA_F16;
                    // A source whose bounds pass reported RGBA_F16 keeps that config unless
                    // HARDWARE was requested; otherwise the chosen config is used.
                    options.inPreferredConfig = (config2 != config3 || config == Bitmap.Config.HARDWARE) ? config : config3;
                    ImageSource.Metadata metadata = imageSource.getMetadata();
                    // A resource decoded at original size uses BitmapFactory's own density
                    // scaling, from the resource's density to the screen's, with no subsampling.
                    if ((metadata instanceof ResourceMetadata) && StringEquals.equal(imageSize, Size.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceMetadata) metadata).getDensity();
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int i2 = options.outWidth;
                        int i3 = options.outHeight;
                        // Unknown bounds (width or height not positive) skip sampling and scaling
                        // and decode at full size.
                        if (i2 <= 0 || i3 <= 0) {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        } else {
                            // For 90 or 270 degrees the source width and height are swapped, so
                            // they are compared with the target as displayed.
                            int i4 = (i == 90 || i == 270) ? i3 : i2;
                            int i5 = (i == 90 || i == 270) ? i2 : i3;
                            Scale contentScale = imageOptions.precision;
                            Size imageSize2 = Size.ORIGINAL;
                            int iResolve = StringEquals.equal(imageSize, imageSize2) ? i4 : DimensionResolver.resolve(imageSize.getWidth(), contentScale);
                            int iResolve2 = StringEquals.equal(imageSize, imageSize2) ? i5 : DimensionResolver.resolve(imageSize.getHeight(), contentScale);
                            // inSampleSize is a power of two because highestOneBit rounds each
                            // integer ratio down. For example, a 4000x3000 source with a 1000x1000
                            // target gives ratios 4 and 3, hence 4 and 2; ordinal 0 takes the
                            // smaller (2) and ordinal 1 the larger (4). A target larger than the
                            // source gives ratio 0, which is clamped to 1 below.
                            int iHighestOneBit = Integer.highestOneBit(i4 / iResolve);
                            int iHighestOneBit2 = Integer.highestOneBit(i5 / iResolve2);
                            int iOrdinal2 = contentScale.ordinal();
                            int iMax;
                            if (iOrdinal2 == 0) {
                                iMax = Math.min(iHighestOneBit, iHighestOneBit2);
                            } else if (iOrdinal2 == 1) {
                                iMax = Math.max(iHighestOneBit, iHighestOneBit2);
                            } else {
                                Preconditions.noWhenBranch();
                                return null;
                            }
                            if (iMax < 1) {
                                iMax = 1;
                            }
                            options.inSampleSize = iMax;
                            double d = iMax;
                            // The remaining factor is the target size over the subsampled size.
                            // Continuing the example, ordinal 0 with sample 2 gets 1000/2000 = 0.5
                            // and 1000/1500 ≈ 0.667 and keeps the larger, 0.667. Ordinal 1 with
                            // sample 4 gets 1.0 and ≈1.333 and keeps 1.0, so no scaling is done.
                            double d2 = iResolve / (i4 / d);
                            double d3 = iResolve2 / (i5 / d);
                            int iOrdinal3 = contentScale.ordinal();
                            double dMax;
                            if (iOrdinal3 == 0) {
                                dMax = Math.max(d2, d3);
                            } else if (iOrdinal3 == 1) {
                                dMax = Math.min(d2, d3);
                            } else {
                                Preconditions.noWhenBranch();
                                return null;
                            }
                            // downscaleOnly caps the factor at 1, so images smaller than the
                            // target are never enlarged.
                            if (imageOptions.downscaleOnly && dMax > 1.0d) {
                                dMax = 1.0d;
                            }
                            boolean z6 = dMax == 1.0d;
                            options.inScaled = !z6;
                            if (!z6) {
                                // The factor is expressed as a density ratio with
                                // Integer.MAX_VALUE as the larger side. A factor of 0.667 gives
                                // inDensity MAX_VALUE and inTargetDensity about 1.43 billion. A
                                // factor of 1.333 gives inDensity about 1.61 billion and
                                // inTargetDensity MAX_VALUE.
                                if (dMax > 1.0d) {
                                    options.inDensity = Builders.roundToInt(Integer.MAX_VALUE / dMax);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = Builders.roundToInt(2.147483647E9d * dMax);
                                }
                            }
                        }
                    }
                    Bitmap bitmapDecodeStream;
                    try {
                        // If the decode throws, the buffer is closed through closeFinally with
                        // that throwable and the throwable is rethrown; on success the buffer is
                        // closed just below.
                        bitmapDecodeStream = BitmapFactory.decodeStream(new SourceInputStream(sourceBuffer, 1), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            RuntimeHelpers.closeFinally(sourceBuffer, th);
                        }
                    }
                    sourceBuffer.close();
                    Exception exc3 = errorCatchingSource.error;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmapDecodeStream == null) {
                        Preconditions.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                    // Tagging the bitmap with the display density lets the BitmapDrawable, built
                    // from the same resources, draw it without further density scaling.
                    bitmapDecodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (z5 || i > 0) {
                        // Flip and rotation are both applied around the bitmap centre, and the
                        // mapped bounds are then shifted back to the origin. For example, a
                        // 400x300 bitmap turned 90 degrees about (200, 150) maps to left 50, top
                        // -50, so it is translated by (-50, 50) and drawn into a new 300x400
                        // bitmap.
                        Matrix matrix = new Matrix();
                        float fWidth = bitmapDecodeStream.getWidth() / 2.0f;
                        float fHeight = bitmapDecodeStream.getHeight() / 2.0f;
                        if (z5) {
                            matrix.postScale(-1.0f, 1.0f, fWidth, fHeight);
                        }
                        if (i > 0) {
                            matrix.postRotate(i, fWidth, fHeight);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float f = rectF.left;
                        if (f != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f, -rectF.top);
                        }
                        Bitmap bitmapCreateBitmap;
                        // For 90 or 270 degrees the output swaps width and height. A null config
                        // on the decoded bitmap falls back to ARGB_8888.
                        if (i == 90 || i == 270) {
                            int height = bitmapDecodeStream.getHeight();
                            int width = bitmapDecodeStream.getWidth();
                            Bitmap.Config bitmapConfig = bitmapDecodeStream.getConfig();
                            bitmapCreateBitmap = Bitmap.createBitmap(height, width, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int width = bitmapDecodeStream.getWidth();
                            int height = bitmapDecodeStream.getHeight();
                            Bitmap.Config bitmapConfig = bitmapDecodeStream.getConfig();
                            bitmapCreateBitmap = Bitmap.createBitmap(width, height, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(bitmapCreateBitmap).drawBitmap(bitmapDecodeStream, matrix, PaintHolder.paint);
                        // Only the transformed copy is returned, so the decoded bitmap is recycled
                        // right after it is drawn.
                        bitmapDecodeStream.recycle();
                        bitmapDecodeStream = bitmapCreateBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmapDecodeStream);
                    // The result is marked scaled when subsampled or when inScaled was set, which
                    // the resource path always does.
                    boolean scaled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodeResult(bitmapDrawable, scaled);
                case 5:
                    return ValueWrappers.toValue((RecommendationRequest) this.target);
                case 6:
                    ((PageState) this.target).state.setValue(null);
                    return Unit.INSTANCE;
                case 7:
                    RefreshHandler refreshHandler = (RefreshHandler) this.target;
                    // Kind 7 copies the provider's value into current before sending Unit on bus,
                    // so a listener reacting to that signal already reads the new value.
                    refreshHandler.current.setValue(refreshHandler.provider.getValue());
                    Unit unit = Unit.INSTANCE;
                    refreshHandler.bus.send(unit);
                    return unit;
                case 8:
                    ((AnalyticsLogger) this.target).logEvent("importPanel");
                    ((AnalyticsLogger) this.target).logEvent("entry");
                    return Unit.INSTANCE;
                case 9:
                    MutableIntState timer = (MutableIntState) this.target;
                    timer.setIntValue(timer.getIntValue() + 1);
                    return Unit.INSTANCE;
                case 10:
                    SelectionHandler selectionHandler = (SelectionHandler) this.target;
                    MutableStateFlow mutableStateFlow3 = selectionHandler.selection;
                    String strCurrentValue = selectionHandler.currentValue();
                    mutableStateFlow3.getClass();
                    // Kind 10 stores the handler's current value as the selection only when none
                    // is set yet, then launches ScopeBlock either way.
                    mutableStateFlow3.compareAndSet(null, strCurrentValue);
                    Builders.launch$default(ViewModelScope.viewModelScope(selectionHandler), null, null, new ScopeBlock(selectionHandler, null, 4), 3);
                    return Unit.INSTANCE;
                case 11:
                    // Kind 11 turns a percentage into a fraction, for example 75 into 0.75.
                    return Float.valueOf(((UpdateProgress) this.target).percent / 100.0f);
                case 12:
                    return ValueWrappers.toValue((Long) this.target);
                case 13:
                    RecipeSearchViewModel recipeSearchViewModel = (RecipeSearchViewModel) this.target;
                    // Kind 13 refreshes first and, only when an import notifier is present,
                    // launches ImportLambda with it.
                    recipeSearchViewModel.refresh();
                    RecipeImportNotifier recipeImportNotifier = recipeSearchViewModel.importNotifier;
                    if (recipeImportNotifier != null) {
                        Builders.launch$default(ViewModelScope.viewModelScope(recipeSearchViewModel), null, null, new ImportLambda(recipeImportNotifier, null, 2), 3);
                    }
                    return Unit.INSTANCE;
                case 14:
                    return this.target;
                case 15:
                    ResourceHolder resourceHolder = (ResourceHolder) this.target;
                    // Kind 15 closes the holder with its own closer and returns whatever
                    // IoHelpers.close yields.
                    return IoHelpers.close(resourceHolder, resourceHolder.closer);
                default:
                    // Here the view's context is cast to Activity, so a view not hosted by one
                    // fails with ClassCastException. Both bars get the app background colour and
                    // light appearance, and each call picks its insets controller by SDK level: 35
                    // and up, 30 to 34, or older.
                    Context context2 = ((View) this.target).getContext();
                    context2.getClass();
                    Window window = ((Activity) context2).getWindow();
                    long background = AppColors.background;
                    window.setStatusBarColor(ColorConversions.toArgb(background));
                    window.setNavigationBarColor(ColorConversions.toArgb(background));
                    int i6 = Build.VERSION.SDK_INT;
                    (i6 >= 35 ? new InsetsControllerApi35(window) : i6 >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window)).setLightNavigationBars(true);
                    int i7 = Build.VERSION.SDK_INT;
                    (i7 >= 35 ? new InsetsControllerApi35(window) : i7 >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window)).setLightStatusBars(true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every failure, including the exceptions rethrown in kind 4, leaves here without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}

/*
 * Application startup that starts the Koin container once, registers a network callback through
 * the container's NetworkMonitor, and installs a Coil image-loader factory. onCreate sets the Coil
 * factory, starts Koin under a lock, and then fetches the NetworkMonitor from the root scope.
 * buildImageLoader reads the same AlignmentCompanion.koinInstance and reaches illegalState when it
 * is null. Any throwable from onCreate is rethrown unchanged through sneakyThrow.
 */
package top.belvira.eawa;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import unnamed.AlignmentCompanion;
import unnamed.ApiClient;
import unnamed.Builders;
import unnamed.CacheConfig;
import coil.ImageLoader;
import unnamed.Failure;
import coil.ImageLoaderFactory;
import coil.Coil;
import unnamed.JvmClassMappings;
import unnamed.KoinApp;
import unnamed.KoinAlreadyStartedException;
import unnamed.KoinConfigLambda;
import unnamed.KoinConfigurator;
import unnamed.KoinScope;
import unnamed.Preconditions;
import unnamed.NetworkMonitor;
import okhttp3.OkHttpClient;
import unnamed.PatternHolder;
import unnamed.RetryPolicy;
import unnamed.RunBlockingAction;
import unnamed.ServiceRegistry;
import kotlin.Unit;
import unnamed.ImageFetchTask;

public final class EawaApplication extends Application {
    public static final int $stable = 0;

    /**
     * Fetches ApiClient from the Koin root scope and gives its OkHttpClient to the loader, so
     * image requests use the same client instance as ApiClient. The transition factory is a
     * CacheConfig built with 100.
     */
    public final ImageLoader buildImageLoader() {
        KoinApp koinInstance = AlignmentCompanion.koinInstance;
        if (koinInstance != null) {
            OkHttpClient okHttpClientProvide = ((ApiClient) ((KoinScope) ((ServiceRegistry) koinInstance.container).rootScope).get(JvmClassMappings.kotlinClassOf(ApiClient.class), null, null)).okHttpClient;
            ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(this);
            imageLoaderBuilder.okHttpClient(okHttpClientProvide);
            CacheConfig cacheConfig = new CacheConfig(100);
            imageLoaderBuilder.transitionFactory(cacheConfig);
            return imageLoaderBuilder.build();
        }
        Preconditions.illegalState("KoinApplication has not been started");
        return null;
    }

    /** The app's Coil image loader (the one buildImageLoader built), which the composition's image requests use. */
    public final ImageLoader getContainer() {
        return Coil.imageLoader(this);
    }

    /**
     * super.onCreate runs first. The Coil factory can be set before Koin starts because it touches
     * the container only when a loader is requested.
     */
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Coil builds the app's image loader with buildImageLoader on first use.
            Coil.setImageLoader((ImageLoaderFactory) this::buildImageLoader);
            KoinConfigLambda koinConfigLambda = new KoinConfigLambda(5, this);
            // The null check and the assignment share startLock, so two starters cannot both pass
            // the check, and a second start throws KoinAlreadyStartedException. The instance is
            // published before the config lambda and createInstances run, so code they trigger
            // already sees it.
            synchronized (AlignmentCompanion.startLock) {
                KoinConfigurator koinConfigurator = new KoinConfigurator();
                if (AlignmentCompanion.koinInstance != null) {
                    throw new KoinAlreadyStartedException("A Koin Application has already been started");
                }
                AlignmentCompanion.koinInstance = koinConfigurator.koinApp;
                koinConfigLambda.invoke(koinConfigurator);
                koinConfigurator.koinApp.createInstances();
            }
            KoinApp koinInstance = AlignmentCompanion.koinInstance;
            if (koinInstance != null) {
                NetworkMonitor networkMonitor = (NetworkMonitor) ((KoinScope) ((ServiceRegistry) koinInstance.container).rootScope).get(JvmClassMappings.kotlinClassOf(NetworkMonitor.class), null, null);
                ConnectivityManager connectivityManager;
                // Registration happens at most once per monitor, because isRegistered is set
                // before registering. A null connectivity manager skips the whole block, including
                // the launch below.
                if (!networkMonitor.isRegistered && (connectivityManager = networkMonitor.connectivityManager) != null) {
                    networkMonitor.isRegistered = true;
                    // Seeds connectionState with the current status before any callback exists, so
                    // observers have a value even if registration fails.
                    networkMonitor.connectionState.setValue(networkMonitor.state.currentStatus());
                    Object registrationResult;
                    // A registration failure is captured as a Failure value instead of
                    // propagating. Startup only logs a warning and still launches the coroutine
                    // below.
                    try {
                        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkMonitor.networkCallback);
                        registrationResult = Unit.INSTANCE;
                    } catch (Throwable registrationError) {
                        registrationResult = new Failure(registrationError);
                    }
                    Throwable thExceptionOrNull = ImageFetchTask.exceptionOrNull(registrationResult);
                    if (thExceptionOrNull != null) {
                        Log.w("NetworkMonitor", "NetworkCallback 注册失败，网络恢复重放降级为仅回前台触发", thExceptionOrNull);
                    }
                    // Starts the monitor's coroutine in the monitor's own scope, with a
                    // RetryPolicy bound to this Koin instance.
                    Builders.launch(networkMonitor.scope, null, null, new RunBlockingAction(networkMonitor, new RetryPolicy(koinInstance, null, 2), null, 9), 3);
                }
                return;
            }
            // Reached only when koinInstance is still null after the start block.
            Preconditions.illegalState("KoinApplication has not been started");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

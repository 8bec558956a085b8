/*
 * Shows a list of sticker packs passed in through the launching intent, with ads, a toolbar menu
 * and a rotating strip of banners for other apps fetched from a server. onCreate builds the views
 * and records a NO_CONNECTION analytics event when neither Wi-Fi nor cellular is active. It then
 * calls loadContent, which assembles a REST client by hand and asynchronously fetches the app
 * list; a failed fetch is retried once. Each onResume starts a PackLoadTask that refreshes
 * whitelist flags on the packs off the main thread and hands them back to the adapter, and onPause
 * cancels it. Opening a pack first loads an interstitial ad while a progress overlay makes further
 * taps be ignored.
 */
package com.galvomex.memes;

import static android.net.NetworkCapabilities.TRANSPORT_CELLULAR;
import static android.net.NetworkCapabilities.TRANSPORT_ETHERNET;
import static android.net.NetworkCapabilities.TRANSPORT_VPN;
import static android.net.NetworkCapabilities.TRANSPORT_WIFI;
import static android.net.NetworkCapabilities.TRANSPORT_WIFI_AWARE;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.AppCompatDelegateImpl;
import c.b.k.WindowDecorActionBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galvomex.memes.bean.App;
import com.galvomex.memes.bean.ContentApp;
import com.google.gson.Gson;

import j.Platform;
import j.Retrofit;
import j.ServiceInvocationHandler;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import stickers.shared.ui.AppBannerAdapter;
import stickers.shared.ui.BaseActivity;
import stickers.shared.ui.InterstitialListener;
import stickers.shared.ui.StickerPackListAdapter;
import stickers.shared.ui.StickerPackViewHolder;
import stickers.shared.ui.api.ContentApi;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

public class StickerPackListActivity extends BaseActivity {

    /**
     * Comes from the intent extra "sticker_pack_list" in onCreate. onResume copies it into an
     * array for each PackLoadTask, and the adapter's list is replaced when that task finishes.
     */
    public ArrayList<StickerPack> packs;
    public LinearLayoutManager layoutManager;
    public StickerPackListAdapter adapter;
    public RecyclerView recyclerView;
    public StickerPackListActivity.PackLoadTask loadTask;
    public DrawerLayout drawerLayout;
    public AdView adView;
    public View progressView;
    public View progressLayout;
    public InterstitialAd ad;
    public ContentApp content;
    public AdapterViewFlipper viewFlipper;
    /**
     * Set by each loadContent call and read in onFailure to decide whether one more attempt is
     * made. The first call passes true and the retry passes false, giving at most two requests.
     */
    public boolean canRetry = true;
    public FirebaseAnalytics analytics;
    /**
     * Stays -1 when no ConnectivityManager is available; otherwise filled in onCreate and sent
     * with the connection and error analytics events.
     */
    public int sdkVersion = -1;
    /**
     * Holds a ConnectivityManager TYPE_ value below API 23 and a NetworkCapabilities transport
     * constant from API 23 on, so it only has meaning alongside sdkVersion; -1 means no active
     * network or no matching transport.
     */
    public int connectionType = -1;
    /**
     * The visibility check ignores taps while the overlay from an earlier tap is still showing, so
     * only one interstitial is loaded at a time; the ad listener is handed this activity and the
     * chosen pack.
     */
    public StickerPackListAdapter.OnOpenPackListener onOpenPackListener = pack -> {
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);

            AdRequest adRequest = new AdRequest.Builder().build();
            ad = new InterstitialAd(StickerPackListActivity.this);
            ad.setAdUnitId(getString(R.string.interstitialAd_id));
            ad.loadAd(adRequest);
            ad.setAdListener(new InterstitialListener(this, pack));
        }
    };
    /**
     * Defaults to true when the intent lacks the "server" extra; it is passed to the adapter and
     * forwarded to the details screen.
     */
    public boolean serverMode = true;

    public final StickerPackListAdapter.OnAddPackListener onAddPackListener = pack -> {
        addStickerPack(pack.identifier, pack.name);
    };

    /**
     * Hides the overlay that onOpenPackListener showed, then starts StickerPackDetailsActivity
     * with the pack and the activity's serverMode. Being static, it acts on the activity passed in
     * rather than on an enclosing instance.
     */
    public static void openPackDetails(StickerPackListActivity activity, StickerPack pack) {
        activity.progressView.setVisibility(View.GONE);
        activity.progressLayout.setVisibility(View.GONE);

        Intent intent = new Intent(activity, StickerPackDetailsActivity.class);

        intent.putExtra("show_up_button", true);
        intent.putExtra("sticker_pack", pack);
        intent.putExtra("server", activity.serverMode);

        activity.startActivity(intent);
    }

    /**
     * Fits as many preview images as the first visible row's width allows, at least 1 and at most
     * 5, and spreads the leftover pixels between them. Example: a 500 px row with 120 px images
     * gives 500/120 = 4 images, 500 - 480 = 20 px left over, and 20 / 3 = 6 px of spacing.
     */
    public final void adjustPreviewColumns() {

        final int desiredImageWidth = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);

        int firstLayoutedItemPosition = layoutManager.findFirstVisibleItemPosition();
        StickerPackViewHolder holder = (StickerPackViewHolder) recyclerView.findViewHolderForAdapterPosition(firstLayoutedItemPosition);
        // With no holder at that position (an empty list, or before the first layout) nothing is
        // measured and the adapter keeps its current values.
        if (holder != null) {
            View view = holder.imageRowView;
            int widthOfImageRow = view.getMeasuredWidth();
            int max = Math.max(widthOfImageRow / desiredImageWidth, 1);
            int maxImagesInARow = Math.min(5, max);
            int oneRemainder = widthOfImageRow - maxImagesInARow * desiredImageWidth;
            // Dividing by the image count minus one puts the remainder into the gaps between
            // images; the max keeps a single image from dividing by zero.
            int extraSpaceOnEachSide = oneRemainder / Math.max(maxImagesInARow - 1, 1);
            adapter.imageRowSpacing = extraSpaceOnEachSide;
            // Only a change in image count triggers a rebind. Rebinding causes another layout, and
            // this method runs on every global layout, so this check is what stops that cycle from
            // repeating.
            if (adapter.maxImagesInRow != maxImagesInARow) {
                adapter.maxImagesInRow = maxImagesInARow;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_sticker_pack_list);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        progressView = findViewById(R.id.activity_progress);
        progressLayout = findViewById(R.id.constraintLayoutProgress);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Installs the toolbar as the support action bar
        AppCompatDelegateImpl delegate = getDelegateImpl();
        // Runs only for an Activity host. A bar supplied by the window decor is rejected because
        // the toolbar cannot replace it, and any earlier bar is destroyed and the cached menu
        // inflater cleared before the new bar is set.
        if (delegate.mHost instanceof Activity) {
            delegate.initWindowDecorActionBar();
            c.b.k.ActionBar currentActionBar = delegate.mActionBar;
            if (currentActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.mMenuInflater = null;
            if (currentActionBar != null) {
                currentActionBar.onDestroy();
            }
            Window window;
            Window.Callback callback;
            if (toolbar != null) {
                Object host = delegate.mHost;
                c.b.k.ToolbarActionBar toolbarActionBar = new c.b.k.ToolbarActionBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle, delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                window = delegate.mWindow;
                callback = toolbarActionBar.mWindowCallback;
            } else {
                delegate.mActionBar = null;
                window = delegate.mWindow;
                callback = delegate.mAppCompatWindowCallback;
            }
            // The window callback becomes the toolbar bar's wrapper, or the delegate's own
            // callback when there is no toolbar, and the menu is invalidated so it is rebuilt
            // against the new bar.
            window.setCallback(callback);
            delegate.invalidateOptionsMenu();
        }

        getDelegateActionBar().setDisplayHomeAsUpEnabled(false);
        getDelegateActionBar().setDisplayShowHomeEnabled(false);

        drawerLayout = findViewById(R.id.drawer_layout);

        recyclerView = findViewById(R.id.sticker_pack_list);

        // The adapter, the title and onResume all read this same list.
        packs = getIntent().getParcelableArrayListExtra("sticker_pack_list");

        serverMode = getIntent().getBooleanExtra("server", true);
        adapter = new StickerPackListAdapter(packs, onAddPackListener, onOpenPackListener, serverMode);
        recyclerView.setAdapter(adapter);

        // false means items are not laid out in reverse.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));

        recyclerView.setLayoutManager(layoutManager);

        // Reruns adjustPreviewColumns after every layout pass, so the column count follows the row
        // width once views are actually measured.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustPreviewColumns);

        // The device counts as connected only for Wi-Fi or cellular. Below API 23 the NetworkInfo
        // path is used; from API 23 on, the active network's transports are checked.
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion < Build.VERSION_CODES.M) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    connectionType = activeNetwork.getType();
                    if (activeNetwork.isConnected() && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                            activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)) {
                        isConnected = true;
                    }
                }
            } else {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork);
                    // Transports are tested in the order cellular, Wi-Fi, Ethernet, VPN, Wi-Fi
                    // Aware and the first match is recorded, so a network with both VPN and Wi-Fi
                    // is logged as Wi-Fi.
                    if (networkCapabilities.hasTransport(TRANSPORT_CELLULAR)) {
                        connectionType = TRANSPORT_CELLULAR;
                    } else if (networkCapabilities.hasTransport(TRANSPORT_WIFI)) {
                        connectionType = TRANSPORT_WIFI;
                    } else if (networkCapabilities.hasTransport(TRANSPORT_ETHERNET)) {
                        connectionType = TRANSPORT_ETHERNET;
                    } else if (networkCapabilities.hasTransport(TRANSPORT_VPN)) {
                        connectionType = TRANSPORT_VPN;
                    } else if (networkCapabilities.hasTransport(TRANSPORT_WIFI_AWARE)) {
                        connectionType = TRANSPORT_WIFI_AWARE;
                    }
                    // A network with only Ethernet or only VPN still leaves isConnected false and
                    // produces a NO_CONNECTION event.
                    if (networkCapabilities.hasTransport(TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(TRANSPORT_WIFI))
                        isConnected = true;
                }
            }
        }

        // The event is only logged; content loading below goes ahead either way.
        if (!isConnected) {
            Bundle bundle = new Bundle();
            bundle.putString("sdk", String.valueOf(sdkVersion));
            bundle.putString("connectionType", String.valueOf(connectionType));
            analytics.logEvent("NO_CONNECTION", bundle);
        }

        // Passing true allows one retry if the request fails.
        loadContent(true);


        c.b.k.ActionBar ab = getDelegateActionBar();
        if (ab != null) {
            // The title comes from a plural resource chosen by the number of packs.
            getDelegateActionBar().setTitle(getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, packs.size()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_item:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.check_app_text) + " https://play.google.com/store/apps/details?id=com.example.stickers");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            case R.id.rate_item:
                final String appPackageName = getPackageName();
                // The market URI needs a store app to handle it; when none is installed,
                // ActivityNotFoundException sends the user to the store's web page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an OkHttp client with 60-second connect and read timeouts that accepts modern TLS or
     * plain HTTP, wires it into a Retrofit instance and enqueues one getContentApp request.
     * Results arrive through the callback below, and nothing is returned.
     */
    public final void loadContent(boolean canRetry) {

        this.canRetry = canRetry;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);

        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS,
                ConnectionSpec.CLEARTEXT));

        OkHttpClient client = builder.build();

        // The "web.address" system property overrides the default base address; the same value is
        // later handed to the banner adapter.
        final String WEB_ADDRESS = System.getProperty("web.address", "https://stickers.example/app/");

        // Builds the REST service by hand
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(client, "client == null");
        Objects.requireNonNull(client, "factory == null");
        Objects.requireNonNull(WEB_ADDRESS, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(WEB_ADDRESS);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        // The base URL must end with a slash. For a path like /app/ the last segment is empty and
        // passes, while /app leaves "app" last and is rejected here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.defaultCallAdapterFactories(callbackExecutor));
        // The extra one counts the BuiltInConverters added first, so the list is sized for
        // built-ins, Gson and the platform defaults. Earlier factories are asked first, which puts
        // Gson ahead of the platform defaults.
        int ownConverterCount = converterFactories.size() + 1;
        int converterCapacity = platform.defaultConverterFactoriesSize() + ownConverterCount;
        ArrayList allConverterFactories = new ArrayList<>(converterCapacity);
        allConverterFactories.add(new j.BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.defaultConverterFactories());
        // Both factory lists are wrapped as unmodifiable before they are handed to Retrofit.
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
        final Retrofit retrofit = new Retrofit(client, baseUrl, converters, callAdapters, callbackExecutor, false);

        // Proxy.newProxyInstance only accepts interfaces, and an API interface may not extend
        // another one, so both conditions are checked before the proxy is built.
        if (!ContentApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ContentApi.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // With eager validation on, each declared method that is neither default nor static is
        // parsed up front, so a bad declaration fails here rather than at its first call.
        if (retrofit.validateEagerly) {
            Platform validationPlatform = Platform.PLATFORM;
            for (Method method : ContentApi.class.getDeclaredMethods()) {
                if (!validationPlatform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }

        // Every call on api goes through ServiceInvocationHandler, which turns the ContentApi
        // method into a Call backed by this retrofit.
        final ContentApi api = (ContentApi) Proxy.newProxyInstance(ContentApi.class.getClassLoader(),
                new Class[]{ContentApi.class}, new ServiceInvocationHandler(retrofit, ContentApi.class));

        final Call<ContentApp> call = api.getContentApp();
        // enqueue runs the request asynchronously and reports back through this callback on the
        // callback executor chosen above.
        call.enqueue(new Callback<ContentApp>() {

            @Override
            public void onResponse(Call<ContentApp> call, Response<ContentApp> response) {
                // Unsuccessful responses and empty bodies are dropped silently, with no retry.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    final ContentApp contentApp = response.body();
                    content = contentApp;
                    App thisApp = null;
                    // index counts the items before this app's own entry, matched by package name.
                    // If none matches, index ends equal to the list size and the removal below is
                    // skipped. Example: for items [A, this, B], index is 1 and "this" is removed,
                    // leaving [A, B].
                    int index = 0;
                    for (App app : contentApp.getItems()) {
                        if (app.getGooglePlayId().equals(getPackageName())) {
                            thisApp = app;
                            break;
                        }
                        index++;
                    }

                    if (contentApp.getItems() != null && contentApp.getItems().size() > index)
                        contentApp.getItems().remove(index);

                    ArrayList<App> bannerApps = new ArrayList<>();

                    // An app becomes a banner only if its id is in this app's own banner list, so
                    // without a matching own entry no banners are shown.
                    for (App app : contentApp.getItems()) {
                        if (thisApp != null && thisApp.getBannnersToShow().contains(app.getId())) {
                            bannerApps.add(app);
                        }
                    }

                    if (!bannerApps.isEmpty()) {
                        // Pushes the list down by a top margin to make room for the banner
                        // flipper; the left, right and bottom margins are kept.
                        int pixelsMargin = getResources().getDimensionPixelSize(R.dimen.margin_top_list_with_banners);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                        params.setMargins(params.leftMargin, pixelsMargin, params.rightMargin, params.bottomMargin);
                        recyclerView.setLayoutParams(params);

                        AppBannerAdapter bannerAdapter = new AppBannerAdapter(getApplicationContext(), bannerApps, null, WEB_ADDRESS);
                        viewFlipper = findViewById(R.id.adapterViewFlipper);
                        viewFlipper.setAdapter(bannerAdapter);
                        // Each banner stays for 4000 ms before the flipper moves on.
                        viewFlipper.setFlipInterval(4000);
                        viewFlipper.startFlipping();
                    }
                }
            }

            @Override
            public void onFailure(Call<ContentApp> call, Throwable t) {
                Bundle bundle = new Bundle();

                boolean retry = false;
                if (t instanceof SSLHandshakeException) {
                    retry = true;

                }


                // The exception goes to Crashlytics and logcat; the event bundle then carries the
                // base URL's path, the SDK level and the connection type.
                if (t != null) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    Log.e("Entry", "retrofit" + t.getMessage());
                }
                URL url = null;
                HttpUrl urlObj = retrofit.baseUrl;
                try {
                    url = new URL(urlObj.toString());
                } catch (MalformedURLException exception) {
                    // The HttpUrl was already parsed, and any MalformedURLException from
                    // converting it to URL is rethrown unchecked.
                    throw new RuntimeException(exception);
                }

                bundle.putString("url", url.getPath());
                bundle.putString("sdk", String.valueOf(sdkVersion));
                bundle.putString("connectionType", String.valueOf(connectionType));

                // The first failure (canRetry true) logs ERROR_MENU_1 and retries once with
                // canRetry false; a second failure logs ERROR_MENU_2 and stops. A retry builds a
                // new client and Retrofit from scratch.
                if (StickerPackListActivity.this.canRetry) {
                    analytics.logEvent("ERROR_MENU_1", bundle);
                    loadContent(false);
                } else
                    analytics.logEvent("ERROR_MENU_2", bundle);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any whitelist check that is still running when the screen pauses; cancel(true)
        // allows the worker thread to be interrupted.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh task is made on each resume because an AsyncTask can execute only once. It works
        // on a new array holding the same pack objects as packs.
        loadTask = new PackLoadTask(this);
        loadTask.execute(packs.toArray(new StickerPack[0]));
    }

    /**
     * Refreshes each pack's whitelist flag in the background and installs the result in the
     * adapter on the main thread. The weak reference lets the activity be collected while the task
     * runs, and each step does nothing if it is gone.
     */
    public static class PackLoadTask extends AsyncTask<StickerPack, StickerPack, List<StickerPack>> {
        public final WeakReference<StickerPackListActivity> stickerPackListActivityWeakReference;

        public PackLoadTask(StickerPackListActivity stickerPackListActivity) {
            this.stickerPackListActivityWeakReference = new WeakReference<>(stickerPackListActivity);
        }

        @Override
        public List<StickerPack> doInBackground(StickerPack... stickerPacks) {
            StickerPackListActivity stickerPackListActivity = stickerPackListActivityWeakReference.get();
            if (stickerPackListActivity != null) {
                for (StickerPack stickerPack : stickerPacks) {
                    // Flags are set on the pack objects themselves, which the activity's list
                    // shares; if the activity is gone, the packs are returned unchanged.
                    stickerPack.setIsWhitelisted(WhitelistCheck.isWhitelisted(stickerPackListActivity, stickerPack.identifier));
                }
            }
            return Arrays.asList(stickerPacks);
        }

        @Override
        public void onPostExecute(List<StickerPack> stickerPacks) {
            StickerPackListActivity stickerPackListActivity = stickerPackListActivityWeakReference.get();
            if (stickerPackListActivity != null) {
                // Replaces the adapter's list with a fixed-size list backed by the task's array,
                // then redraws every row.
                stickerPackListActivity.adapter.stickerPacks = stickerPacks;
                stickerPackListActivity.adapter.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Assembles the network layer: one HTTP client shared by the whole process, plus a new Retrofit
 * instance, API proxy and repository on every call. Every provide method follows the same path. It
 * wraps the application context in a new SecureSessionStore and calls createRetrofit, which reuses
 * the shared client from getRetrofit. It then creates the API interface and hands it to the
 * repository constructor, together with whatever else that repository needs: a store, an
 * OfflineDatabase or the application context. The static client is the only shared state; stores
 * and databases are built afresh on every call.
 */
package network;

import android.content.Context;

import com.dalrorel.pos.data.remote.api.AuthApiService;
import com.dalrorel.pos.data.remote.api.CatalogApiService;
import com.dalrorel.pos.data.remote.api.CinemaApiService;
import com.dalrorel.pos.data.remote.api.CustomersApiService;
import com.dalrorel.pos.data.remote.api.DonationsApiService;
import com.dalrorel.pos.data.remote.api.DryCleaningApiService;
import com.dalrorel.pos.data.remote.api.EmployeesApiService;
import com.dalrorel.pos.data.remote.api.LiquidationApiService;
import com.dalrorel.pos.data.remote.api.OnboardingApiService;
import com.dalrorel.pos.data.remote.api.OnlineStoreApiService;
import com.dalrorel.pos.data.remote.api.PosDevicesApiService;
import com.dalrorel.pos.data.remote.api.PosLayoutsApiService;
import com.dalrorel.pos.data.remote.api.ReportsApiService;
import com.dalrorel.pos.data.remote.api.ReservationsApiService;
import com.dalrorel.pos.data.remote.api.SalesApiService;
import com.dalrorel.pos.data.remote.api.SettingsApiService;
import com.dalrorel.pos.data.remote.api.ShiftsApiService;
import com.dalrorel.pos.data.remote.api.StockTransferApiService;
import com.dalrorel.pos.data.remote.api.StoresApiService;
import com.dalrorel.pos.data.remote.api.SupportApiService;
import com.dalrorel.pos.data.remote.api.TaxesApiService;

import app.offline.OfflineDatabase;

import http.HttpClientFactory;

import app.auth.AuthInterceptor;
import app.auth.ForbiddenInterceptor;
import app.auth.PaymentInterceptor;
import app.auth.TokenAuthenticator;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import re.c_2;

import app.remote.AuthRepository;
import app.remote.CatalogRepository;
import app.remote.CinemaRepository;
import app.remote.CustomerRepository;
import app.remote.DonationsRepository;
import app.remote.DryCleaningRepository;
import app.remote.EmployeeRepository;
import app.remote.LiquidationRepository;
import app.remote.OnboardingRepository;
import app.remote.OnlineStoreRepository;
import app.remote.PosDeviceRepository;
import app.remote.PosLayoutsRepository;
import app.remote.ReportsRepository;
import app.remote.ReservationRepository;
import app.remote.SalesRepository;
import app.remote.SettingsRepository;
import app.remote.ShiftRepository;
import app.remote.StockTransferRepository;
import app.remote.StoreRepository;
import app.remote.SupportRepository;
import app.remote.TaxRepository;

import retrofit2.Retrofit;

import app.config.SecureSessionStore;

import source.AuthSource;
import source.CatalogSource;

public final class NetworkModule {
  /**
   * volatile lets a thread that sees a non-null value in the unlocked check also see the client
   * fully constructed.
   */
  public static volatile OkHttpClient client;
  /**
   * Created eagerly; getRetrofit builds the client through this instance.
   */
  public static final NetworkModule INSTANCE = new NetworkModule();
  
  /**
   * Used as the configuration lambda in createRetrofit. It passes true to the builder and returns
   * Unit.INSTANCE because the Kotlin lambda type expects a Unit result.
   */
  public static Unit applyLenient(JsonBuilder builder) {
    builder.setIgnoreUnknownKeys(true);
    return Unit.INSTANCE;
  }
  
  // Shared client, created once with double-checked locking
  public final OkHttpClient getRetrofit(Context context) {
    // Fast path without locking once the client exists.
    if (client == null)
      synchronized (this) {
        // Read again under the lock, since another thread may have built the client between the
        // first check and entering this block.
        OkHttpClient current = client;
        OkHttpClient result = current;
        if (current == null) {
          // The store made here, from the first caller's context, is the one the shared client
          // keeps for the rest of the process.
          result = INSTANCE.createHttpClient(new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext())));
          // Published only after construction finishes, so readers on the fast path never get a
          // half-built client.
          client = result;
        } 
        // Returns the local value rather than reading the field a second time.
        return result;
      }  
    return client;
  }
  
  public final OkHttpClient createHttpClient(SecureSessionStore store) {
    // AuthInterceptor and TokenAuthenticator receive the same store, so both act on one session.
    // The three interceptors are passed in a fixed order (auth, payment, forbidden), followed by
    // the 30, 45 and 45 second values. HttpClientFactory.configure receives the finished builder
    // before build is called.
    return HttpClientFactory.INSTANCE.configure((new OkHttpClient.Builder())
        .addInterceptor(new AuthInterceptor(store))
        .addInterceptor(new PaymentInterceptor())
        .addInterceptor(new ForbiddenInterceptor())
        .authenticator(new TokenAuthenticator(store))
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(45L, TimeUnit.SECONDS)
        .writeTimeout(45L, TimeUnit.SECONDS))
      .build();
  }
  
  public final Retrofit createRetrofit(Context context, SecureSessionStore store) {
    // A new Json configuration, Json.Default with applyLenient applied, is built on every call.
    Json json = JsonKt.Json(Json.Default, NetworkModule::applyLenient);
    // The store argument is not read here. Because the client is the shared one, its auth
    // components keep the store from the first getRetrofit call, whatever store this caller
    // passes. Bodies go through the converter from c_2.a, built with this Json and the
    // application/json media type.
    return (new Retrofit.Builder()).baseUrl(System.getProperty("pos.backend.url", "https://backend.example/"))
      .client(getRetrofit(context))
      .addConverterFactory(c_2.a(json, MediaType.Companion.get("application/json")))
      .build();
  }
  
  public final AuthApiService provideAuthApi(Context context) {
    // Objects.requireNonNull throws NullPointerException if the application context is null; this
    // store exists only to satisfy createRetrofit's parameter.
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    // Retrofit's create returns a proxy implementing the interface, and the cast only narrows the
    // Object it comes back as.
    Object api = createRetrofit(context, secureSessionStore).create(AuthApiService.class);
    return (AuthApiService)api;
  }
  
  public final AuthSource provideAuthRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(AuthApiService.class);
    // The repository receives the store built two lines up. Every call builds a new store, so two
    // repositories obtained separately never hold the same store object.
    return new AuthRepository(Objects.requireNonNull((AuthApiService)api), secureSessionStore);
  }
  
  public final CatalogSource provideCatalogRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(CatalogApiService.class);
    // Catalog gets an OfflineDatabase but no store, and each call constructs a new database object
    // on the application context.
    return new CatalogRepository(Objects.requireNonNull((CatalogApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
  
  public final CinemaRepository provideCinemaRepository(Context context) {
    Context applicationContext = context.getApplicationContext();
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(applicationContext));
    Object api = createRetrofit(context, secureSessionStore).create(CinemaApiService.class);
    // Wraps only the API proxy, which, unlike in most providers here, is not passed through
    // requireNonNull.
    return new CinemaRepository((CinemaApiService)api);
  }
  
  public final CustomerRepository provideCustomersRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(CustomersApiService.class);
    // The third argument is the application context, so the repository gets that context whatever
    // context the caller supplied.
    return new CustomerRepository(Objects.requireNonNull((CustomersApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())), context.getApplicationContext());
  }
  
  public final DonationsRepository provideDonationsRepository(Context context) {
    Context applicationContext = context.getApplicationContext();
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(applicationContext));
    Object api = createRetrofit(context, secureSessionStore).create(DonationsApiService.class);
    // API proxy plus a new OfflineDatabase; only the database's context goes through
    // requireNonNull.
    return new DonationsRepository((DonationsApiService)api, new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
  
  public final DryCleaningRepository provideDryCleaningRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(DryCleaningApiService.class);
    // Needs only the API proxy; the store is used just to build Retrofit.
    return new DryCleaningRepository(Objects.requireNonNull((DryCleaningApiService)api));
  }
  
  public final EmployeeRepository provideEmployeesRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(EmployeesApiService.class);
    // Arguments in the order API, store, database, the same order provideStoresRepository uses.
    return new EmployeeRepository(Objects.requireNonNull((EmployeesApiService)api), secureSessionStore, new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
  
  public final LiquidationRepository provideLiquidationRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(LiquidationApiService.class);
    // API proxy and a new OfflineDatabase, no store.
    return new LiquidationRepository(Objects.requireNonNull((LiquidationApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
  
  public final OnboardingRepository provideOnboardingRepository(Context context) {
    Context applicationContext = context.getApplicationContext();
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(applicationContext));
    Object api = createRetrofit(context, secureSessionStore).create(OnboardingApiService.class);
    // Only the API proxy, without a null check on it.
    return new OnboardingRepository((OnboardingApiService)api);
  }
  
  public final OnlineStoreRepository provideOnlineStoreRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(OnlineStoreApiService.class);
    // Only the API proxy.
    return new OnlineStoreRepository(Objects.requireNonNull((OnlineStoreApiService)api));
  }
  
  public final PosDeviceRepository providePosDevicesRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(PosDevicesApiService.class);
    // The same store that was passed to createRetrofit also goes to the repository.
    return new PosDeviceRepository(Objects.requireNonNull((PosDevicesApiService)api), secureSessionStore);
  }
  
  public final PosLayoutsRepository providePosLayoutsRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(PosLayoutsApiService.class);
    // Only the API proxy.
    return new PosLayoutsRepository(Objects.requireNonNull((PosLayoutsApiService)api));
  }
  
  public final ReportsRepository provideReportsRepository(Context context) {
    Context applicationContext = context.getApplicationContext();
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(applicationContext));
    Object api = createRetrofit(context, secureSessionStore).create(ReportsApiService.class);
    // Only the API proxy, without a null check on it.
    return new ReportsRepository((ReportsApiService)api);
  }
  
  public final ReservationRepository provideReservationsRepository(Context context) {
    Context applicationContext = context.getApplicationContext();
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(applicationContext));
    Object api = createRetrofit(context, secureSessionStore).create(ReservationsApiService.class);
    // API proxy and a new OfflineDatabase; the proxy is not null-checked.
    return new ReservationRepository((ReservationsApiService)api, new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
  
  public final SalesRepository provideSalesRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(SalesApiService.class);
    // Sales takes the most dependencies: API, new database, application context and store, in that
    // order.
    return new SalesRepository(Objects.requireNonNull((SalesApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())), context.getApplicationContext(), secureSessionStore);
  }
  
  public final SettingsRepository provideSettingsRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(SettingsApiService.class);
    // The store comes last here, after the database, unlike the Employee and Store providers,
    // which pass it second.
    return new SettingsRepository(Objects.requireNonNull((SettingsApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())), secureSessionStore);
  }
  
  public final ShiftRepository provideShiftsRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(ShiftsApiService.class);
    // Same shape as the customers provider: API, new database, application context.
    return new ShiftRepository(Objects.requireNonNull((ShiftsApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())), context.getApplicationContext());
  }
  
  public final StockTransferRepository provideStockTransferRepository(Context context) {
    Context applicationContext = context.getApplicationContext();
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(applicationContext));
    Object api = createRetrofit(context, secureSessionStore).create(StockTransferApiService.class);
    // Only the API proxy, without a null check on it.
    return new StockTransferRepository((StockTransferApiService)api);
  }
  
  public final StoreRepository provideStoresRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(StoresApiService.class);
    // Store and database both go in, with the store second, matching provideEmployeesRepository.
    return new StoreRepository(Objects.requireNonNull((StoresApiService)api), secureSessionStore, new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
  
  public final SupportRepository provideSupportRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(SupportApiService.class);
    // Only the API proxy.
    return new SupportRepository(Objects.requireNonNull((SupportApiService)api));
  }
  
  public final TaxRepository provideTaxesRepository(Context context) {
    SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
    Object api = createRetrofit(context, secureSessionStore).create(TaxesApiService.class);
    // API proxy and a new OfflineDatabase, no store; like every provider, calling it again builds
    // a new Retrofit instance and a new database object.
    return new TaxRepository(Objects.requireNonNull((TaxesApiService)api), new OfflineDatabase(Objects.requireNonNull(context.getApplicationContext())));
  }
}

/*
 * Attaches session credentials to each outgoing request in the chain. SecureSessionStore is read
 * again on every call, so a change to the stored session applies from the next request on.
 */
package app.auth;

import app.config.SecureSessionStore;

import zd.e0_2;
import zd.g0_2;
import zd.x_2;

/**
 * HTTP interceptor that adds the session bearer token and device identity
 * headers to every outgoing request.
 *
 * Without an access token the request is sent unchanged. Otherwise these
 * headers are added; the last three only when a value is present:
 *   Authorization : Bearer &lt;access token&gt;
 *   X-Employee-Id : &lt;employee id&gt;
 *   X-Store-Id    : &lt;store id&gt;
 *   X-POS-Device-Id: &lt;POS device id&gt;
 */
public final class AuthInterceptor implements x_2 {

  public final SecureSessionStore session;

  public AuthInterceptor(SecureSessionStore session) {
    this.session = session;
  }

  @Override public okhttp3.Response intercept(okhttp3.Interceptor.Chain c) { return (okhttp3.Response) (Object) a((x_2.a_2) c); }
  public g0_2 a(x_2.a_2 chain) {
    String token = session.getAccessToken();
    // The token is checked first, so with no token none of the identity headers are sent, even
    // when the store holds them.
    if (token == null) {
      // No session — proceed without auth headers
      return chain.a(chain.d());
    }

    e0_2 request = chain.d();
    e0_2.a_2 builder = request.h()
        .c("Authorization", "Bearer " + token);

    String employeeId = session.getEmployeeId();
    if (employeeId != null) {
      builder.c("X-Employee-Id", employeeId);
    }
    String storeId = session.getStoreId();
    if (storeId != null) {
      builder.c("X-Store-Id", storeId);
    }
    String posDeviceId = session.getPosDeviceId();
    if (posDeviceId != null) {
      builder.c("X-POS-Device-Id", posDeviceId);
    }

    return chain.a(builder.b());
  }

}

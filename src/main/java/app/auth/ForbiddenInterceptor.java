/*
 * Lets every request through and inspects only responses that return 403 for non-GET requests. For
 * those it reads at most 8192 bytes of the body, and Companion.parseErrorMessage decides whether
 * the body is a plan-limit error. A message is handed to PlanNoticeStore. The response itself is
 * always returned unchanged.
 */
package app.auth;

import app.config.PlanNoticeStore;

import ed.d0_2;
import ed.y_2;

import fc.p;
import fc.q_2;

import wc.k_2;
import wc.t_2;

import wd.b_2;
import wd.c0_2;
import wd.i_2;
import wd.j_2;

import zd.e0_2;
import zd.g0_2;
import zd.x_2;

/** Reports plan-limit errors returned as 403 for non-GET requests. */
public final class ForbiddenInterceptor implements x_2 {
  public static final Companion Companion = new Companion(null);

  @Override public okhttp3.Response intercept(okhttp3.Interceptor.Chain c) { return (okhttp3.Response) (Object) a((x_2.a_2) c); }
  public g0_2 a(x_2.a_2 chain) {
    Object result;

    e0_2 request = chain.d();

    g0_2 response = chain.a(request);
    if (response.l() != 403) {
      return response;
    }
    // A GET request that is refused is passed back without the body being read.
    if (t_2.c(request.g(), "GET")) {

      return response;
    }
    Companion companion = Companion;

    try {
      p.a_2 companion2 = p.n;
      // Any Throwable raised while reading the body is caught, so a body that can't be read never
      // blocks the response from returning.
      String body = response.U(8192L).l();
      result = p.b(body);
    } catch (Throwable error) {
      p.a_2 companion3 = p.n;
      result = p.b(q_2.a(error));
    }

    String bodyString = p.g(result) ? null : (String) result;
    String message = companion.parseErrorMessage(bodyString);
    if (message != null) {
      PlanNoticeStore.INSTANCE.showPlanLimitMessage(message);
    }
    return response;
  }

  public static final class Companion {

  public Companion() {
  }

  public Companion(k_2 defaultConstructorMarker) {
    this();
  }

  /** Returns the message to show for a plan-limit error body, or null if the body is not one. */
  public final String parseErrorMessage(String bodyString) {
    String message;
    wd.e0_2 primitive;
    String code;
    if (bodyString == null || d0_2.i0(bodyString)) {
      return null;
    }
    // Both markers are checked on the raw text first, so a body without either one returns null
    // without being parsed as JSON.
    if (!d0_2.W(bodyString, "_LIMIT_REACHED", false, 2, null) && !d0_2.W(bodyString, "FEATURE_LOCKED", false, 2, null)) {
      return null;
    }
    Object result;
    try {
      p.a_2 companion = p.n;
      b_2 json = b_2.d;
      c0_2 jsonObject = j_2.h(json.f(bodyString));
      i_2 codeElement = (i_2) jsonObject.get("code");
      // Only a code that passes the _LIMIT_REACHED test or the FEATURE_LOCKED comparison produces
      // a message. Any other code yields null.
      if (codeElement != null && (primitive = j_2.i(codeElement)) != null && (code = j_2.d(primitive)) != null
          && (y_2.C(code, "_LIMIT_REACHED", false, 2, null) || t_2.c(code, "FEATURE_LOCKED"))) {
        String primitive3;
        i_2 messageElement = (i_2) jsonObject.get("message");
        wd.e0_2 messagePrimitive;
        // detail is consulted only when message gives no string. A present but blank message skips
        // detail and falls through to the default text.
        if (messageElement == null || (messagePrimitive = j_2.i(messageElement)) == null || (primitive3 = j_2.d(messagePrimitive)) == null) {
          i_2 detailElement = (i_2) jsonObject.get("detail");
          wd.e0_2 detailPrimitive;
          if (detailElement != null && (detailPrimitive = j_2.i(detailElement)) != null) {
            primitive3 = j_2.d(detailPrimitive);
          } else {
            primitive3 = null;
          }
        }
        if (primitive3 != null) {
          if (d0_2.i0(primitive3)) {
            primitive3 = null;
          }
          String str = primitive3;
          message = str != null ? str : "Your current plan does not allow adding more of this. The account owner can manage the plan in the back office.";
        } else {
          message = "Your current plan does not allow adding more of this. The account owner can manage the plan in the back office.";
        }
      } else {
        message = null;
      }
      result = p.b(message);
    } catch (Throwable error) {
      p.a_2 companion2 = p.n;
      result = p.b(q_2.a(error));
    }
    return p.g(result) ? null : (String) result;
  }
}
}

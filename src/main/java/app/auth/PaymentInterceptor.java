/*
 * Watches responses for a 403 of any method, reads at most 8192 bytes of the body, and asks
 * Companion.parsePaymentError whether the body is a payment failure. A resulting message goes to
 * PlanNoticeStore.showPaymentFailure, and the response is always returned unchanged.
 */
package app.auth;

import app.config.PlanNoticeStore;

import ed.d0_2;

import fc.p;
import fc.q_2;

import wc.k_2;
import wc.t_2;

import wd.b_2;
import wd.c0_2;
import wd.e0_2;
import wd.i_2;
import wd.j_2;

import zd.g0_2;
import zd.x_2;

/** Reports payment failures returned as 403. */
public final class PaymentInterceptor implements x_2 {
  public static final Companion Companion = new Companion(null);
  public static String parsePaymentError(String bodyString) { return Companion.parsePaymentError(bodyString); }

  @Override public okhttp3.Response intercept(okhttp3.Interceptor.Chain c) { return (okhttp3.Response) (Object) a((x_2.a_2) c); }
  public g0_2 a(x_2.a_2 chain) {
    Object result;
    g0_2 response = chain.a(chain.d());
    if (response.l() != 403) {
      return response;
    }
    Companion companion = Companion;
    try {
      p.a_2 companion2 = p.n;
      String body = response.U(8192L).l();
      result = p.b(body);
    } catch (Throwable error) {
      p.a_2 companion3 = p.n;
      result = p.b(q_2.a(error));
    }

    String bodyString = p.g(result) ? null : (String) result;
    String message = companion.parsePaymentError(bodyString);
    if (message != null) {
      PlanNoticeStore.INSTANCE.showPaymentFailure(message);
    }
    return response;
  }

  public static final class Companion {

  public Companion() {
  }

  public Companion(k_2 defaultConstructorMarker) {
    this();
  }

  /** Returns the message to show for a payment-failure error body, or null if the body is not one. */
  public final String parsePaymentError(String bodyString) {
    e0_2 primitive;
    if (bodyString == null || d0_2.i0(bodyString)) {
      return null;
    }
    // Bodies without the PAYMENT_FAILED marker are rejected before any JSON parsing.
    if (!d0_2.W(bodyString, "PAYMENT_FAILED", false, 2, null)) {
      return null;
    }
    Object result;
    try {
      p.a_2 companion = p.n;
      b_2 json = b_2.d;
      c0_2 jsonObject = j_2.h(json.f(bodyString));
      i_2 element = (i_2) jsonObject.get("code");
      String code;
      if (element != null && (primitive = j_2.i(element)) != null) {
        code = j_2.d(primitive);
      } else {
        code = null;
      }
      String str;
      // A body that contains the marker still yields null unless its code field is exactly
      // PAYMENT_FAILED.
      if (!t_2.c(code, "PAYMENT_FAILED")) {
        str = null;
      } else {
        str = "Payment failed. This account has been disabled and cannot be used until the payment is resolved. Please contact support.";
        i_2 messageElement = (i_2) jsonObject.get("message");
        e0_2 primitive2;
        String messageText;
        // Unlike parseErrorMessage, there is no detail fallback and no blank check, so any string
        // in message, even an empty one, replaces the default text.
        if (messageElement != null && (primitive2 = j_2.i(messageElement)) != null && (messageText = j_2.d(primitive2)) != null) {
          str = messageText;
        }
      }
      result = p.b(str);
    } catch (Throwable error) {
      p.a_2 companion2 = p.n;
      result = p.b(q_2.a(error));
    }
    return p.g(result) ? null : (String) result;
  }
}
}

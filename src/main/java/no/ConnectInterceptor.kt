/*
 * Checks the call's state under its lock, gets a codec from the call's exchange finder, and stores
 * the new exchange on the call. It then continues the chain with that exchange.
 */
package no

import java.io.IOException

import jo.d0_2
import jo.v_2

/** Opens a connection to the target server and proceeds to the next interceptor. */
class ConnectInterceptor : v_2 {
  @Throws(IOException::class)
  override fun a(chain: v_2.a_2): d0_2 {
    val realChain = chain as oo.g_2
    val call = realChain.a
    // Requires o true and n and m false; a failed check throws IllegalStateException.
    synchronized(call) {
      check(call.o) { "released" }
      check(!call.n)
      check(!call.m)
    }
    val exchangeFinder = call.i!!
    val client = call.a
    val codec: oo.d_2 = try {
      exchangeFinder.a(
        realChain.f,
        realChain.g,
        realChain.h,
        client.A,
        client.f,
        realChain.e.b_4 != "GET"
      ).k(client, realChain)
    } catch (e: l_2) {
      // Each failure is reported to the exchange finder before rethrowing; a plain IOException is
      // wrapped in l_2.
      exchangeFinder.c(e.lastConnectException)
      throw e
    } catch (e: IOException) {
      exchangeFinder.c(e)
      throw l_2(e)
    }
    val exchange = c_2(call, call.e, exchangeFinder, codec)
    call.l = exchange
    call.q = exchange
    synchronized(call) {
      call.m = true
      call.n = true
    }
    // Cancellation is checked only after the exchange is stored, and it throws IOException.
    if (call.p) {
      throw IOException("Canceled")
    }
    return oo.g_2.b(realChain, 0, exchange, null, 61).c(realChain.e)
  }

  companion object {
    @JvmField
    val a = ConnectInterceptor()
  }
}

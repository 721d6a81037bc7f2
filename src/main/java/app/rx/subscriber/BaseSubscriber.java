/*
 * Reactive Streams subscriber that keeps its single upstream Subscription in an atomic reference,
 * so cancel, dispose and isDisposed can be called from any thread. onSubscribe stores the first
 * Subscription and then calls onStart. By default onStart requests Long.MAX_VALUE items, which
 * means an unbounded stream; a subclass can override it to request fewer and call request later.
 */
package app.rx.subscriber;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.ProtocolViolationException;

import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BaseSubscriber<T> implements FlowableSubscriber<T>, Disposable {
   /**
    * Starts null, holds the live Subscription once one arrives, and holds
    * SubscriptionHelper.CANCELLED after disposal.
    */
   public final AtomicReference<Subscription> upstream = new AtomicReference<>();

   public final void cancel() {
      this.dispose();
   }

   @Override
   public final void dispose() {
      // SubscriptionHelper.cancel stores the CANCELLED marker and cancels any previous
      // Subscription, so repeated calls do nothing more.
      SubscriptionHelper.cancel(this.upstream);
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.get() == SubscriptionHelper.CANCELLED;
   }

   // Only the first subscription is accepted; a later one is cancelled and reported.
   @Override
   public final void onSubscribe(Subscription s) {
      AtomicReference<Subscription> upstream = this.upstream;
      Class<?> subscriberClass = this.getClass();
      Objects.requireNonNull(s, "next is null");
      boolean subscribed;
      if (!upstream.compareAndSet(null, s)) {
         s.cancel();
         // CANCELLED here means the subscriber was disposed before this Subscription arrived, so
         // it is cancelled quietly without a protocol error.
         if (upstream.get() != SubscriptionHelper.CANCELLED) {
            String name = subscriberClass.getName();
            RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                    + " multiple times. Please create a fresh instance of " + name
                    + " and subscribe that to the target source instead."));
         }
         subscribed = false;
      } else {
         subscribed = true;
      }
      if (subscribed) {
         this.onStart();
      }

   }

   public void onStart() {
      // Precondition: onSubscribe has stored a Subscription. Before that get() returns null and
      // this throws NullPointerException.
      this.upstream.get().request(Long.MAX_VALUE);
   }

   public final void request(long n) {
      this.upstream.get().request(n);
   }
}

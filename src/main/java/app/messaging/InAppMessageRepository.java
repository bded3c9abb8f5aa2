/*
 * A store for in-app messages with three operations: list, save one message, and clear cached
 * messages. Each takes an AsyncContinuation and returns an Object result.
 */
package app.messaging;

import app.async.AsyncContinuation;

public interface InAppMessageRepository {
    Object listInAppMessages(AsyncContinuation continuation);

    Object saveInAppMessage(com.onesignal.inAppMessages.internal.a_2 message, AsyncContinuation continuation);

    Object cleanCachedInAppMessages(AsyncContinuation continuation);
}

/*
 * Empty BackgroundTask subtype fixed to a Void result; it adds no behaviour.
 */
package preview;

import worker.CallbackRegistry;

public final class PreviewFragmentVoidTask extends CallbackRegistry.BackgroundTask<Void> {
}

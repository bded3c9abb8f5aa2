/*
 * Wraps a Source built from a config and gives it an identity object unique to each holder. It
 * also carries a reference count, a removed flag and a list of pending callbacks for other code to
 * update.
 */
package app.dispatch;

import app.source.Config;
import app.source.Source;

import java.util.ArrayList;

public final class WrappedSourceHolder implements SourceInfo
{
    public final Source innerSource;
    public final ArrayList pendingCallbacks;
    public final Object identity;

    public int refCount;
    public boolean removed;

    public WrappedSourceHolder(Config config, boolean isAdsMediaSource)
    {
        innerSource = new Source(config, isAdsMediaSource);
        pendingCallbacks = new ArrayList();
        // A new plain Object, so two holders never have equal identities.
        identity = new Object();
    }

    @Override
    public final Object getIdentity()
    {
        return identity;
    }

    @Override
    public final Timeline getTimeline()
    {
        // Read from the inner source on every call, so it reflects that source's current timeline.
        return innerSource.timeline;
    }
}

// Stand-in for the transport's synchronization guard.
package app.sync;

public interface SyncGuard {
}

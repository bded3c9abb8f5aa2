package app.tasks;

/**
 * An action kept until an interstitial is over, or run at once when there is none.
 */
public interface PendingAction extends Runnable {
}

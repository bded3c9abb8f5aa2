// Stand-in for LocalBroadcastManager: in-process broadcasts to the receivers callers put in its maps, delivered on the main looper.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastRegistry {
    static BroadcastRegistry instance;

    public final Context appContext;
    /** Registrations per receiver and per action; callers add and remove records under the lock of `receivers`. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();

    BroadcastRegistry(Context appContext) {
        this.appContext = appContext;
    }

    /** One registry per application; a new application (as in each test) gets a fresh one. */
    public static synchronized BroadcastRegistry getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new BroadcastRegistry(app);
        }
        return instance;
    }

    public void sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matched = new ArrayList<>();
        synchronized (receivers) {
            ArrayList<ReceiverRecord> records = actions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    if (!record.dead && record.filter.match(appContext.getContentResolver(), intent, false, "BroadcastRegistry") >= 0) {
                        matched.add(record);
                    }
                }
            }
        }
        // Delivery is posted, so the sender returns first; a receiver unregistered meanwhile is skipped.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ReceiverRecord record : matched) {
                if (!record.dead) {
                    record.receiver.onReceive(appContext, intent);
                }
            }
        });
    }
}

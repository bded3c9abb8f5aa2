// Stand-in for the core library's no-backup directory helper; forwards to the context.
package storage;

import android.content.Context;

import java.io.File;

public abstract class NoBackupDirProvider {
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}

// Stand-in for AndroidRate's preference helper: the rate dialog's stored state.
package rating;

import android.content.Context;
import android.content.SharedPreferences;

public final class RatePreferences {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("androidrate_pref_file", 0);
    }

    public static void setAgreeShowDialog(Context context, boolean agree) {
        getPreferences(context).edit().putBoolean("androidrate_is_agree_show_dialog", agree).apply();
    }
}

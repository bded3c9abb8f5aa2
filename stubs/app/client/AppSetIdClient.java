// Stand-in for the audio capabilities of the device, with the processors used when none are set.
package app.client;

import android.content.Context;

import app.audio.AudioProcessor;

public class AppSetIdClient {
    public Object fallback;

    public AppSetIdClient(Context context) {
    }

    public AppSetIdClient(AudioProcessor[] processors) {
    }
}
